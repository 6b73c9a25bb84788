// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.adapters.cloud.api;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * What the host hands to the wizard: its context.
 */
public class CloudAdapterFilter {

	private final AdapterPluginContext context;

	public CloudAdapterFilter(AdapterPluginContext context) {
		this.context = context;
	}

	public AdapterPluginContext getContext() {
		return context;
	}
}
