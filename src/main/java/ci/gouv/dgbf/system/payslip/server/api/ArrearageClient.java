/*
 * Client-side wrapper for the lookup of arrears slice payments by a functionary's registration
 * number, returning the result as an IdentifiableResponseDto. The plain-value overload builds the
 * request DTO and delegates to the DTO overload. That overload runs the remote call through
 * IdentifiableService under the operation identifier. Both lookups reach the remote interface
 * through service(), which reads the instance bound by service(...).
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ArrearageClient extends AbstractClient<ArrearageSlicePeriodService> {

    @Override
    public ArrearageClient service(ArrearageSlicePeriodService service) {
        // Narrows the inherited return type so that chained calls keep the ArrearageClient type.
        return (ArrearageClient) super.service(service);
    }

    public IdentifiableResponseDto getByFunctionaryRegistrationNumber(ArrearageSlicePeriodService.GetByFunctionaryRegistrationNumberRequestDto request) {
        // The identifier is the same constant used as the REST operationId. The lambda holds back
        // the remote call until execute runs it.
        return new IdentifiableService(this, ArrearageSlicePeriodService.GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER).execute(() -> service().getByFunctionaryRegistrationNumber(request));
    }

    /**
     * Fills the registration number and audit fields into a new request and hands it to the DTO
     * overload.
     */
    public IdentifiableResponseDto getByFunctionaryRegistrationNumber(String registrationNumber,String auditWho,String auditSession) {
        ArrearageSlicePeriodService.GetByFunctionaryRegistrationNumberRequestDto request = new ArrearageSlicePeriodService.GetByFunctionaryRegistrationNumberRequestDto();
        request.setRegistrationNumber(registrationNumber);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getByFunctionaryRegistrationNumber(request);
    }
}
