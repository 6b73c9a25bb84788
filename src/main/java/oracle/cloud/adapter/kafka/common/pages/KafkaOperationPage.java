/*
 * Holds the plugin context it is built with in a final field and adds nothing else.
 */
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * Chooses the operation.
 */
public class KafkaOperationPage implements ICloudAdapterPage {

	private final AdapterPluginContext context;

	public KafkaOperationPage(AdapterPluginContext context) {
		this.context = context;
	}
}
