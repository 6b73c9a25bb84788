// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.metadata;

import java.util.Properties;

import oracle.tip.tools.ide.adapters.cloud.api.model.CloudOperationNode;

/**
 * An operation of an endpoint, with the properties that its wizard stored.
 */
public class OperationMapping {

	private final CloudOperationNode targetOperation;
	private final Properties operationProperties;

	public OperationMapping(CloudOperationNode targetOperation, Properties operationProperties) {
		this.targetOperation = targetOperation;
		this.operationProperties = operationProperties;
	}

	public CloudOperationNode getTargetOperation() {
		return targetOperation;
	}

	public Properties getOperationProperties() {
		return operationProperties;
	}
}
