// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.connection;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * The username and password credentials, which the host keeps in the connection's properties.
 */
public class UsernamePasswordScheme implements AuthenticationScheme {

	public UsernamePasswordScheme(AdapterPluginContext pluginContext, CloudConnection connection) {
	}
}
