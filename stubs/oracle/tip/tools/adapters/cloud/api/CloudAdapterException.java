// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.adapters.cloud.api;

public class CloudAdapterException extends Exception {

	private static final long serialVersionUID = 1L;

	public CloudAdapterException(Throwable cause) {
		super(cause);
	}
}
