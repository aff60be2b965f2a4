/*
 * Starts an in-memory LDAP server, then the application, once for all tests. It checks the HTTP
 * handler chain through status codes, and checks the realms and the Hibernate metadata through
 * values kept in ApplicationImpl.STARTUP_CONTEXT. Every test except the last needs the running
 * application, so stopping it is ordered last, after which the shutdown tasks are checked.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;

import org.hibernate.mapping.PersistentClass;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.wildfly.security.auth.principal.NamePrincipal;
import org.wildfly.security.auth.server.RealmIdentity;
import org.wildfly.security.auth.server.SecurityRealm;
import org.wildfly.security.evidence.PasswordGuessEvidence;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import io.quarkus.hibernate.orm.runtime.PersistenceUnitsHolder;
import io.quarkus.runtime.RuntimeValue;
import ldap.LdapServer;

/**
 * Starts the service in-process as the program does and sends it real HTTP requests.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    private static final ApplicationImpl application = new ApplicationImpl();
    private static InMemoryDirectoryServer ldapServer;

    @BeforeAll
    static void start() throws Exception {
        // The LDAP realm test reads its users from this directory. It starts before the
        // application and shuts down after all tests.
        ldapServer = LdapServer.start(10389);
        application.start(new String[0]);
    }

    @AfterAll
    static void stopLdapServer() {
        ldapServer.shutDown(true);
    }

    private static HttpResponse<String> get(String user, String password) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/"));
        if (user != null) {
            // For admin and admin the header is Basic YWRtaW46YWRtaW4=. When user is null, no
            // header is sent, which is how the challenge test gets its 401.
            String credentials = Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
            request.header("Authorization", "Basic " + credentials);
        }
        // A new client is built per request and forced to HTTP/1.1.
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void requestWithoutCredentialsIsChallengedForBasic() throws Exception {
        HttpResponse<String> response = get(null, null);
        assertEquals(401, response.statusCode());
        // orElse turns a missing header into a failed equality check instead of an exception.
        assertEquals("basic realm=\"Quarkus\"", response.headers().firstValue("WWW-Authenticate").orElse(""));
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        assertEquals(401, get("admin", "wrong").statusCode());
    }

    @Test
    void fileRealmUserWithoutAdminRoleIsForbiddenByMainPolicy() throws Exception {
        // user/user authenticates, so the refusal is 403, not 401.
        assertEquals(403, get("user", "user").statusCode());
    }

    @Test
    void fileRealmAdminPassesBothHandlersAndReachesResteasy() throws Exception {
        HttpResponse<String> response = get("admin", "admin");
        // RESTEasy answers 404 with an empty body, as the service has no resource; the router's own
        // 404 page would have a body.
        assertEquals(404, response.statusCode());
        assertEquals("", response.body());
    }

    @Test
    void persistenceUnitMetadataHoldsTheThreeEntities() {
        Set<String> entities = new TreeSet<>();
        // Embeddables are not entity bindings, so only the three @Entity classes appear. A TreeSet
        // equals Set.of with the same members.
        for (PersistentClass entity : PersistenceUnitsHolder.popRecordedState("<default>").getMetadata().getEntityBindings()) {
            entities.add(entity.getClassName());
        }
        assertEquals(Set.of("org.kie.processmigration.model.Migration", "org.kie.processmigration.model.MigrationReport",
                "org.kie.processmigration.model.Plan"), entities);
    }

    private static RealmIdentity identity(String realmKey, String name) throws Exception {
        // The stored value is a RuntimeValue that wraps the realm, and the cast is unchecked.
        SecurityRealm realm = ((RuntimeValue<SecurityRealm>) ApplicationImpl.STARTUP_CONTEXT.getValue(realmKey)).getValue();
        return realm.getRealmIdentity(new NamePrincipal(name));
    }

    private static void assertVerifiesWithRoles(String realmKey, String user, String password, Set<String> roles)
            throws Exception {
        // A new identity is fetched for each check. The roles are the values of the "groups"
        // attribute, compared as a set so their order is ignored.
        assertTrue(identity(realmKey, user).verifyEvidence(new PasswordGuessEvidence(password.toCharArray())));
        assertFalse(identity(realmKey, user).verifyEvidence(new PasswordGuessEvidence("wrong".toCharArray())));
        assertEquals(roles, new TreeSet<>(identity(realmKey, user).getAuthorizationIdentity().getAttributes().get("groups")));
    }

    @Test
    void jdbcRealmVerifiesItsUsersAndReadsTheirRoles() throws Exception {
        assertVerifiesWithRoles("proxykey141", "jdbcadmin", "jdbcadmin", Set.of("admin"));
    }

    @Test
    void ldapRealmVerifiesItsUsersAndReadsTheirRoles() throws Exception {
        assertVerifiesWithRoles("proxykey133", "ldapadmin", "ldapadmin", Set.of("admin", "user"));
    }

    /**
     * Integer.MAX_VALUE is the largest order value, which places this test after the others.
     */
    @Test
    @Order(Integer.MAX_VALUE)
    void stopRunsTheShutdownTasksAndFreesThePort() throws Exception {
        application.stop();
        // stop closes the startup context, which runs the registered shutdown tasks; the executor
        // stored under proxykey64 must then report that it is shut down.
        assertTrue(((ExecutorService) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey64")).isShutdown());
        // Binding localhost:8080 throws BindException if the HTTP server still holds the port.
        new ServerSocket(8080, 1, InetAddress.getByName("localhost")).close();
    }
}
