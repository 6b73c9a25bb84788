// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.adapters.cloud.api;

public interface ICloudAdapterPage {
}
