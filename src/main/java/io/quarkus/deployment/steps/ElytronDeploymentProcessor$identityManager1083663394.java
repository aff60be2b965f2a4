/*
 * Hands the finished security domain to the identity provider. It fetches the bean container under
 * "proxykey121" and the domain under "proxykey146", which the domain-building step stores, so it
 * must run after that step.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$identityManager1083663394 implements io.quarkus.runtime.StartupTask {

    public ElytronDeploymentProcessor$identityManager1083663394() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ElytronDeploymentProcessor.identityManager");
        // No try/catch is needed here because deploy_0 declares no checked exception; runtime
        // failures propagate unchanged.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.elytron.security.runtime.ElytronRecorder recorder = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        Object beanContainer = context.getValue("proxykey121");
        Object domain = context.getValue("proxykey146");
        recorder.setDomainForIdentityProvider(((io.quarkus.arc.runtime.BeanContainer) beanContainer),((io.quarkus.runtime.RuntimeValue) domain));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
