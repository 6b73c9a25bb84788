// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.service;

import java.util.Map;

/**
 * The host's services by type; the adapter asks only for the logger.
 */
public class ServiceRegistry {

	private final Map<Class<?>, Object> services = Map.of(LoggerService.class, new LoggerService());

	public Object getService(Class<?> serviceType) {
		return services.get(serviceType);
	}
}
