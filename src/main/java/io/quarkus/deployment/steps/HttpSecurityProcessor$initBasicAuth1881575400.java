/*
 * Builds the HTTP Basic authentication mechanism and publishes it under "proxykey52". The recorder
 * gets the runtime HTTP configuration wrapped in a RuntimeValue plus the build-time HTTP config,
 * and setupBasicAuth is given the build-time config again.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements io.quarkus.runtime.StartupTask {

    public HttpSecurityProcessor$initBasicAuth1881575400() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The recorder constructor takes the runtime configuration only as a RuntimeValue, so the
        // plain object is wrapped first.
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        java.lang.Object basicAuth = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfigurationValue,buildTimeConfig).setupBasicAuth(buildTimeConfig);
        context.putValue("proxykey52",basicAuth);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
