/*
 * Topic name with its partition numbers; the list is stored as passed, not copied, and may be
 * empty.
 */
package oracle.tip.tools.adapters.cloud.kafka.common.model;

import java.util.List;

public class Topic {

	private final String name;
	private final List<Integer> partitions;

	public Topic(String name, List<Integer> partitions) {
		this.name = name;
		this.partitions = partitions;
	}

	public String getName() {
		return name;
	}

	public List<Integer> getPartitions() {
		return partitions;
	}
}
