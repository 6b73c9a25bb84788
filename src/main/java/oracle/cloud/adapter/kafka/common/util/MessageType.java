/*
 * Message format choice, with STRING as the only value defined.
 */
package oracle.cloud.adapter.kafka.common.util;

public enum MessageType {
	STRING
}
