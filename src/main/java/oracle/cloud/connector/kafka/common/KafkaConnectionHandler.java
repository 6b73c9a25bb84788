/*
 * Builds an Admin client configuration from the connection's property map and uses it to test the
 * cluster and to list topics, partitions and topic settings. initializeConfig must run before any
 * call, because each call creates its Admin from the stored config, and isStoreCleaned reports
 * true until then. Each call opens a client, blocks on the result future and closes the client
 * when the try block ends, so no client outlives a call. Broker failures reach the caller as
 * ExecutionException, and an interrupted wait as InterruptedException.
 */
package oracle.cloud.connector.kafka.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

import oracle.cloud.adapter.kafka.common.util.ConnectionType;
import oracle.cloud.adapter.kafka.common.util.MessageType;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.admin.ConfigEntry;
import org.apache.kafka.common.TopicPartitionInfo;
import org.apache.kafka.common.config.ConfigResource;
import org.apache.kafka.common.config.SaslConfigs;
import org.apache.kafka.common.security.plain.PlainLoginModule;

/**
 * Talks to a Kafka cluster for one connection; each call opens an {@link Admin} client and closes it.
 */
public class KafkaConnectionHandler {

	private final Map<String, Object> connectionProperties;
	private LoggerService logger;
	private Properties config;

	public KafkaConnectionHandler(ConnectionType connectionType, MessageType messageType, String pluginId,
			String connectionId, String topic, Map<String, Object> connectionProperties, Properties operationProperties) {
		this.connectionProperties = connectionProperties;
	}

	public void setLoggerService(LoggerService logger) {
		this.logger = logger;
	}

	/**
	 * Builds the client configuration from the connection properties; a broker that doesn't answer
	 * fails a call in about ten seconds.
	 */
	public void initializeConfig() {
		Properties props = new Properties();
		// A missing bootstrapServers value makes this put throw NullPointerException, since
		// Properties refuses null values.
		props.put(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, connectionProperties.get("bootstrapServers"));
		props.put(AdminClientConfig.REQUEST_TIMEOUT_MS_CONFIG, 5000);
		props.put(AdminClientConfig.DEFAULT_API_TIMEOUT_MS_CONFIG, 10000);
		Object policy = connectionProperties.get("securityPolicy");
		if (policy != null) {
			props.put(AdminClientConfig.SECURITY_PROTOCOL_CONFIG, policy);
			// Only SASL_ protocols, such as SASL_PLAINTEXT or SASL_SSL, get the PLAIN mechanism
			// and a JAAS line with the username and password; an absent one is written into it as
			// the text null.
			if (policy.toString().startsWith("SASL_")) {
				props.put(SaslConfigs.SASL_MECHANISM, "PLAIN");
				props.put(SaslConfigs.SASL_JAAS_CONFIG, PlainLoginModule.class.getName() + " required username=\""
						+ connectionProperties.get("username") + "\" password=\"" + connectionProperties.get("password") + "\";");
			}
		}
		config = props;
	}

	public boolean isStoreCleaned() {
		return config == null;
	}

	public void testConnection() throws InterruptedException, ExecutionException {
		try (Admin admin = Admin.create(config)) {
			admin.describeCluster().clusterId().get();
		}
	}

	public List<String> fetchTopics() throws InterruptedException, ExecutionException {
		try (Admin admin = Admin.create(config)) {
			// TreeSet sorts the names and drops duplicates, so a cluster with orders and audit
			// yields [audit, orders].
			return new ArrayList<>(new TreeSet<>(admin.listTopics().names().get()));
		}
	}

	public List<Integer> fetchPartitions(String topic) throws InterruptedException, ExecutionException {
		try (Admin admin = Admin.create(config)) {
			List<Integer> partitions = new ArrayList<>();
			for (TopicPartitionInfo partition : admin.describeTopics(List.of(topic)).allTopicNames().get().get(topic)
					.partitions()) {
				partitions.add(partition.partition());
			}
			return partitions;
		}
	}

	public Map<String, String> fetchConfigurations(String topic) throws InterruptedException, ExecutionException {
		ConfigResource resource = new ConfigResource(ConfigResource.Type.TOPIC, topic);
		try (Admin admin = Admin.create(config)) {
			Map<String, String> configurations = new TreeMap<>();
			// The same resource object is the key that picks its result out of the map, and
			// TreeMap orders the settings by name.
			for (ConfigEntry entry : admin.describeConfigs(List.of(resource)).all().get().get(resource).entries()) {
				configurations.put(entry.name(), entry.value());
			}
			return configurations;
		}
	}
}
