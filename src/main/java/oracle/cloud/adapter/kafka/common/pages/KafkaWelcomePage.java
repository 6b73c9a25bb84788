/*
 * Stores the plugin context given at construction and defines no further members.
 */
package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * The wizard's first page.
 */
public class KafkaWelcomePage implements ICloudAdapterPage {

	private final AdapterPluginContext context;

	public KafkaWelcomePage(AdapterPluginContext context) {
		this.context = context;
	}
}
