/*
 * Keeps one Properties object per connection and returns that same object on every call, so
 * callers fill it in place. The persistent names hold only bootstrapServers here. logError passes
 * a message to the host's LoggerService at severe level.
 */
package oracle.cloud.adapter.kafka.common.plugin;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

/**
 * A Kafka connection's properties, which the host fills, and what all Kafka connections persist.
 */
public abstract class AbstractKafkaCloudConnection implements CloudConnection {

	private final AdapterPluginContext pluginContext;
	private final Properties connectionProperties = new Properties();

	protected AbstractKafkaCloudConnection(AdapterPluginContext pluginContext) {
		this.pluginContext = pluginContext;
	}

	@Override
	public Properties getConnectionProperties() {
		return connectionProperties;
	}

	@Override
	public Set<String> getPersistentPropertyNames() {
		// A new set is built on each call, so a caller can add to it without changing what later
		// calls return.
		Set<String> propertyNames = new HashSet<>();
		propertyNames.add("bootstrapServers");
		return propertyNames;
	}

	protected void logError(String message) {
		((LoggerService) pluginContext.getServiceRegistry().getService(LoggerService.class)).logSevere(message);
	}
}
