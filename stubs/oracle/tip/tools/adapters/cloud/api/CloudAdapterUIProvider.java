// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.adapters.cloud.api;

import java.util.Locale;

public abstract class CloudAdapterUIProvider {

	public abstract ICloudAdapterUIBinding getCloudAdapterUIBinding(CloudAdapterFilter filter, Locale locale)
			throws CloudAdapterException;

	public abstract String getLocalizedAdapterType(Locale locale);
}
