// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.connection;

import java.util.Properties;
import java.util.Set;

public interface CloudConnection {

	Properties getConnectionProperties();

	PingStatus connect();

	AuthenticationScheme getAuthenticationScheme();

	Set<String> getPersistentPropertyNames();
}
