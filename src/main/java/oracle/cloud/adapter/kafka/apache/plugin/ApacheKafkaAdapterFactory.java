package oracle.cloud.adapter.kafka.apache.plugin;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapter;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterFactory;

/**
 * Entry point the plugin framework calls to obtain the adapter; each call builds a new adapter
 * bound to the given plugin context.
 */
public class ApacheKafkaAdapterFactory implements CloudApplicationAdapterFactory {

	/**
	 * Creates the adapter.
	 *
	 * @param pluginContext the plugin context
	 * @return the cloud application adapter
	 * @throws CloudApplicationAdapterException the cloud application adapter exception
	 */
	@Override
	public CloudApplicationAdapter createAdapter(AdapterPluginContext pluginContext) throws CloudApplicationAdapterException {
		return new ApacheKafkaCloudAdapter(pluginContext);
	}

}
