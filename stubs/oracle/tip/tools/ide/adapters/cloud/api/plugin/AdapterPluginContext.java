// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.plugin;

import java.util.HashMap;
import java.util.Map;

import oracle.tip.tools.ide.adapters.cloud.api.model.CloudApplicationModel;
import oracle.tip.tools.ide.adapters.cloud.api.service.ServiceRegistry;

/**
 * The host's per-endpoint context: named objects, the application model and the services.
 */
public class AdapterPluginContext {

	private final String pluginId;
	private final String referenceBindingName;
	private final Map<String, Object> contextObjects = new HashMap<>();
	private final CloudApplicationModel cloudApplicationModel = new CloudApplicationModel();
	private final ServiceRegistry serviceRegistry = new ServiceRegistry();

	public AdapterPluginContext(String pluginId, String referenceBindingName) {
		this.pluginId = pluginId;
		this.referenceBindingName = referenceBindingName;
	}

	public String getPluginID() {
		return pluginId;
	}

	public String getReferenceBindingName() {
		return referenceBindingName;
	}

	public Object getContextObject(String key) {
		return contextObjects.get(key);
	}

	public void setContextObject(String key, Object value) {
		contextObjects.put(key, value);
	}

	public CloudApplicationModel getCloudApplicationModel() {
		return cloudApplicationModel;
	}

	public ServiceRegistry getServiceRegistry() {
		return serviceRegistry;
	}
}
