// Stand-in for the payslip server: serves ArrearageSlicePeriodService over HTTP from the payments it is handed.
package ci.gouv.dgbf.system.payslip.server.impl;

import ci.gouv.dgbf.system.payslip.server.api.ArrearageSlicePeriodDto;
import ci.gouv.dgbf.system.payslip.server.api.ArrearageSlicePeriodService;

import com.sun.net.httpserver.HttpServer;

import io.smallrye.openapi.api.SmallRyeOpenAPI;

import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.jboss.jandex.Index;

@RequiredArgsConstructor
public class ArrearageSlicePeriodServiceImpl implements ArrearageSlicePeriodService {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private final Map<String, List<ArrearageSlicePeriodDto>> payments;

    public static HttpServer start(URI uri, Map<String, List<ArrearageSlicePeriodDto>> payments) {
        return JdkHttpServerFactory.createHttpServer(uri, new ResourceConfig().register(new ArrearageSlicePeriodServiceImpl(payments)).register(OpenApiResource.class));
    }

    @Override
    public Response getByFunctionaryRegistrationNumber(GetByFunctionaryRegistrationNumberRequestDto request) {
        // Validated here: Hibernate Validator refuses @Valid on an overriding method's parameter.
        return VALIDATOR.validate(request).stream().findFirst()
                .map(violation -> Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN).entity(violation.getPropertyPath() + " " + violation.getMessage()).build())
                .orElseGet(() -> Response.ok(payments.getOrDefault(request.getRegistrationNumber(), List.of())).build());
    }

    /** Serves the OpenAPI document that SmallRye builds from the interface. */
    @Path("openapi")
    public static class OpenApiResource {

        @GET
        public Response get() throws IOException {
            // Without the request DTO in the index the body's schema is empty.
            return Response.ok(SmallRyeOpenAPI.builder().withIndex(Index.of(ArrearageSlicePeriodService.class, ArrearageSlicePeriodServiceImpl.class, ArrearageSlicePeriodDto.class,
                    GetByFunctionaryRegistrationNumberRequestDto.class)).build().toJSON(), MediaType.APPLICATION_JSON).build();
        }
    }
}
