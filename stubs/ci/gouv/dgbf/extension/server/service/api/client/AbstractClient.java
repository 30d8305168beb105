// Stand-in for the outside extension library.
package ci.gouv.dgbf.extension.server.service.api.client;

import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(fluent = true, chain = true)
public abstract class AbstractClient<SERVICE> {

    private SERVICE service;

    @AllArgsConstructor
    public static class IdentifiableService {

        private final AbstractClient<?> client;
        private final String identifier;

        /** Runs the call; an error status is returned in the DTO, not thrown. */
        public IdentifiableResponseDto execute(Supplier<Response> call) {
            Response response = call.get();
            return new IdentifiableResponseDto().setIdentifier(identifier).setStatus(response.getStatus()).setBody(response.readEntity(String.class));
        }
    }
}
