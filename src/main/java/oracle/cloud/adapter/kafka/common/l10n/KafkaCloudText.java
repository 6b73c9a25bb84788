package oracle.cloud.adapter.kafka.common.l10n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resolves localized text shared by the Kafka adapters, under keys prefixed by the plugin id.
 */
public class KafkaCloudText {
	public static final String KAFKA_CLOUD_ADAPTER_BUNDLE = "oracle.tip.tools.adapters.cloud.kafka.common.l10n.KafkaCloudBundle";

	public KafkaCloudText() {
	}

	/**
	 * Looks up "pluginId.key", e.g. "apachekafka.error.page.noagent.msg.text"; a missing key
	 * throws MissingResourceException rather than returning null.
	 */
	public static String getString(Locale locale, String pluginId, String key) {
		return ResourceBundle.getBundle(KAFKA_CLOUD_ADAPTER_BUNDLE, locale).getString(pluginId + "." + key);
	}
}
