/*
 * Runtime connection factory that gives out ApacheKafkaRuntimeConnection instances bound to this
 * factory and names ApacheKafkaConnector as its connector class.
 */
package oracle.cloud.connector.kafka.apache;

import oracle.cloud.connector.api.CloudApplicationConnection;
import oracle.cloud.connector.api.CloudConnectorException;
import oracle.cloud.connector.kafka.common.KafkaAdapterConnectionFactory;

public class ApacheKafkaConnectionFactory extends KafkaAdapterConnectionFactory {

  @Override
  public CloudApplicationConnection getConnection()
    throws CloudConnectorException {
	  // Each call builds a new connection; none is cached.
	  return new ApacheKafkaRuntimeConnection(this);
  }

  @Override
  public String getCloudConnectorClassName() {
	  // The fully qualified name is returned, so moving or renaming the connector class changes
	  // this value.
	  return ApacheKafkaConnector.class.getName();
  }
}
