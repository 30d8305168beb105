// Stand-in for the outside extension library.
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {
}
