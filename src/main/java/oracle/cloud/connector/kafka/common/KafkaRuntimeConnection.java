/*
 * Runtime connection that keeps the factory it was created with and returns that same factory from
 * getConnectionFactory.
 */
package oracle.cloud.connector.kafka.common;

import oracle.cloud.connector.api.CloudApplicationConnection;
import oracle.cloud.connector.api.CloudApplicationConnectionFactory;

public class KafkaRuntimeConnection implements CloudApplicationConnection {

	private final CloudApplicationConnectionFactory connectionFactory;

	public KafkaRuntimeConnection(CloudApplicationConnectionFactory connectionFactory) {
		this.connectionFactory = connectionFactory;
	}

	@Override
	public CloudApplicationConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}
}
