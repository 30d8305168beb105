/*
 * Checks the arrearage client against one in-process server shared by every test. A known number
 * returns its slices as JSON, and an unknown one returns an empty array. A missing number returns
 * a 400 that names the field first. The DTOs keep their French JSON names, and the OpenAPI
 * document lists the operation. The server and client are built when the class loads and are
 * stopped once, after the last test.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import static ci.gouv.dgbf.system.payslip.server.api.ArrearageSlicePeriodService.*;
import static org.junit.jupiter.api.Assertions.*;

import ci.gouv.dgbf.system.payslip.server.impl.ArrearageSlicePeriodServiceImpl;

import com.sun.net.httpserver.HttpServer;

import jakarta.json.bind.JsonbBuilder;
import jakarta.ws.rs.client.ClientBuilder;

import java.net.URI;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class ArrearageClientTest {

    static HttpServer server = ArrearageSlicePeriodServiceImpl.start(URI.create("http://localhost:0/"), ArrearageClientExample.PAYMENTS);
    static ArrearageClient client = ArrearageClientExample.client(server);

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void knownRegistrationNumberGetsItsSlices() {
        // The audit arguments are left null here, yet the call still succeeds, since only the
        // registration number is checked.
        var response = client.getByFunctionaryRegistrationNumber("654321B", null, null);
        assertEquals(GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER, response.getIdentifier());
        assertEquals(200, response.getStatus());
        // The body is compared as exact text, so property order counts; JSON-B's default order
        // sorts names, which puts periode before trancheArriere.
        assertEquals("[{\"periode\":\"03/2024\",\"trancheArriere\":\"Tranche 1\"}]", response.getBody());
    }

    @Test
    void unknownRegistrationNumberGetsNone() {
        var request = new GetByFunctionaryRegistrationNumberRequestDto();
        request.setRegistrationNumber("999999Z");
        var response = client.getByFunctionaryRegistrationNumber(request);
        assertEquals(200, response.getStatus());
        // The server's getOrDefault turns an unknown number into an empty list, so the status
        // stays 200.
        assertEquals("[]", response.getBody());
    }

    @Test
    void missingRegistrationNumberIsRefused() {
        var response = client.getByFunctionaryRegistrationNumber(null, null, null);
        assertEquals(400, response.getStatus());
        // The server reports only the first violation, as property path, a space and the message;
        // the body is also passed as the failure message.
        assertTrue(response.getBody().startsWith(GetByFunctionaryRegistrationNumberRequestDto.FIELD_REGISTRATION_NUMBER + " "), response.getBody());
    }

    @Test
    void jsonNamesAreKept() throws Exception {
        var request = new GetByFunctionaryRegistrationNumberRequestDto();
        request.setRegistrationNumber("123456A");
        try (var jsonb = JsonbBuilder.create()) {
            assertEquals("{\"employe\":\"123456A\",\"montant\":\"1000\"}", jsonb.toJson(new ArrearageDto().setEmployeeAsString("123456A").setAmountAsString("1000")));
            assertEquals("{\"matricule\":\"123456A\"}", jsonb.toJson(request));
        }
    }

    @Test
    void openApiDocumentDescribesTheOperation() {
        String document = ClientBuilder.newClient().target(ArrearageClientExample.uri(server)).path("openapi").request().get(String.class);
        // The substrings follow SmallRye's pretty-printed JSON, with a space on each side of every
        // colon.
        for (String expected : new String[] {"\"/" + PATH + "/" + GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH + "\"", "\"operationId\" : \"" + GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER,
                "\"tags\" : [ \"Gestion des paiements", "\"ArrearageSlicePeriodDto\"", "\"trancheArriere\"", "\"periode\"", "\"matricule\""})
            assertTrue(document.contains(expected), expected);
    }
}
