/*
 * Stand-in for the organisation's LDAP directory, which cannot be had here: an UnboundID in-memory
 * directory server on localhost, loaded with stubs/ldap/users.ldif, for the pim_ldap realm to search and bind.
 */
package ldap;

public class LdapServer {

    public static com.unboundid.ldap.listener.InMemoryDirectoryServer start(int port) throws Exception {
        com.unboundid.ldap.listener.InMemoryDirectoryServerConfig config = new com.unboundid.ldap.listener.InMemoryDirectoryServerConfig("dc=pim,dc=local");
        config.setListenerConfigs(com.unboundid.ldap.listener.InMemoryListenerConfig.createLDAPConfig("ldap",
                java.net.InetAddress.getLoopbackAddress(), port, null));
        com.unboundid.ldap.listener.InMemoryDirectoryServer server = new com.unboundid.ldap.listener.InMemoryDirectoryServer(config);
        server.importFromLDIF(true, "stubs/ldap/users.ldif");
        server.startListening();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(10389);
        System.out.println("LDAP stand-in listening on localhost:10389");
    }
}
