/*
 * Design-time connection to a Kafka cluster that tests connectivity and lists topics, partitions
 * and topic configurations through one lazily built KafkaConnectionHandler in admin mode.
 * getConnectionHelper copies the connection properties into a map, creates the handler, attaches
 * the logger and initializes its config on first use. Later calls reuse that handler and
 * re-initialize its config when it reports its store cleaned. connect turns handler failures into
 * a failed PingStatus instead of throwing them, while the listing methods let exceptions reach the
 * caller.
 */
package oracle.cloud.adapter.kafka.apache.plugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import oracle.cloud.adapter.kafka.apache.l10n.ApacheKafkaCloudText;
import oracle.cloud.adapter.kafka.common.plugin.AbstractKafkaCloudConnection;
import oracle.cloud.adapter.kafka.common.util.ConnectionType;
import oracle.cloud.adapter.kafka.common.util.MessageType;
import oracle.cloud.connector.kafka.common.KafkaConnectionHandler;
import oracle.tip.tools.ide.adapters.cloud.api.connection.AuthenticationScheme;
import oracle.tip.tools.ide.adapters.cloud.api.connection.PingStatus;
import oracle.tip.tools.ide.adapters.cloud.api.connection.UsernamePasswordScheme;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;

import org.apache.kafka.common.errors.TimeoutException;

/**
 * The Class ApacheKafkaCloudConnection.
 */
public class ApacheKafkaCloudConnection extends AbstractKafkaCloudConnection {

	/** The plugin context. */
	private AdapterPluginContext pluginContext;
	
	/** The authentication scheme. */
	private UsernamePasswordScheme authenticationScheme;
	
	/** The connection helper. */
	private KafkaConnectionHandler connectionHandler;
	
	/** The logger. */
	private LoggerService logger;

	/**
	 * Instantiates a new Apache Kafka cloud connection.
	 *
	 * @param pluginContext the plugin context
	 */
	public ApacheKafkaCloudConnection(AdapterPluginContext pluginContext) {
		super(pluginContext);
		this.pluginContext = pluginContext;
		// The logger is fetched once from the service registry and later handed to the connection
		// handler.
		logger = (LoggerService) pluginContext.getServiceRegistry().getService(LoggerService.class);
	}

	@Override
	public AuthenticationScheme getAuthenticationScheme() {
		// Created on first request; every later call returns the same scheme instance.
		if (authenticationScheme == null) {
			authenticationScheme = new UsernamePasswordScheme(pluginContext, this);
		}
		return authenticationScheme;
	}

	@Override
	public PingStatus connect() {
		String errorMsg = null;
		try {
			// testConnection signals failure by throwing, so reaching the next line means the
			// cluster answered.
			getConnectionHelper().testConnection();
			return new PingStatus(true);
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			errorMsg = ApacheKafkaCloudText.getString("connection.error.message") + e.getMessage();
			// Both catch blocks log the exception message and return a PingStatus wrapping the
			// exception, so callers get a failed status rather than an exception.
			logError(e.getMessage());
			return new PingStatus(e);
		} catch (Exception e) {
			errorMsg = ApacheKafkaCloudText.getString("connection.error.message") + e.getMessage();
			logError(e.getMessage());
			return new PingStatus(e);
		}
	}

	@Override
	public Set<String> getPersistentPropertyNames() {
		Set<String> propertyNames = super.getPersistentPropertyNames();
		// securityPolicy is added to the names the base class reports as persistent, so it is kept
		// with the other connection properties.
		propertyNames.add("securityPolicy");
		return propertyNames;
	}

	/**
	 * Each listing call goes through getConnectionHelper, so the first one also builds the
	 * handler, and failures from building or fetching propagate.
	 */
	public List<String> listTopics() throws Exception {
		return getConnectionHelper().fetchTopics();
	}

	public List<Integer> listPartitions(String topic) throws Exception {
		return getConnectionHelper().fetchPartitions(topic);
	}
	
	public Map<String, String> listTopicConfigurations(String topic) throws Exception {
		return getConnectionHelper().fetchConfigurations(topic);
	}

	private KafkaConnectionHandler getConnectionHelper() throws Exception {
	    if (null == connectionHandler) {
	        String pluginId = this.pluginContext.getPluginID();
	        String connectionId = (String) pluginContext.getContextObject("connectionID");
	        Map<String, Object> connectionProperties = new HashMap<>();
	        Properties properties = getConnectionProperties();
	        // stringPropertyNames returns only keys whose key and value are both strings,
	        // including defaults; values are copied into the Map form the handler takes.
	        for(String key: properties.stringPropertyNames()) {
	            connectionProperties.put(key, properties.getProperty(key));
	        }
	        connectionHandler = new KafkaConnectionHandler(ConnectionType.ADMIN, MessageType.STRING,
	                                               pluginId , connectionId, null,
	                                               connectionProperties, null);
	        connectionHandler.setLoggerService(logger);
	        connectionHandler.initializeConfig();
	    }
	    else if (connectionHandler.isStoreCleaned()) {
	    	connectionHandler.initializeConfig();
	    }
	    return connectionHandler;
	}
}
