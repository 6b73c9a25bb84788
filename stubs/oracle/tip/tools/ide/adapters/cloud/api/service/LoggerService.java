// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.service;

/**
 * The host's log; here, standard error.
 */
public class LoggerService {

	public void logSevere(String message) {
		System.err.println("SEVERE: " + message);
	}
}
