/*
 * Assembles the security domain. It takes the properties-file realm stored under "proxykey50" as
 * the builder's starting realm, named "pim_file", and stores the builder under "proxykey145". It
 * then adds the LDAP realm from "proxykey133" as "pim_ldap" and the JDBC realm from "proxykey141"
 * as "pim_jdbc", builds the domain and publishes it under "proxykey146". The realm steps must run
 * before this one, and the identity-manager step reads the domain afterwards.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$build1720347412 implements io.quarkus.runtime.StartupTask {

    public ElytronDeploymentProcessor$build1720347412() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ElytronDeploymentProcessor.build");
        // deploy_0 declares checked exceptions, so any failure is rethrown wrapped in a
        // RuntimeException, which aborts startup.
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) throws java.lang.Exception {
        io.quarkus.elytron.security.runtime.ElytronRecorder recorder = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        java.lang.Object domainBuilder = recorder.configureDomainBuilder("pim_file",((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey50")));
        context.putValue("proxykey145",domainBuilder);
        Object ldapRealm = context.getValue("proxykey133");
        recorder.addRealm((io.quarkus.runtime.RuntimeValue) domainBuilder,"pim_ldap",((io.quarkus.runtime.RuntimeValue) ldapRealm));
        Object jdbcRealm = context.getValue("proxykey141");
        recorder.addRealm((io.quarkus.runtime.RuntimeValue) domainBuilder,"pim_jdbc",((io.quarkus.runtime.RuntimeValue) jdbcRealm));
        java.lang.Object domain = recorder.buildDomain((io.quarkus.runtime.RuntimeValue) domainBuilder);
        context.putValue("proxykey146",domain);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
