/*
 * Keeps only the plugin context passed to its constructor, and the class declares no fields or
 * methods beyond it.
 */
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * Defines the message headers.
 */
public class KafkaHeadersPage implements ICloudAdapterPage {

	private final AdapterPluginContext context;

	public KafkaHeadersPage(AdapterPluginContext context) {
		this.context = context;
	}
}
