/*
 * Boots standalone RESTEasy on Vert.x. It builds a request handler from the supplier under
 * "proxykey69", the executor under "proxykey64" and a Vert.x config, stores it under
 * "proxykey135", and then starts the recorder with the shutdown context. The handler is created
 * and stored before start is called.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot1866225954 implements io.quarkus.runtime.StartupTask {

    public ResteasyStandaloneBuildStep$boot1866225954() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(httpConfigurationValue);
        io.quarkus.resteasy.runtime.ResteasyVertxConfig vertxConfig = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        // The response buffer passed to the handler is 8191 bytes.
        vertxConfig.responseBufferSize = 8191;
        java.lang.Object requestHandler = recorder.vertxRequestHandler(((java.util.function.Supplier) context.getValue("proxykey69")),((java.util.concurrent.Executor) context.getValue("proxykey64")),vertxConfig);
        context.putValue("proxykey135",requestHandler);
        // The shutdown context is looked up under its class name as the key; the second argument
        // to start is a literal false.
        recorder.start(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),(false));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
