/*
 * Serializable transfer object for one arrears entry. It carries the employee and the amount as
 * preformatted strings under French JSON keys. Lombok generates getters and setters that return
 * the object for chaining.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
public class ArrearageDto extends AbstractIdentifiableAuditableDto implements Serializable {

    /**
     * The JSON names come from the constants below, so renaming a Java field leaves the wire
     * format unchanged.
     */
    @JsonbProperty(JSON_EMPLOYEE_AS_STRING)
    private String employeeAsString;

    @JsonbProperty(JSON_AMOUNT_AS_STRING)
    private String amountAsString;

    /* Json Property Name */

    public static final String JSON_EMPLOYEE_AS_STRING = "employe";
    public static final String JSON_AMOUNT_AS_STRING = "montant";
}
