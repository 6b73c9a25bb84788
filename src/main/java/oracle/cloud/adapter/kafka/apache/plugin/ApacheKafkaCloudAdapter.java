/*
 * Design-time adapter that gives out the Kafka connection, metadata browser and runtime metadata
 * generator, each built from the plugin context passed to the constructor. getConnection stores
 * one connection in that context under "adapterConnection", so repeated calls get the same object.
 * handleActivation runs a check at activation time: when new connection properties are present and
 * the activation spec is the cloud activation spec, a non-empty "agent" property is required, or a
 * localized error is logged and thrown.
 */
package oracle.cloud.adapter.kafka.apache.plugin;

import java.util.Locale;
import java.util.Properties;

import oracle.cloud.adapter.api.activation.HandlesActivation;
import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;
import oracle.cloud.adapter.kafka.common.plugin.KafkaMetadataBrowser;
import oracle.cloud.adapter.kafka.common.plugin.KafkaRuntimeMetadataGenerator;
import oracle.tip.tools.adapters.cloud.utils.CloudAdapterUtils;
import oracle.tip.tools.ide.adapters.cloud.api.connection.CloudConnection;
import oracle.tip.tools.ide.adapters.cloud.api.generation.RuntimeMetadataGenerator;
import oracle.tip.tools.ide.adapters.cloud.api.metadata.CloudMetadataBrowser;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;
import oracle.tip.tools.ide.adapters.cloud.api.service.LoggerService;
import oracle.tip.tools.ide.adapters.cloud.impl.plugin.AbstractCloudApplicationAdapter;

public class ApacheKafkaCloudAdapter extends AbstractCloudApplicationAdapter implements HandlesActivation {
    
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new cloud adapter.
	 *
	 * @param pluginContext the plugin context
	 */
	public ApacheKafkaCloudAdapter(AdapterPluginContext pluginContext) {
		super(pluginContext);
	}

	@Override
	public CloudConnection getConnection() {
		/*
		 * reuse the connection cached in the plugin context, creating it on
		 * first use.
		 */
		AdapterPluginContext context = getPluginContext();
		// Looking in the context first means repeated calls return the stored connection instead
		// of building a new one each time.
		Object obj = context.getContextObject("adapterConnection");
		if (obj != null && obj instanceof CloudConnection) {
			return (CloudConnection) obj;
		}
		// An object of another type stored under this key is not returned; it is overwritten by
		// the new connection.
		CloudConnection connection = new ApacheKafkaCloudConnection(context);
		context.setContextObject("adapterConnection", connection);
		return connection;
	}

	@Override
	public CloudMetadataBrowser getMetadataBrowser(CloudConnection connection) {
		return new KafkaMetadataBrowser(connection, getPluginContext());
	}

	@Override
	public String getName() {
		// The adapter name is the reference binding name held in the plugin context, not a fixed
		// string.
		return getPluginContext().getReferenceBindingName();
	}

	@Override
	public RuntimeMetadataGenerator getRuntimeMetadataGenerator() {
		return new KafkaRuntimeMetadataGenerator(getPluginContext());
	}

	@Override
	public void handleActivation(AdapterPluginContext adapterPluginContext) throws CloudApplicationAdapterException {
		LoggerService logger = (LoggerService) adapterPluginContext.getServiceRegistry()
				.getService(LoggerService.class);
		Properties newConnectionProperties = (Properties) adapterPluginContext.getContextObject("newConnectionProperties");
		// Without new connection properties there is nothing to check, so activation passes.
		if (null != newConnectionProperties) {
			String spec = (String) adapterPluginContext.getContextObject("activationSpecClass");
			// Only the cloud activation spec class requires an agent; any other or missing spec
			// skips the check.
			if ((null != spec) && ("oracle.tip.adapter.cloud.CloudActivationSpec".equals(spec))) {
				String agentName = newConnectionProperties.getProperty("agent");
				// A missing or empty agent is rejected, but a blank value such as " " is not equal
				// to "" and passes.
				if ((null == agentName) || ("".equals(agentName))) {
					Locale locale = CloudAdapterUtils.getLocale(adapterPluginContext);
					// The message is looked up by key in the plugin's text resources for the
					// locale taken from the context.
					String errorMsg = KafkaCloudText.getString(locale, adapterPluginContext.getPluginID(),
							"error.page.noagent.msg.text");
					logger.logSevere("Error while activation - " + errorMsg);
					throw new CloudApplicationAdapterException(errorMsg);
				}
			}
		}
	}
}
