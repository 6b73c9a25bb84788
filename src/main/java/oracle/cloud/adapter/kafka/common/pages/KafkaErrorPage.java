package oracle.cloud.adapter.kafka.common.pages;

import oracle.tip.tools.adapters.cloud.api.ICloudAdapterPage;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

/**
 * The only page of a wizard that can't go on; it shows why.
 */
public class KafkaErrorPage implements ICloudAdapterPage {

	private final AdapterPluginContext context;
	private final String errorMessage;

	/**
	 * The message is shown as given; tests compare it with bundle texts such as the no-agent
	 * message.
	 */
	public KafkaErrorPage(AdapterPluginContext context, String errorMessage) {
		this.context = context;
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
