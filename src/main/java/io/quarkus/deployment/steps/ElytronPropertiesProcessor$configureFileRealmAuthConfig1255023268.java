/*
 * Sets up the properties-file realm "pim_file" with plain-text passwords, users read from
 * users.properties and roles from roles.properties. The created realm is published under
 * "proxykey50", where the security-domain step uses it as the builder's realm. A load task for it
 * is published under "proxykey58", and the separate loadRealm step runs that task later.
 */
package io.quarkus.deployment.steps;

public class ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268 implements io.quarkus.runtime.StartupTask {

    public ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ElytronPropertiesProcessor.configureFileRealmAuthConfig");
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) throws java.lang.Exception {
        io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder recorder = new io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder();
        // Every field is set before createRealm, because the same config object is passed to both
        // createRealm and loadRealm.
        io.quarkus.elytron.security.runtime.PropertiesRealmConfig propertiesRealmConfig = new io.quarkus.elytron.security.runtime.PropertiesRealmConfig();
        propertiesRealmConfig.realmName = ("pim_file");
        propertiesRealmConfig.enabled = (true);
        propertiesRealmConfig.plainText = (true);
        propertiesRealmConfig.users = ("users.properties");
        propertiesRealmConfig.roles = ("roles.properties");
        java.lang.Object realm = recorder.createRealm(propertiesRealmConfig);
        context.putValue("proxykey50",realm);
        // loadRealm returns a task and does not run it here; the realm is read back through the
        // key that the previous line set.
        java.lang.Object loadTask = recorder.loadRealm(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey50")),propertiesRealmConfig);
        context.putValue("proxykey58",loadTask);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
