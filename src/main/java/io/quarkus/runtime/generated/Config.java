/*
 * Holds the config objects that the startup steps read. The static initializer builds one
 * SmallRyeConfig and installs it for Quarkus and MicroProfile lookups. It then fills each object
 * from that config and fills the JDBC realm's default principal query by hand. It runs once, on
 * first access to any field, and an exception thrown there surfaces as
 * ExceptionInInitializerError.
 */
package io.quarkus.runtime.generated;

/**
 * The config objects that the startup steps read, filled once from application.properties.
 */
public class Config {

    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig JdbcSecurityRealmRuntimeConfig;
    public static io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig LdapSecurityRealmRuntimeConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;

    static {
        io.smallrye.config.SmallRyeConfig config = io.quarkus.runtime.configuration.ConfigUtils
                .configBuilder(true, io.quarkus.runtime.LaunchMode.NORMAL).build();
        io.quarkus.runtime.configuration.QuarkusConfigFactory.setConfig(config);
        // The config is registered for the context class loader of the thread that first touches
        // this class. ConfigProvider.getConfig() from that loader, as used in
        // Default_ComponentsProvider.config, then returns this config.
        org.eclipse.microprofile.config.spi.ConfigProviderResolver.instance().registerConfig(config,
                Thread.currentThread().getContextClassLoader());
        // The assignment inside each call stores the new object in its static field, and
        // handleObject then fills that same object.
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(HttpConfiguration_2 = new io.quarkus.vertx.http.runtime.HttpConfiguration());
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(HttpBuildTimeConfig = new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(JdbcSecurityRealmRuntimeConfig = new io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig());
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(LdapSecurityRealmRuntimeConfig = new io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig());
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(ThreadPoolConfig = new io.quarkus.runtime.ThreadPoolConfig());
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(VertxConfiguration = new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(ShutdownConfig = new io.quarkus.runtime.shutdown.ShutdownConfig());
        // ConfigInstantiator reads groups under their field names, so the default principal query is
        // filled here from its documented keys.
        String prefix = "quarkus.security.jdbc.principal-query.";
        io.quarkus.elytron.security.jdbc.PrincipalQueryConfig query = JdbcSecurityRealmRuntimeConfig.principalQueries.defaultPrincipalQuery;
        // sql and datasource stay empty Optionals when unset, while enabled defaults to false and
        // passwordIndex defaults to 1.
        query.sql = config.getOptionalValue(prefix + "sql", String.class);
        query.datasource = config.getOptionalValue(prefix + "datasource", String.class);
        query.clearPasswordMapperConfig.enabled = config.getOptionalValue(prefix + "clear-password-mapper.enabled", Boolean.class).orElse(false);
        query.clearPasswordMapperConfig.passwordIndex = config.getOptionalValue(prefix + "clear-password-mapper.password-index", Integer.class).orElse(1);
        String mappings = prefix + "attribute-mappings.";
        // Each property ending in .to under attribute-mappings defines one mapping. For example,
        // prefix+"attribute-mappings.0.to"=groups together with ...0.index=2 gives key "0", with
        // to "groups" and index 2. If the matching .index property is missing, getValue throws
        // NoSuchElementException.
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(mappings) && name.endsWith(".to")) {
                String mapping = name.substring(0, name.length() - ".to".length());
                io.quarkus.elytron.security.jdbc.AttributeMappingConfig attribute = new io.quarkus.elytron.security.jdbc.AttributeMappingConfig();
                attribute.to = config.getValue(name, String.class);
                attribute.index = config.getValue(mapping + ".index", Integer.class);
                // Each key comes from a distinct property name, so put in this loop never replaces
                // an earlier mapping.
                query.attributeMappings.put(mapping.substring(mappings.length()), attribute);
            }
        }
    }
}
