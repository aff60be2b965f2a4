package io.quarkus.deployment.steps;

public class SecurityProcessor$addPasswordProvider implements io.quarkus.runtime.StartupTask {

    public SecurityProcessor$addPasswordProvider() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.addPasswordProvider");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        // Elytron verifies the passwords that the JDBC realm reads with the installed password
        // providers, so its password provider is installed here.
        io.quarkus.security.runtime.SecurityProviderUtils.addProvider(new org.wildfly.security.password.WildFlyElytronPasswordProvider());
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
