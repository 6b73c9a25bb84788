// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.adapters.cloud.utils;

import java.util.Locale;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class CloudAdapterUtils {

	/** The wizard's locale kept in the context, else the default one. */
	public static Locale getLocale(AdapterPluginContext context) {
		Object locale = context.getContextObject("locale");
		return locale instanceof Locale ? (Locale) locale : Locale.getDefault();
	}
}
