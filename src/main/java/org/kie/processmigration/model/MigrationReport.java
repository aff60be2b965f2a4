/*
 * JPA entity that adds nothing to the id inherited from PanacheEntity.
 */
package org.kie.processmigration.model;

import javax.persistence.Entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

@Entity
public class MigrationReport extends PanacheEntity {
}
