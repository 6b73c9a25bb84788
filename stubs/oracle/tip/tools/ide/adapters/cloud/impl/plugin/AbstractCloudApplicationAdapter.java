// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.impl.plugin;

import java.io.Serializable;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapter;

public abstract class AbstractCloudApplicationAdapter implements CloudApplicationAdapter, Serializable {

	private static final long serialVersionUID = 1L;

	private final transient AdapterPluginContext pluginContext;

	protected AbstractCloudApplicationAdapter(AdapterPluginContext pluginContext) {
		this.pluginContext = pluginContext;
	}

	public AdapterPluginContext getPluginContext() {
		return pluginContext;
	}
}
