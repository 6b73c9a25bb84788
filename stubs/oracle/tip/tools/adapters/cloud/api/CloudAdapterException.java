// Stand-in for the host's adapter SDK, written from the adapter's calls; not the host's code.
package oracle.tip.tools.adapters.cloud.api;

public class CloudAdapterException extends Exception {

	private static final long serialVersionUID = 1L;

	public CloudAdapterException(Throwable cause) {
		super(cause);
	}
}
