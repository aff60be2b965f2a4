/*
 * Gives the Arc container a fixed list of twelve beans. Each bean is a SuppliedBean, and its
 * supplier builds the instance only when the container first asks for it. Suppliers reach other
 * beans through instance and Arc.container().select, so the order of the list does not matter, but
 * every dependency must be creatable when it is first looked up. Settings come from MicroProfile
 * Config through config. inject sets fields and construct calls HttpAuthorizer's constructor, both
 * by reflection.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.TypeLiteral;
import javax.inject.Singleton;
import javax.sql.DataSource;

import org.eclipse.microprofile.config.ConfigProvider;
import org.h2.jdbcx.JdbcDataSource;
import org.wildfly.security.auth.server.SecurityDomain;
import org.wildfly.security.authz.RoleDecoder;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.elytron.security.runtime.DefaultRoleDecoder;
import io.quarkus.elytron.security.runtime.ElytronPasswordIdentityProvider;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;

/**
 * The beans that the recorders and handlers look up through CDI.current() and Arc.container(), each
 * made from a supplier; package-private and private injected fields are set by reflection.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The anonymous subclass keeps the wildcard type IdentityProvider<?> at runtime, which a class
     * literal cannot express. Selecting with it matches the ElytronPasswordIdentityProvider bean,
     * which lists IdentityProvider<UsernamePasswordAuthenticationRequest> among its types.
     */
    private static final TypeLiteral<IdentityProvider<?>> PROVIDERS = new TypeLiteral<IdentityProvider<?>>() {
    };

    @Override
    public Components getComponents() {
        // Each bean class appears once, so the identifiers, which are the class names, are
        // distinct. The extra types given after a supplier are what let select find a bean by
        // interface: HttpSecurityPolicy finds PathMatchingHttpSecurityPolicy, and
        // HttpAuthenticationMechanism finds BasicAuthenticationMechanism. No bean here lists
        // SecurityIdentityAugmentor or RoleDecoder among its types. The
        // BasicAuthenticationMechanism supplier reads ArcRecorder.supplierMap, which
        // ArcProcessor$initBeanContainer fills, so that bean can be created only after that step
        // has run.
        List<InjectableBean<?>> beans = List.of(
                new SuppliedBean<>(ElytronSecurityDomainManager.class, Singleton.class, ElytronSecurityDomainManager::new),
                new SuppliedBean<>(SecurityDomain.class, Dependent.class,
                        () -> instance(ElytronSecurityDomainManager.class).getDomain()),
                new SuppliedBean<>(DefaultRoleDecoder.class, Singleton.class, () -> inject(new DefaultRoleDecoder(),
                        "groupsAttribute", config("quarkus.security.roles-claim-name", "groups"),
                        "userInstances", Arc.container().select(RoleDecoder.class, Any.Literal.INSTANCE))),
                new SuppliedBean<>(ElytronPasswordIdentityProvider.class, Singleton.class,
                        () -> inject(new ElytronPasswordIdentityProvider(), "domain", instance(SecurityDomain.class)),
                        new ParameterizedTypeImpl(IdentityProvider.class, UsernamePasswordAuthenticationRequest.class)),
                new SuppliedBean<>(IdentityProviderManager.class, Singleton.class,
                        () -> inject(new IdentityProviderManagerCreator(),
                                "identityProviders", Arc.container().select(PROVIDERS),
                                "augmentors", Arc.container().select(SecurityIdentityAugmentor.class)).ipm()),
                new SuppliedBean<>(HttpAuthenticator.class, Singleton.class,
                        () -> new HttpAuthenticator(instance(IdentityProviderManager.class),
                                Arc.container().select(PathMatchingHttpSecurityPolicy.class),
                                Arc.container().select(HttpAuthenticationMechanism.class), Arc.container().select(PROVIDERS))),
                new SuppliedBean<>(AuthorizationController.class, Singleton.class, AuthorizationController::new),
                new SuppliedBean<>(HttpAuthorizer.class, Singleton.class, () -> construct(HttpAuthorizer.class,
                        instance(HttpAuthenticator.class), instance(IdentityProviderManager.class),
                        instance(AuthorizationController.class), Arc.container().select(HttpSecurityPolicy.class))),
                new SuppliedBean<>(PathMatchingHttpSecurityPolicy.class, Singleton.class, PathMatchingHttpSecurityPolicy::new,
                        HttpSecurityPolicy.class),
                new SuppliedBean<>(BasicAuthenticationMechanism.class, Singleton.class,
                        () -> (BasicAuthenticationMechanism) ArcRecorder.supplierMap
                                .get(BasicAuthenticationMechanism.class.getName()).get(),
                        HttpAuthenticationMechanism.class),
                new SuppliedBean<>(DataSource.class, Singleton.class, () -> {
                    JdbcDataSource dataSource = new JdbcDataSource();
                    // With no quarkus.datasource.jdbc.url property, the default given is null, and
                    // setURL receives null.
                    dataSource.setURL(config("quarkus.datasource.jdbc.url", null));
                    return dataSource;
                }),
                new SuppliedBean<>(CurrentVertxRequest.class, Singleton.class, CurrentVertxRequest::new));
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * For a Singleton bean, the first call runs its supplier and later calls return the object
     * that the container's context stored.
     */
    private static <T> T instance(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /**
     * For example, with quarkus.security.roles-claim-name unset, the role decoder's
     * groupsAttribute field becomes "groups".
     */
    private static String config(String name, String defaultValue) {
        return ConfigProvider.getConfig().getOptionalValue(name, String.class).orElse(defaultValue);
    }

    /** Sets the named fields of the object, given as name and value pairs. */
    private static <T> T inject(T object, Object... namesAndValues) {
        try {
            // Steps two at a time: the even index holds a field name and the next index holds its
            // value. getDeclaredField searches only the object's runtime class, so a field
            // declared in a superclass raises NoSuchFieldException, which becomes
            // IllegalStateException. Fields set before the failure stay set. For example, with one
            // pair, i is 0 and the loop stops when i reaches 2.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Field field = object.getClass().getDeclaredField((String) namesAndValues[i]);
                field.setAccessible(true);
                field.set(object, namesAndValues[i + 1]);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses the first element of getDeclaredConstructors, made accessible. The arguments must match
     * its parameters in order. An exception thrown by the constructor arrives as
     * InvocationTargetException and is rethrown as IllegalStateException.
     */
    private static <T> T construct(Class<T> type, Object... arguments) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return type.cast(constructor.newInstance(arguments));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adapts a supplier to InjectableBean. Its types are the bean class, Object and any extra
     * types passed, and its identifier is the class name.
     */
    static final class SuppliedBean<T> implements InjectableBean<T> {

        private final Class<T> beanClass;
        private final Class<? extends Annotation> scope;
        private final Supplier<T> supplier;
        /**
         * getTypes returns this set itself. A repeated type collapses, so passing Object.class
         * again adds nothing.
         */
        private final Set<Type> types = new HashSet<>();

        SuppliedBean(Class<T> beanClass, Class<? extends Annotation> scope, Supplier<T> supplier, Type... moreTypes) {
            this.beanClass = beanClass;
            this.scope = scope;
            this.supplier = supplier;
            types.addAll(List.of(beanClass, Object.class));
            types.addAll(List.of(moreTypes));
        }

        @Override
        public String getIdentifier() {
            return beanClass.getName();
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return supplier.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            // A Dependent bean gets a new supplier result on every call. Any other scope goes
            // through the container's active context for that scope, which holds the instance
            // after the first create.
            return scope == Dependent.class ? create(creationalContext)
                    : Arc.container().getActiveContext(scope).get(this, creationalContext);
        }
    }
}
