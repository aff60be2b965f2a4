/*
 * Gives the shutdown recorder the shutdown config and an empty listener list; it reads and stores
 * no context values.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown implements io.quarkus.runtime.StartupTask {

    public ShutdownListenerBuildStep$setupShutdown() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        // The application runs the shutdown listeners on stop; the service has none.
        new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig).setListeners(java.util.List.of());
    }

    /**
     * Returns a new empty array; params is never read.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
