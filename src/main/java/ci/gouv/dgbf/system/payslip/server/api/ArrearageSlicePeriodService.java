/*
 * Declares the REST contract for looking up arrears slice payments by a functionary's registration
 * number, under the path paiements-tranches-arrieres. Its one POST operation takes a JSON request
 * holding the registration number and audit data, and returns a JAX-RS Response documented as an
 * ArrearageSlicePeriodDto. The nested request DTO maps the registration number to the JSON key
 * matricule and marks it @NotNull. ArrearageClient calls this interface with the same operation
 * identifier.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ArrearageSlicePeriodService.PATH)
@Tag(name = "Gestion des paiements des tranches des arriérés de salaire")
public interface ArrearageSlicePeriodService extends SpecificService {

    String PATH = "paiements-tranches-arrieres";

    /**
     * ArrearageClient passes this constant to IdentifiableService and the OpenAPI operationId uses
     * it too, so both carry the same operation name.
     */
    String GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER = "OBTENTION_PAIEMENT_ARRIERE_PAR_MATRICULE_FONCTIONNAIRE";
    String GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH = "par-matricule-fonctionnaire";
    /**
     * Uses POST with a JSON body to carry the registration number and audit fields. The full path
     * is paiements-tranches-arrieres/par-matricule-fonctionnaire.
     */
    @POST @Path(GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER, summary = "Obtenir les paiements des tranches des arriérés par matricule fonctionnaire", description = "Ce service permet d'obtenir les paiements des tranches des arriérés par matricule fonctionnaire")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ArrearageSlicePeriodDto.class)))
    Response getByFunctionaryRegistrationNumber(GetByFunctionaryRegistrationNumberRequestDto request);

    @Getter @Setter
    public static class GetByFunctionaryRegistrationNumberRequestDto extends AbstractAuditedRequestJsonDto {

        /**
         * The registration number is the only field declared here. Audit values such as who and
         * session come from AbstractAuditedRequestJsonDto, whose setters the client calls.
         */
        private @NotNull @JsonbProperty(JSON_REGISTRATION_NUMBER) String registrationNumber;

        public static final String FIELD_REGISTRATION_NUMBER = "registrationNumber";

        /* Json Property Name */

        public static final String JSON_REGISTRATION_NUMBER = "matricule";
    }
}
