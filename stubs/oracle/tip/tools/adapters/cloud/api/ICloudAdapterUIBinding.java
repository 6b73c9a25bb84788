// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.adapters.cloud.api;

import java.util.LinkedHashMap;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public interface ICloudAdapterUIBinding {

	AdapterPluginContext getAdapterConfiguration();

	LinkedHashMap<String, ICloudAdapterPage> getEditPages(Object obj);

	String getWizardTitle();
}
