/*
 * Runs RESTEasy's static initialization with a new, resource-less deployment under the root path;
 * it reads and stores no context values.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$staticInit implements io.quarkus.runtime.StartupTask {

    public ResteasyStandaloneBuildStep$staticInit() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        // The service has no JAX-RS resources, so the deployment is empty and answers 404.
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2));
        recorder.staticInit(new org.jboss.resteasy.core.ResteasyDeploymentImpl(),"/");
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
