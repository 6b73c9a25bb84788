package oracle.cloud.connector.kafka.common;

/**
 * The base of the Kafka connectors, which the host creates by the class name that a factory gives.
 */
public abstract class AbstractKafkaConnector {
}
