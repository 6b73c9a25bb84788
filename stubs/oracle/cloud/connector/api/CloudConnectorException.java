// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.cloud.connector.api;

public class CloudConnectorException extends Exception {

	private static final long serialVersionUID = 1L;
}
