/*
 * Passes the supplier stored under proxykey52 to ArcRecorder, gets the Arc container bound to the
 * shutdown context, and runs two bean container listeners. It stores the result under proxykey121.
 * It must run after the steps that put proxykey52, proxykey117 and proxykey55 into the context,
 * because it reads them here.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$initBeanContainer implements io.quarkus.runtime.StartupTask {

    public ArcProcessor$initBeanContainer() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initBeanContainer");
        try {
            // The catch covers every Exception, so unchecked failures are wrapped in
            // RuntimeException as well.
            deploy_0(context, $quarkus$createArray());
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) throws java.lang.Exception {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The supplier stored by initBasicAuth makes the BasicAuthenticationMechanism bean.
        recorder.initStaticSupplierBeans(java.util.Map.of("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism",((java.util.function.Supplier) context.getValue("proxykey52"))));
        // The container returned here is the one the listeners are run against in the next call.
        io.quarkus.arc.ArcContainer container = recorder.getContainer(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        // The listeners build the Hibernate metadata (proxykey117) and the path permissions (proxykey55).
        java.lang.Object beanContainer = recorder.initBeanContainer(container,java.util.List.of(((io.quarkus.arc.runtime.BeanContainerListener) context.getValue("proxykey117")),((io.quarkus.arc.runtime.BeanContainerListener) context.getValue("proxykey55"))));
        // Later steps read this value; nothing else in this step uses it.
        context.putValue("proxykey121",beanContainer);
    }

    /**
     * Returns a new empty array; deploy_0 never reads params.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
