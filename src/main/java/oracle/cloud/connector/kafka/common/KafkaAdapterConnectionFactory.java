/*
 * Abstract connection factory type for Kafka that declares no members of its own.
 */
package oracle.cloud.connector.kafka.common;

import oracle.cloud.connector.api.CloudApplicationConnectionFactory;

public abstract class KafkaAdapterConnectionFactory implements CloudApplicationConnectionFactory {
}
