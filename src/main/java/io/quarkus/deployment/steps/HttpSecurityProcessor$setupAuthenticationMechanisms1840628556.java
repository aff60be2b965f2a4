/*
 * Creates the HTTP authentication handler, the permission-check handler and the permission set
 * built from named security policies, and publishes them under "proxykey47", "proxykey53" and
 * "proxykey55". The recorder is given only the build-time config; its runtime HTTP configuration
 * is an empty RuntimeValue. Each policy is wrapped in a SupplierImpl and registered by name in a
 * map, and the full map goes to initPermissions.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements io.quarkus.runtime.StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms1840628556() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The no-argument RuntimeValue holds no runtime HTTP configuration, unlike the basic-auth
        // step, which wraps the real configuration.
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfigurationValue,buildTimeConfig);
        // The literal true is the only argument; the handler is stored before the permission-check
        // handler is created.
        java.lang.Object authenticationHandler = recorder.authenticationMechanismHandler((true));
        context.putValue("proxykey47",authenticationHandler);
        java.lang.Object permissionCheckHandler = recorder.permissionCheckHandler();
        context.putValue("proxykey53",permissionCheckHandler);
        // Keys are policy names; putting a second policy under an existing key would replace the
        // first.
        java.util.HashMap policies = new java.util.HashMap();
        // Each policy is set into its own SupplierImpl, so the map holds suppliers and not the
        // policy objects themselves.
        io.quarkus.vertx.http.runtime.security.SupplierImpl authenticatedSupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        authenticatedSupplier.setValue(new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy());
        policies.put("authenticated",authenticatedSupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl denySupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        denySupplier.setValue(new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy());
        policies.put("deny",denySupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl permitSupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        permitSupplier.setValue(new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy());
        policies.put("permit",permitSupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl mainPolicySupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        // "main-policy" is a RolesAllowedHttpSecurityPolicy whose allowed-role list has one entry,
        // "admin".
        io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy mainPolicy = new io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy();
        java.util.ArrayList rolesAllowed = new java.util.ArrayList(1);
        rolesAllowed.add("admin");
        mainPolicy.setRolesAllowed((rolesAllowed));
        mainPolicySupplier.setValue(mainPolicy);
        policies.put("main-policy",mainPolicySupplier);
        // initPermissions gets the build-time config and the map with its four entries:
        // authenticated, deny, permit and main-policy.
        java.lang.Object permissions = recorder.initPermissions(buildTimeConfig,policies);
        context.putValue("proxykey55",permissions);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
