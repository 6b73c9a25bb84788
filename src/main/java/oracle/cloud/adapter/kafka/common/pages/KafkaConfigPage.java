/*
 * A wizard page object that keeps the plugin context it is given and declares no other state or
 * behaviour here.
 */
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * Configures the topic and the operation's settings.
 */
public class KafkaConfigPage implements ICloudAdapterPage {

	private final AdapterPluginContext context;

	public KafkaConfigPage(AdapterPluginContext context) {
		this.context = context;
	}
}
