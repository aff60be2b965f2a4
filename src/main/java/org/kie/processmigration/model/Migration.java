/*
 * JPA entity with the id inherited from PanacheEntity and two embedded values.
 */
package org.kie.processmigration.model;

import javax.persistence.Embedded;
import javax.persistence.Entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

@Entity
public class Migration extends PanacheEntity {

    @Embedded
    public MigrationDefinition definition;

    @Embedded
    public Execution execution;
}
