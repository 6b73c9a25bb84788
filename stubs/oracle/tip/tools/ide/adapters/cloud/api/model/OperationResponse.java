// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.model;

public class OperationResponse {

	private final DataType responseObject;

	public OperationResponse(DataType responseObject) {
		this.responseObject = responseObject;
	}

	public DataType getResponseObject() {
		return responseObject;
	}
}
