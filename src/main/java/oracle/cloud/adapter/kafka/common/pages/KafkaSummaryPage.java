/*
 * Another page that stores just the plugin context from its constructor and declares nothing more.
 */
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * Sums up the endpoint.
 */
public class KafkaSummaryPage implements ICloudAdapterPage {

	private final AdapterPluginContext context;

	public KafkaSummaryPage(AdapterPluginContext context) {
		this.context = context;
	}
}
