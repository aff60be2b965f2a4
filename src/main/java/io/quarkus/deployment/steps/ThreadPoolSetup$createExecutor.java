/*
 * Creates the executor from the thread pool config, ties it to the shutdown context, and stores it
 * under proxykey64. VertxCoreProcessor$build reads it from there as an ExecutorService.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor implements io.quarkus.runtime.StartupTask {

    public ThreadPoolSetup$createExecutor() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig);
        // The ShutdownContext must already be in the context under its class name. The two
        // trailing nulls are passed as they are. The stop test expects this executor to be shut
        // down once the application stops.
        java.lang.Object executor = recorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),io.quarkus.runtime.LaunchMode.NORMAL,null,null);
        context.putValue("proxykey64",executor);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
