/*
 * Builds Hibernate ORM metadata for the one default persistence unit. It calls feature init,
 * enlists three entity names, and describes the unit: its name, JTA transactions, Hibernate
 * properties and managed classes. It fills a scanner with fixed class descriptors, maps each
 * managed class to the name of its lazy-loading proxy class, and passes all of this to
 * initMetadata. The result is published under "proxykey117" for later steps. Every value is a
 * literal here; nothing in this method reads configuration or scans classes.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmProcessor$build1373687952 implements io.quarkus.runtime.StartupTask {

    public HibernateOrmProcessor$build1373687952() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        // Feature init runs first, before the unit is enlisted or its metadata is built.
        recorder.callHibernateFeatureInit(true);
        // A TreeSet keeps the names unique and sorted, so they are enlisted as Migration,
        // MigrationReport, Plan whatever the order of the add calls; adding a name twice has no
        // effect.
        java.util.TreeSet entityClassNames = new java.util.TreeSet();
        entityClassNames.add("org.kie.processmigration.model.Migration");
        entityClassNames.add("org.kie.processmigration.model.MigrationReport");
        entityClassNames.add("org.kie.processmigration.model.Plan");
        recorder.enlistPersistenceUnit(entityClassNames);
        // The initial capacity of 1 matches the single persistence unit added after
        // deserialization.
        java.util.ArrayList descriptors = new java.util.ArrayList(1);
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized descriptorSerialized = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized();
        // "<default>" names the default persistence unit; the same string is given as the data
        // source name further down.
        descriptorSerialized.setPuName(("<default>"));
        // JTA means the unit joins transactions run by the JTA transaction manager, not
        // resource-local EntityManager transactions.
        descriptorSerialized.setPuTransactionType((javax.persistence.spi.PersistenceUnitTransactionType.valueOf(("JTA"))));
        java.util.Properties integration = new java.util.Properties();
        // With null ordering "none", ORDER BY clauses get no explicit NULLS FIRST or NULLS LAST,
        // so the database's own default applies.
        integration.put("hibernate.order_by.default_null_ordering",("none"));
        // ENABLE_SELECTIVE caches only entities marked cacheable; the value goes into the
        // Properties map as the enum constant, not as a string.
        java.lang.Object sharedCacheMode = javax.persistence.SharedCacheMode.valueOf(("ENABLE_SELECTIVE"));
        integration.put("javax.persistence.sharedCache.mode",sharedCacheMode);
        integration.put("hibernate.dialect",("io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect"));
        // The query cache and the second-level cache are both on. With reference entries on,
        // read-only or immutable entities can be stored in the cache as references.
        integration.put("hibernate.cache.use_query_cache",(true));
        integration.put("hibernate.hbm2ddl.charset_name",("UTF-8"));
        // Numeric settings such as "2048" here and "16" below are passed as strings, which
        // Hibernate parses; the plan cache holds at most 2048 query plans.
        integration.put("hibernate.query.plan_cache_max_size",("2048"));
        // NONE means Hibernate takes no action when a sequence's increment differs from the mapped
        // allocation size: no log entry and no exception.
        java.lang.Object sequenceMismatchStrategy = org.hibernate.id.SequenceMismatchStrategy.valueOf(("NONE"));
        integration.put("hibernate.id.sequence.increment_size_mismatch_strategy",sequenceMismatchStrategy);
        integration.put("hibernate.cache.use_reference_entries",(true));
        integration.put("hibernate.cache.use_second_level_cache",(true));
        // With this set to false, explicit discriminator columns on joined inheritance are not
        // ignored.
        integration.put("hibernate.discriminator.ignore_explicit_for_joined",("false"));
        integration.put("hibernate.hbm2ddl.import_files",(""));
        // A default batch fetch size of 16 lets Hibernate load up to 16 uninitialized proxies or
        // collections of one type in a single query; PADDED pads the id list to fill a fixed batch
        // size.
        integration.put("hibernate.default_batch_fetch_size",("16"));
        integration.put("hibernate.batch_fetch_style",("PADDED"));
        // The Properties object is attached only after all the puts, so it carries every setting
        // above.
        descriptorSerialized.setPuProperties(integration);
        // The unit has no multitenancy, is not reactive, uses unquoted identifiers and does not
        // come from a persistence.xml; static descriptors and XML mapping bindings are empty
        // lists.
        descriptorSerialized.setMultitenancyStrategy((org.hibernate.MultiTenancyStrategy.valueOf(("NONE"))));
        descriptorSerialized.setReactive((false));
        descriptorSerialized.setPuUseQuotedIdentifiers((false));
        descriptorSerialized.setFromPersistenceXml((false));
        descriptorSerialized.setIntegrationStaticDescriptors((java.util.Collections.emptyList()));
        // ofNullable on a non-null literal always yields a present Optional.
        descriptorSerialized.setDataSource(java.util.Optional.ofNullable(("<default>")));
        // The capacity of 8 equals the eight names added. This list includes the two Panache base
        // classes and the Execution, ProcessRef and MigrationDefinition types, which the three
        // enlisted entity names above do not.
        java.util.ArrayList managedClassNames = new java.util.ArrayList(8);
        managedClassNames.add("org.kie.processmigration.model.Plan");
        managedClassNames.add("org.kie.processmigration.model.Execution");
        managedClassNames.add("org.kie.processmigration.model.ProcessRef");
        managedClassNames.add("org.kie.processmigration.model.MigrationReport");
        managedClassNames.add("org.kie.processmigration.model.Migration");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        managedClassNames.add("org.kie.processmigration.model.MigrationDefinition");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        descriptorSerialized.setPuManagedClassNames(managedClassNames);
        descriptorSerialized.setXmlMappingBindings((java.util.Collections.emptyList()));
        // deserialize turns the flat Serialized holder into the persistence-unit definition held
        // in the one-element descriptor list.
        java.lang.Object persistenceUnit = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution().deserialize(descriptorSerialized);
        descriptors.add(persistenceUnit);
        // The scanner gets fixed results: three class descriptors, each categorized MODEL, and an
        // empty set of package descriptors.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner scanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        // The descriptors go into a HashSet, so their order carries no meaning.
        java.util.HashSet classDescriptors = new java.util.HashSet();
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl migrationDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        migrationDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf(("MODEL")));
        migrationDescriptor.setName(("org.kie.processmigration.model.Migration"));
        classDescriptors.add(migrationDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl planDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        planDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf(("MODEL")));
        planDescriptor.setName(("org.kie.processmigration.model.Plan"));
        classDescriptors.add(planDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl migrationReportDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        migrationReportDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf(("MODEL")));
        migrationReportDescriptor.setName(("org.kie.processmigration.model.MigrationReport"));
        classDescriptors.add(migrationReportDescriptor);
        scanner.setClassDescriptors((classDescriptors));
        scanner.setPackageDescriptors((new java.util.HashSet()));
        // No packages are added, so initMetadata receives an empty managed-package set.
        java.util.LinkedHashSet managedPackages = new java.util.LinkedHashSet();
        // proxyDetails maps each managed class name to its proxy details. It has eight entries,
        // one per name in the managed-class list.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        java.util.HashMap proxyDetails = new java.util.HashMap();
        // Each entry follows one pattern: a TreeSet with the single interface HibernateProxy, the
        // proxy class name, then a put keyed by the class name. A second put with the same key
        // would replace the earlier entry.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder planProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet planProxyInterfaces = new java.util.TreeSet();
        planProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        planProxy.setProxyInterfaces(planProxyInterfaces);
        planProxy.setClassName(("org.kie.processmigration.model.Plan$HibernateProxy$76C2YCwf"));
        proxyDetails.put("org.kie.processmigration.model.Plan",planProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder executionProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet executionProxyInterfaces = new java.util.TreeSet();
        executionProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        executionProxy.setProxyInterfaces(executionProxyInterfaces);
        executionProxy.setClassName(("org.kie.processmigration.model.Execution$HibernateProxy$TIOyKR1I"));
        proxyDetails.put("org.kie.processmigration.model.Execution",executionProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder processRefProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet processRefProxyInterfaces = new java.util.TreeSet();
        processRefProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        processRefProxy.setProxyInterfaces(processRefProxyInterfaces);
        processRefProxy.setClassName(("org.kie.processmigration.model.ProcessRef$HibernateProxy$TirR0DHE"));
        proxyDetails.put("org.kie.processmigration.model.ProcessRef",processRefProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder migrationReportProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet migrationReportProxyInterfaces = new java.util.TreeSet();
        migrationReportProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        migrationReportProxy.setProxyInterfaces(migrationReportProxyInterfaces);
        migrationReportProxy.setClassName(("org.kie.processmigration.model.MigrationReport$HibernateProxy$HU4hCr64"));
        proxyDetails.put("org.kie.processmigration.model.MigrationReport",migrationReportProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder migrationProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet migrationProxyInterfaces = new java.util.TreeSet();
        migrationProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        migrationProxy.setProxyInterfaces(migrationProxyInterfaces);
        migrationProxy.setClassName(("org.kie.processmigration.model.Migration$HibernateProxy$PDJf7Ex4"));
        proxyDetails.put("org.kie.processmigration.model.Migration",migrationProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet panacheEntityBaseProxyInterfaces = new java.util.TreeSet();
        panacheEntityBaseProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityBaseProxy.setProxyInterfaces(panacheEntityBaseProxyInterfaces);
        panacheEntityBaseProxy.setClassName(("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$gCALHAOX"));
        proxyDetails.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",panacheEntityBaseProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder migrationDefinitionProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet migrationDefinitionProxyInterfaces = new java.util.TreeSet();
        migrationDefinitionProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        migrationDefinitionProxy.setProxyInterfaces(migrationDefinitionProxyInterfaces);
        migrationDefinitionProxy.setClassName(("org.kie.processmigration.model.MigrationDefinition$HibernateProxy$N5EbXDSW"));
        proxyDetails.put("org.kie.processmigration.model.MigrationDefinition",migrationDefinitionProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet panacheEntityProxyInterfaces = new java.util.TreeSet();
        panacheEntityProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityProxy.setProxyInterfaces(panacheEntityProxyInterfaces);
        panacheEntityProxy.setClassName(("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$jgmTeg4W"));
        proxyDetails.put("io.quarkus.hibernate.orm.panache.PanacheEntity",panacheEntityProxy);
        // The map is attached after all eight puts; entries added to it later would not be covered
        // by this line's ordering guarantee, since initMetadata is called next.
        preGeneratedProxies.setProxies((proxyDetails));
        // initMetadata receives the one-element descriptor list, the filled scanner, the empty
        // package set and the proxy map; the metadata it returns is the only output of this step.
        java.lang.Object metadata = recorder.initMetadata(descriptors,scanner,managedPackages,preGeneratedProxies);
        context.putValue("proxykey117",metadata);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
