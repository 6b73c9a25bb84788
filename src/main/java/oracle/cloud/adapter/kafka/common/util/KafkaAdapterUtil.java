package oracle.cloud.adapter.kafka.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.tip.tools.adapters.cloud.kafka.common.model.Topic;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class KafkaAdapterUtil {
	/**
	 * stampVersion stores this under AdapterVersion, and tests compare against it.
	 */
	public static final String ADAPTER_VERSION = "1.0.0";

	/**
	 * Puts the adapter's version in the context, unless one is there and {@code overwrite} is false.
	 */
	public static void stampVersion(AdapterPluginContext context, boolean overwrite) {
		if (overwrite || context.getContextObject("AdapterVersion") == null) {
			context.setContextObject("AdapterVersion", ADAPTER_VERSION);
		}
	}

	/**
	 * Reads stored topic metadata, {@code name[:partition,...]} entries separated by {@code ;}.
	 */
	public static List<Topic> parseTopicMetadata(String topicMetadata) {
		List<Topic> topics = new ArrayList<>();
		if (topicMetadata == null || topicMetadata.isEmpty()) {
			return topics;
		}
		// Example: "orders:2,0;audit" gives orders with partitions [2, 0] and audit with none, in
		// input order. Trailing empty entries are dropped by split.
		for (String entry : topicMetadata.split(";")) {
			// The limit of 2 splits at the first colon only.
			String[] parts = entry.split(":", 2);
			List<Integer> partitions = new ArrayList<>();
			// A trailing colon with nothing after it gives an empty partition list.
			if (parts.length > 1 && !parts[1].isBlank()) {
				for (String partition : parts[1].split(",")) {
					// A partition that isn't an integer throws NumberFormatException.
					partitions.add(Integer.valueOf(partition.trim()));
				}
			}
			topics.add(new Topic(parts[0], partitions));
		}
		return topics;
	}
}
