/*
 * Builds a Vert.x router from three handlers held in the context and binds the HTTP server to the
 * configured host and port. It registers a shutdown task that closes the server.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$startServer implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$startServer() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.startServer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        // The value under proxykey69 is a supplier, so it is unwrapped here.
        io.vertx.core.Vertx vertx = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey69")).get();
        io.vertx.ext.web.Router router = io.vertx.ext.web.Router.router(vertx);
        // Authentication, then the permission check, then RESTEasy.
        router.route().handler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey47")));
        // route() with no path matches every request. Vert.x calls the handlers in the order they
        // were added, and each one moves the request on by calling next.
        router.route().handler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey53")));
        router.route().handler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey135")));
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // join blocks startup until the bind completes. A failed bind, such as a port already in
        // use, throws CompletionException out of deploy without wrapping. The shutdown task also
        // joins on close, so the port is free once the context has closed.
        io.vertx.core.http.HttpServer server = vertx.createHttpServer().requestHandler(router).listen(httpConfiguration.port,httpConfiguration.host).toCompletionStage().toCompletableFuture().join();
        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")).addShutdownTask(() -> server.close().toCompletionStage().toCompletableFuture().join());
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
