/*
 * Starts a payslip arrearage server in process on a free port, serving a fixed payments map. It
 * then queries that server through a Jersey proxy client once for each registration number given
 * on the command line. Each lookup prints the identifier, the HTTP status and the JSON body. The
 * test class reuses the map, the URI helper and the client helper.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.system.payslip.server.impl.ArrearageSlicePeriodServiceImpl;

import com.sun.net.httpserver.HttpServer;

import jakarta.ws.rs.client.ClientBuilder;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.glassfish.jersey.client.proxy.WebResourceFactory;

/** Looks up each registration number given on the payslip server stand-in. */
public class ArrearageClientExample {

    /**
     * Keys are registration numbers. A number absent from the map gets an empty list from the
     * server, not an error.
     */
    static final Map<String, List<ArrearageSlicePeriodDto>> PAYMENTS = Map.of("123456A", List.of(slice("Tranche 1", "01/2024"), slice("Tranche 2", "07/2024")),
            "654321B", List.of(slice("Tranche 1", "03/2024")));

    static ArrearageSlicePeriodDto slice(String slice, String period) {
        return new ArrearageSlicePeriodDto().setArrearageSliceAsString(slice).setPeriodAsString(period);
    }

    static URI uri(HttpServer server) {
        // Port 0 was asked for at start, so the real port is read back from the bound server's
        // address.
        return URI.create("http://localhost:" + server.getAddress().getPort() + "/");
    }

    static ArrearageClient client(HttpServer server) {
        return new ArrearageClient().service(WebResourceFactory.newResource(ArrearageSlicePeriodService.class, ClientBuilder.newClient().target(uri(server))));
    }

    public static void main(String[] args) {
        HttpServer server = ArrearageSlicePeriodServiceImpl.start(URI.create("http://localhost:0/"), PAYMENTS);
        var client = client(server);
        for (String registrationNumber : args) {
            var response = client.getByFunctionaryRegistrationNumber(registrationNumber, "example", "session");
            System.out.println(response.getIdentifier() + " " + response.getStatus() + " " + response.getBody());
        }
        server.stop(0);
    }
}
