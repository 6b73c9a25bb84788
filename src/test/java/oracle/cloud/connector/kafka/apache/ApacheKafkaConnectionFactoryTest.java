/*
 * Checks that the Kafka connection factory returns a new runtime connection on each call, that
 * each connection points back to the factory that made it, and that the connector class name it
 * reports can be loaded and built through its no-argument constructor.
 */
package oracle.cloud.connector.kafka.apache;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import oracle.cloud.connector.api.CloudApplicationConnection;

import org.junit.jupiter.api.Test;

class ApacheKafkaConnectionFactoryTest {

	@Test
	void givesANewConnectionOnEachCallAndNamesACreatableConnector() throws Exception {
		ApacheKafkaConnectionFactory factory = new ApacheKafkaConnectionFactory();
		CloudApplicationConnection connection = factory.getConnection();

		assertInstanceOf(ApacheKafkaRuntimeConnection.class, connection);
		assertSame(factory, connection.getConnectionFactory());
		// A second call must give a different object, so the factory may not cache one connection
		// and hand it out again.
		assertNotSame(connection, factory.getConnection());
		// If the class name is wrong or has no usable no-argument constructor, reflection throws
		// and the test fails.
		assertInstanceOf(ApacheKafkaConnector.class,
				Class.forName(factory.getCloudConnectorClassName()).getDeclaredConstructor().newInstance());
	}
}
