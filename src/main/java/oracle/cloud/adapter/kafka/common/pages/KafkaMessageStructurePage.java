/*
 * A page whose only state is the plugin context handed to the constructor, kept in a final field.
 */
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * Defines the message structure.
 */
public class KafkaMessageStructurePage implements ICloudAdapterPage {

	private final AdapterPluginContext context;

	public KafkaMessageStructurePage(AdapterPluginContext context) {
		this.context = context;
	}
}
