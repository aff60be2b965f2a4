/*
 * Creates the JDBC security realm and publishes it under "proxykey141". The security-domain step
 * reads it from there and adds it as "pim_jdbc", so this step must run first.
 */
package io.quarkus.deployment.steps;

public class ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586 implements io.quarkus.runtime.StartupTask {

    public ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ElytronSecurityJdbcProcessor.configureJdbcRealmAuthConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.elytron.security.jdbc.JdbcRecorder recorder = new io.quarkus.elytron.security.jdbc.JdbcRecorder();
        // The settings come from the shared runtime Config holder, not from literals set here as
        // in the properties-file realm step.
        java.lang.Object realm = recorder.createRealm(io.quarkus.runtime.generated.Config.JdbcSecurityRealmRuntimeConfig);
        context.putValue("proxykey141",realm);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
