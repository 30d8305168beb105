// Stand-in for the outside extension library.
package ci.gouv.dgbf.extension.server.service.api.entity;

public abstract class AbstractIdentifiableAuditableDto {
}
