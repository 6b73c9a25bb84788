/*
 * Connects the Apache Kafka adapter to the cloud adapter UI framework by creating its UI binding
 * and reporting a localized adapter type. getCloudAdapterUIBinding has to run first, because it
 * stores the binding's plugin context, whose plugin ID getLocalizedAdapterType uses for the
 * lookup.
 */
package oracle.cloud.adapter.kafka.apache.pages;

import java.util.Locale;

import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterException;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterFilter;
import oracle.tip.tools.adapters.cloud.api.CloudAdapterUIProvider;
import oracle.tip.tools.adapters.cloud.api.ICloudAdapterUIBinding;
import oracle.tip.tools.ide.adapters.cloud.api.plugin.AdapterPluginContext;

public class ApacheKafkaCloudAdapterProvider extends CloudAdapterUIProvider {

    private AdapterPluginContext adapterPluginContext;

    public ApacheKafkaCloudAdapterProvider() {
    }

    public ICloudAdapterUIBinding getCloudAdapterUIBinding(CloudAdapterFilter cloudAdapterFilter, Locale locale)
        throws CloudAdapterException {
        ICloudAdapterUIBinding cloudAdapterUIBinding = new ApacheKafkaUIBinding(cloudAdapterFilter, locale,
                                                                          "apachekafka");
        // Each call replaces this field, so the adapter type follows the most recently created
        // binding.
        adapterPluginContext =  cloudAdapterUIBinding.getAdapterConfiguration();
        return cloudAdapterUIBinding;
    }

    public String getLocalizedAdapterType(Locale locale) {

         return  KafkaCloudText.getString(locale, adapterPluginContext.getPluginID(), "adapter.type");

    }
}
