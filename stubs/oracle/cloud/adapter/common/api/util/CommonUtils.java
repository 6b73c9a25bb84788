// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.cloud.adapter.common.api.util;

public class CommonUtils {

	/** The host's feature flags; here, the Java system property of that name set to true. */
	public static boolean isFeatureEnabled(String featureId) {
		return Boolean.getBoolean(featureId);
	}
}
