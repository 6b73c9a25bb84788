// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.impl.metadata.model;

import java.util.List;

import oracle.tip.tools.ide.adapters.cloud.api.metadata.OperationMapping;

public class TransformationModel {

	private final List<OperationMapping> operationMappings;

	public TransformationModel(List<OperationMapping> operationMappings) {
		this.operationMappings = operationMappings;
	}

	public List<OperationMapping> getOperationMappings() {
		return operationMappings;
	}
}
