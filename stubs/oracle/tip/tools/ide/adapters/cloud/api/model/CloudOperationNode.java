// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.model;

import java.util.List;

public class CloudOperationNode {

	private final String name;
	private final List<RequestParameter> requestParameters;
	private final OperationResponse response;

	public CloudOperationNode(String name, List<RequestParameter> requestParameters, OperationResponse response) {
		this.name = name;
		this.requestParameters = requestParameters;
		this.response = response;
	}

	public String getName() {
		return name;
	}

	public List<RequestParameter> getRequestParameters() {
		return requestParameters;
	}

	public OperationResponse getResponse() {
		return response;
	}
}
