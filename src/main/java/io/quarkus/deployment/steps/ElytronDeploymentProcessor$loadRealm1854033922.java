/*
 * Runs the realm load task that the properties-file step stored under "proxykey58" without running
 * it, so this step has to follow that one.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$loadRealm1854033922 implements io.quarkus.runtime.StartupTask {

    public ElytronDeploymentProcessor$loadRealm1854033922() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ElytronDeploymentProcessor.loadRealm");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.elytron.security.runtime.ElytronRecorder recorder = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        Object loadTask = context.getValue("proxykey58");
        // The stored value is cast to Runnable, so a non-null value of any other type ends startup
        // with a ClassCastException.
        recorder.runLoadTask(((java.lang.Runnable) loadTask));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
