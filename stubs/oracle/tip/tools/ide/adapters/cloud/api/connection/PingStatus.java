// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.connection;

/**
 * The outcome of a connection test.
 */
public class PingStatus {

	private final boolean success;
	private final Throwable error;

	public PingStatus(boolean success) {
		this.success = success;
		this.error = null;
	}

	public PingStatus(Throwable error) {
		this.success = false;
		this.error = error;
	}

	public boolean isSuccess() {
		return success;
	}

	public Throwable getError() {
		return error;
	}
}
