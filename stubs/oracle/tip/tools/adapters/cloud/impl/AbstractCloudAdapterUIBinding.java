// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.adapters.cloud.impl;

import java.util.Locale;

import oracle.tip.tools.adapters.cloud.api.CloudAdapterException;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public abstract class AbstractCloudAdapterUIBinding implements ICloudAdapterUIBinding {

	/** The filter's context, with the wizard's locale in it. */
	protected AdapterPluginContext context;

	protected AbstractCloudAdapterUIBinding(CloudAdapterFilter filter, Locale locale, String adapterId)
			throws CloudAdapterException {
		context = filter.getContext();
		context.setContextObject("locale", locale);
	}
}
