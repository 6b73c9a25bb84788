/*
 * Runs the adapter the way a host would: picks a broker, creates the adapter from its factory,
 * fills the connection's bootstrapServers, pings, then lists topics, the partitions of orders and
 * three of its settings. It then builds the English UI binding and prints its title, type and page
 * ids, runs activation with an agent, and asks the runtime factory for its connection and
 * connector class. A broker started here is closed in the finally block.
 */
package oracle.cloud.adapter.kafka.apache;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import oracle.cloud.adapter.api.activation.HandlesActivation;
import oracle.cloud.adapter.kafka.apache.pages.ApacheKafkaCloudAdapterProvider;
import oracle.cloud.adapter.kafka.apache.plugin.ApacheKafkaAdapterFactory;
import oracle.cloud.adapter.kafka.apache.plugin.ApacheKafkaCloudConnection;
import oracle.cloud.connector.kafka.apache.ApacheKafkaConnectionFactory;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.ide.adapters.cloud.api.connection.PingStatus;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapter;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.common.test.KafkaClusterTestKit;
import org.apache.kafka.common.test.TestKitNodes;

/**
 * Does the host's part: loads the adapter and runs its jobs against the Kafka cluster given as the
 * argument, else against an in-process broker started here with a topic {@code orders}.
 */
public class ApacheKafkaAdapterExample {

	public static void main(String[] args) throws Exception {
		KafkaClusterTestKit cluster = null;
		String bootstrapServers;
		// A host:port list given as the first argument is used as is, and no broker or topic is
		// created.
		if (args.length > 0) {
			bootstrapServers = args[0];
		} else {
			cluster = new KafkaClusterTestKit.Builder(
					new TestKitNodes.Builder().setNumBrokerNodes(1).setNumControllerNodes(1).build()).build();
			// format must come before startup, and waiting for ready brokers keeps the topic
			// creation below from running before the broker can serve it.
			cluster.format();
			cluster.startup();
			cluster.waitForReadyBrokers();
			bootstrapServers = cluster.bootstrapServers();
			try (Admin admin = Admin.create(Map.of(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers))) {
				// Three partitions with replication factor 1, which a single broker can serve;
				// get() waits until the topic exists so the listing below sees it.
				admin.createTopics(List.of(new NewTopic("orders", 3, (short) 1))).all().get();
			}
		}
		try {
			AdapterPluginContext context = new AdapterPluginContext("apachekafka", "orderEvents");
			CloudApplicationAdapter adapter = new ApacheKafkaAdapterFactory().createAdapter(context);
			System.out.println("Adapter: " + adapter.getName());
			ApacheKafkaCloudConnection connection = (ApacheKafkaCloudConnection) adapter.getConnection();
			connection.getConnectionProperties().setProperty("bootstrapServers", bootstrapServers);
			PingStatus status = connection.connect();
			System.out.println("Connection test to " + bootstrapServers + ": "
					+ (status.isSuccess() ? "succeeded" : "failed: " + status.getError()));
			System.out.println("Topics: " + connection.listTopics());
			System.out.println("Partitions of orders: " + connection.listPartitions("orders"));
			Map<String, String> configurations = connection.listTopicConfigurations("orders");
			// A setting name the topic doesn't report is printed as null.
			for (String name : List.of("cleanup.policy", "retention.ms", "max.message.bytes")) {
				System.out.println("orders " + name + ": " + configurations.get(name));
			}

			ApacheKafkaCloudAdapterProvider provider = new ApacheKafkaCloudAdapterProvider();
			ICloudAdapterUIBinding binding = provider.getCloudAdapterUIBinding(new CloudAdapterFilter(context),
					Locale.ENGLISH);
			System.out.println("Wizard title: " + binding.getWizardTitle());
			System.out.println("Adapter type: " + provider.getLocalizedAdapterType(Locale.ENGLISH));
			// With no inbound flag in the context, the tests expect the six outbound page ids
			// here.
			System.out.println("Pages: " + binding.getEditPages(null).keySet());

			Properties connectionProperties = new Properties();
			connectionProperties.setProperty("agent", "agentGroup1");
			// Activation reads these two context objects; for the cloud activation spec the tests
			// show it fails unless the connection properties carry an agent.
			context.setContextObject("newConnectionProperties", connectionProperties);
			context.setContextObject("activationSpecClass", "oracle.tip.adapter.cloud.CloudActivationSpec");
			((HandlesActivation) adapter).handleActivation(context);
			System.out.println("Activation with agent agentGroup1: passed");

			ApacheKafkaConnectionFactory factory = new ApacheKafkaConnectionFactory();
			System.out.println("Runtime connection: " + factory.getConnection().getClass().getName());
			System.out.println("Connector class: " + factory.getCloudConnectorClassName());
		} finally {
			// cluster stays null when a broker address was given, so only a broker started here is
			// closed.
			if (cluster != null) {
				cluster.close();
			}
		}
	}
}
