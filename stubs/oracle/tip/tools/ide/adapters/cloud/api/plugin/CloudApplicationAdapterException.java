// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.plugin;

public class CloudApplicationAdapterException extends Exception {

	private static final long serialVersionUID = 1L;

	public CloudApplicationAdapterException(String message) {
		super(message);
	}
}
