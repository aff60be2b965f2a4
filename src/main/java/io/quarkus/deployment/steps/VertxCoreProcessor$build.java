/*
 * Configures Vert.x with the executor from proxykey64 and stores the result under proxykey69, then
 * installs the recorder's IO thread detector. It must run after ThreadPoolSetup$createExecutor,
 * which appears earlier in ApplicationImpl's list.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$build() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The Vert.x instance is created on first use and closed by the shutdown task the recorder adds.
        java.lang.Object vertx = recorder.configureVertx(io.quarkus.runtime.generated.Config.VertxConfiguration,io.quarkus.runtime.LaunchMode.NORMAL,((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),java.util.List.of(),((java.util.concurrent.ExecutorService) context.getValue("proxykey64")));
        // VertxHttpProcessor$startServer reads this value as a Supplier<Vertx> and calls get() to
        // obtain the instance.
        context.putValue("proxykey69",vertx);
        // A one-element array is passed, so this call gives BlockingOperationControl only the
        // recorder's detector.
        io.quarkus.runtime.BlockingOperationControl.setIoThreadDetector(new io.quarkus.runtime.IOThreadDetector[]{recorder.detector()});
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
