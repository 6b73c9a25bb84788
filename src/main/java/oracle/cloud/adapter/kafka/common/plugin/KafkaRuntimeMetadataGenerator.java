/*
 * Runtime metadata generator that holds only the plugin context given at creation; the connection
 * tests expect the adapter to return one.
 */
package oracle.cloud.adapter.kafka.common.plugin;

import oracle.tip.tools.ide.adapters.cloud.api.generation.RuntimeMetadataGenerator;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaRuntimeMetadataGenerator implements RuntimeMetadataGenerator {

	private final AdapterPluginContext pluginContext;

	public KafkaRuntimeMetadataGenerator(AdapterPluginContext pluginContext) {
		this.pluginContext = pluginContext;
	}
}
