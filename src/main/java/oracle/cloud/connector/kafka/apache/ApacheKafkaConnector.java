/*
 * Apache Kafka connector that adds nothing and inherits everything from AbstractKafkaConnector.
 */
package oracle.cloud.connector.kafka.apache;

import oracle.cloud.connector.kafka.common.AbstractKafkaConnector;

public class ApacheKafkaConnector extends AbstractKafkaConnector {
}
