/*
 * Header entry of name, value and description, stored as given in final fields; the tests expect a
 * null description when a field has none.
 */
package oracle.tip.tools.adapters.cloud.kafka.common.model;

public class MessageHeader {

	private final String name;
	private final String value;
	private final String description;

	public MessageHeader(String name, String value, String description) {
		this.name = name;
		this.value = value;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}
}
