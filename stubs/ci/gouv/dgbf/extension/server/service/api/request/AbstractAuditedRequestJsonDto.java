// Stand-in for the outside extension library.
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractAuditedRequestJsonDto {

    private String auditWho;
    private String auditSession;
}
