/*
 * Kind of connection a handler is built for; ADMIN is the only value.
 */
package oracle.cloud.adapter.kafka.common.util;

public enum ConnectionType {
	ADMIN
}
