// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.cloud.connector.api;

public interface CloudApplicationConnectionFactory {

	CloudApplicationConnection getConnection() throws CloudConnectorException;

	String getCloudConnectorClassName();
}
