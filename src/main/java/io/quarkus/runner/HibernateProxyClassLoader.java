/*
 * Generates a Hibernate proxy class on demand when the parent loader cannot find a class whose
 * name carries the proxy marker. It defines the class beside its entity.
 */
package io.quarkus.runner;

/**
 * Defines an entity's Hibernate proxy class under the name that the Hibernate step gives it
 * (Entity$HibernateProxy$suffix), made by Hibernate's own proxy builder, when it is first loaded.
 */
class HibernateProxyClassLoader extends ClassLoader {

    private static final String PROXY = "$HibernateProxy$";

    HibernateProxyClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        // For org.kie.processmigration.model.Plan$HibernateProxy$x, the marker starts at index 35,
        // so the entity name is org.kie.processmigration.model.Plan.
        int entityEnd = name.indexOf(PROXY);
        // ClassLoader.loadClass calls findClass only after the parent failed, so other names stay
        // not found.
        if (entityEnd < 0) {
            throw new ClassNotFoundException(name);
        }
        Class<?> entity = loadClass(name.substring(0, entityEnd));
        net.bytebuddy.dynamic.DynamicType.Unloaded<?> proxy = new org.hibernate.bytecode.internal.bytebuddy.BytecodeProviderImpl()
                .getByteBuddyProxyHelper().buildUnloadedProxy(entity, new Class[] { org.hibernate.proxy.HibernateProxy.class });
        net.bytebuddy.jar.asm.ClassWriter writer = new net.bytebuddy.jar.asm.ClassWriter(0);
        // The remapper renames the generated type to the requested name, with dots turned into
        // slashes. ClassWriter(0) copies frames and maximum sizes instead of recomputing them.
        new net.bytebuddy.jar.asm.ClassReader(proxy.getBytes()).accept(new net.bytebuddy.jar.asm.commons.ClassRemapper(writer,
                new net.bytebuddy.jar.asm.commons.SimpleRemapper(proxy.getTypeDescription().getInternalName(), name.replace('.', '/'))), 0);
        try {
            // The lookup defines the class in the entity's own loader and package, which matches
            // because the requested name begins with the entity's name. A refused lookup surfaces
            // as ClassNotFoundException.
            return java.lang.invoke.MethodHandles.privateLookupIn(entity, java.lang.invoke.MethodHandles.lookup()).defineClass(writer.toByteArray());
        } catch (IllegalAccessException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
