package io.quarkus.runner;

import io.quarkus.deployment.steps.*;

/**
 * Runs every startup step once, each after the steps whose stored values it reads, and closes the
 * startup context on stop, which runs the shutdown tasks that the steps registered.
 */
public class ApplicationImpl extends io.quarkus.runtime.Application {

    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT = new io.quarkus.runtime.StartupContext();
        // The Hibernate step names proxy classes that this loader defines when they are first loaded.
        Thread.currentThread().setContextClassLoader(new HibernateProxyClassLoader(ApplicationImpl.class.getClassLoader()));
        io.quarkus.runtime.StartupTask[] steps = {
                new ThreadPoolSetup$createExecutor(),
                new ShutdownListenerBuildStep$setupShutdown(),
                new VertxCoreProcessor$build(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new HibernateOrmProcessor$build1373687952(),
                new ArcProcessor$initBeanContainer(),
                new ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268(),
                new ElytronDeploymentProcessor$loadRealm1854033922(),
                new SecurityProcessor$addPasswordProvider(),
                new ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586(),
                new ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig(),
                new ElytronDeploymentProcessor$build1720347412(),
                new ElytronDeploymentProcessor$identityManager1083663394(),
                new ResteasyStandaloneBuildStep$staticInit(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new VertxHttpProcessor$startServer() };
        for (io.quarkus.runtime.StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "pim-service";
    }
}
