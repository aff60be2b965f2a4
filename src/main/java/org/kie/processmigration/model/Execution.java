/*
 * JPA embeddable with no mapped fields, embedded in Migration as execution.
 */
package org.kie.processmigration.model;

import javax.persistence.Embeddable;

@Embeddable
public class Execution {
}
