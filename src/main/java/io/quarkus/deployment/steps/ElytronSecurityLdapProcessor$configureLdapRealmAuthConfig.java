/*
 * Builds the LDAP security realm from the LDAP runtime config and stores it under proxykey133.
 * ApplicationImplTest reads it back from there as a RuntimeValue<SecurityRealm>.
 */
package io.quarkus.deployment.steps;

public class ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig implements io.quarkus.runtime.StartupTask {

    public ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ElytronSecurityLdapProcessor.configureLdapRealmAuthConfig");
        // There is no try block because deploy_0 declares no checked exception, so failures from
        // createRealm propagate unchanged.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.elytron.security.ldap.LdapRecorder recorder = new io.quarkus.elytron.security.ldap.LdapRecorder();
        // The build step adds the realm stored under proxykey133 to the domain as "pim_ldap".
        java.lang.Object realm = recorder.createRealm(io.quarkus.runtime.generated.Config.LdapSecurityRealmRuntimeConfig);
        context.putValue("proxykey133",realm);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
