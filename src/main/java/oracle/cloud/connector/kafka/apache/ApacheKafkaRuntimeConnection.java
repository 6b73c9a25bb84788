/*
 * Runtime connection with no members of its own beyond passing its factory to
 * KafkaRuntimeConnection, whose inherited behaviour it uses unchanged.
 */
package oracle.cloud.connector.kafka.apache;

import oracle.cloud.connector.api.CloudApplicationConnectionFactory;
import oracle.cloud.connector.kafka.common.KafkaRuntimeConnection;

public class ApacheKafkaRuntimeConnection extends KafkaRuntimeConnection {

	public ApacheKafkaRuntimeConnection(CloudApplicationConnectionFactory connectionFactory) {
		super(connectionFactory);
	}
}
