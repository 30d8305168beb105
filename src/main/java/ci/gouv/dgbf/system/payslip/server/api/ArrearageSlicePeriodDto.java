/*
 * Transfer object that pairs an arrears slice with its pay period, both held as display strings.
 * It is the documented response schema of the lookup by registration number. Chained Lombok
 * setters let it be built in one expression.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
public class ArrearageSlicePeriodDto extends AbstractIdentifiableAuditableDto {

    @JsonbProperty(JSON_ARREARAGE_SLICE_AS_STRING)
    private String arrearageSliceAsString;

    @JsonbProperty(JSON_PERIOD_AS_STRING)
    private String periodAsString;

    /* Json Property Name */

    public static final String JSON_ARREARAGE_SLICE_AS_STRING = "trancheArriere";
    public static final String JSON_PERIOD_AS_STRING = "periode";
}
