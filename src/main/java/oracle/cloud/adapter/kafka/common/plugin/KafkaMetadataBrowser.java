/*
 * Metadata browser that keeps the design-time connection and the plugin context it was created
 * with; the connection tests expect the adapter to hand one out for a connection.
 */
package oracle.cloud.adapter.kafka.common.plugin;

import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.CloudMetadataBrowser;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaMetadataBrowser implements CloudMetadataBrowser {

	private final CloudConnection connection;
	private final AdapterPluginContext pluginContext;

	public KafkaMetadataBrowser(CloudConnection connection, AdapterPluginContext pluginContext) {
		this.connection = connection;
		this.pluginContext = pluginContext;
	}
}
