package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.hibernate.orm.runtime.PersistenceUnitsHolder;

/**
 * Starts the service in-process as the program does and sends it real HTTP requests.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    private static final ApplicationImpl application = new ApplicationImpl();

    @BeforeAll
    static void start() throws Exception {
        application.start(new String[0]);
    }

    private static HttpResponse<String> get(String user, String password) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/"));
        if (user != null) {
            String credentials = Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
            request.header("Authorization", "Basic " + credentials);
        }
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void requestWithoutCredentialsIsChallengedForBasic() throws Exception {
        HttpResponse<String> response = get(null, null);
        assertEquals(401, response.statusCode());
        assertEquals("basic realm=\"Quarkus\"", response.headers().firstValue("WWW-Authenticate").orElse(""));
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        assertEquals(401, get("admin", "wrong").statusCode());
    }

    @Test
    void fileRealmUserWithoutAdminRoleIsForbiddenByMainPolicy() throws Exception {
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
        for (PersistentClass entity : PersistenceUnitsHolder.popRecordedState("<default>").getMetadata().getEntityBindings()) {
            entities.add(entity.getClassName());
        }
        assertEquals(Set.of("org.kie.processmigration.model.Migration", "org.kie.processmigration.model.MigrationReport",
                "org.kie.processmigration.model.Plan"), entities);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopRunsTheShutdownTasksAndFreesThePort() throws Exception {
        application.stop();
        assertTrue(((ExecutorService) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey64")).isShutdown());
        new ServerSocket(8080, 1, InetAddress.getByName("localhost")).close();
    }
}
