/*
 * Tests the Apache Kafka adapter and its connection against one in-process broker started once for
 * the class, holding topic orders with three partitions and a set retention.ms, and topic audit
 * with one partition. The connection helper builds a fresh adapter per call and fills its
 * properties from key, value pairs. Tests cover the adapter's parts, pings to the broker, to a
 * port with no listener and with a SASL policy, and browsing topics, partitions and settings.
 */
package oracle.cloud.adapter.kafka.apache.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import oracle.cloud.adapter.kafka.common.plugin.KafkaMetadataBrowser;
import oracle.cloud.adapter.kafka.common.plugin.KafkaRuntimeMetadataGenerator;
import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.connection.PingStatus;
import oracle.tip.tools.ide.adapters.cloud.api.connection.UsernamePasswordScheme;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapter;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.common.test.KafkaClusterTestKit;
import org.apache.kafka.common.test.TestKitNodes;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApacheKafkaCloudConnectionTest {

	private static KafkaClusterTestKit cluster;

	@BeforeAll
	static void startBroker() throws Exception {
		cluster = new KafkaClusterTestKit.Builder(
				new TestKitNodes.Builder().setNumBrokerNodes(1).setNumControllerNodes(1).build()).build();
		cluster.format();
		cluster.startup();
		cluster.waitForReadyBrokers();
		try (Admin admin = Admin.create(Map.of(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, cluster.bootstrapServers()))) {
			// retention.ms is set explicitly so the browsing test can read the value back.
			admin.createTopics(List.of(new NewTopic("orders", 3, (short) 1).configs(Map.of("retention.ms", "3600000")),
					new NewTopic("audit", 1, (short) 1))).all().get();
		}
	}

	@AfterAll
	static void stopBroker() throws Exception {
		cluster.close();
	}

	private static ApacheKafkaCloudConnection connection(String... properties) throws Exception {
		CloudConnection connection = new ApacheKafkaAdapterFactory()
				.createAdapter(new AdapterPluginContext("apachekafka", "orderEvents")).getConnection();
		// Arguments are read as key, value pairs; an odd count makes properties[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < properties.length; i += 2) {
			connection.getConnectionProperties().setProperty(properties[i], properties[i + 1]);
		}
		return (ApacheKafkaCloudConnection) connection;
	}

	@Test
	void adapterGivesItsNameBrowsersAndOneConnection() throws Exception {
		AdapterPluginContext context = new AdapterPluginContext("apachekafka", "orderEvents");
		CloudApplicationAdapter adapter = new ApacheKafkaAdapterFactory().createAdapter(context);
		CloudConnection connection = adapter.getConnection();

		assertEquals("orderEvents", adapter.getName());
		assertInstanceOf(KafkaMetadataBrowser.class, adapter.getMetadataBrowser(connection));
		assertInstanceOf(KafkaRuntimeMetadataGenerator.class, adapter.getRuntimeMetadataGenerator());
		assertInstanceOf(ApacheKafkaCloudConnection.class, connection);
		// The adapter returns one connection each time and also stores it in the context under
		// adapterConnection.
		assertSame(connection, adapter.getConnection());
		assertSame(connection, context.getContextObject("adapterConnection"));
		// Expects securityPolicy alongside bootstrapServers, the one name the shared base class
		// gives.
		assertEquals(Set.of("bootstrapServers", "securityPolicy"), connection.getPersistentPropertyNames());
		assertInstanceOf(UsernamePasswordScheme.class, connection.getAuthenticationScheme());
	}

	@Test
	void connectionTestReachesTheBroker() throws Exception {
		assertTrue(connection("bootstrapServers", cluster.bootstrapServers()).connect().isSuccess());
		// An explicit PLAINTEXT policy is expected to connect just like no policy.
		assertTrue(connection("bootstrapServers", cluster.bootstrapServers(), "securityPolicy", "PLAINTEXT").connect()
				.isSuccess());
	}

	@Test
	void connectionTestFailsAndLogsWhereNoBrokerListens() throws Exception {
		int port;
		// Binding port 0 takes a free port, and closing the socket leaves nothing listening there.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		ApacheKafkaCloudConnection connection = connection("bootstrapServers", "localhost:" + port);
		PrintStream standardError = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		PingStatus status;
		try {
			status = connection.connect();
		} finally {
			System.setErr(standardError);
		}

		assertFalse(status.isSuccess());
		// The supplier prints the captured output only when the assertion fails.
		assertTrue(logged.toString().contains("SEVERE: " + status.getError().getMessage()), logged::toString);
	}

	@Test
	void saslPolicyReachesTheAdminClient() throws Exception {
		// The failure naming mechanism PLAIN shows that the SASL settings reached the Admin
		// client.
		PingStatus status = connection("bootstrapServers", cluster.bootstrapServers(), "securityPolicy", "SASL_PLAINTEXT",
				"username", "alice", "password", "alice-secret").connect();

		assertFalse(status.isSuccess());
		assertTrue(status.getError().getMessage().contains("mechanism PLAIN"), status.getError()::toString);
	}

	@Test
	void browsesTopicsPartitionsAndConfiguration() throws Exception {
		ApacheKafkaCloudConnection connection = connection("bootstrapServers", cluster.bootstrapServers());

		// Topics come back sorted by name, and partitions in order 0 to 2.
		assertEquals(List.of("audit", "orders"), connection.listTopics());
		assertEquals(List.of(0, 1, 2), connection.listPartitions("orders"));
		assertEquals("3600000", connection.listTopicConfigurations("orders").get("retention.ms"));
		// An unknown topic fails both lookups with ExecutionException.
		assertThrows(ExecutionException.class, () -> connection.listPartitions("missing"));
		assertThrows(ExecutionException.class, () -> connection.listTopicConfigurations("missing"));
	}
}
