// Stand-in for the outside extension library.
package ci.gouv.dgbf.extension.server.service.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
public class IdentifiableResponseDto {

    /** The operation's identifier, the HTTP status and the response body as JSON text. */
    private String identifier;
    private int status;
    private String body;
}
