// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.impl.metadata.model;

import java.util.List;

import oracle.tip.tools.ide.adapters.cloud.api.metadata.OperationMapping;

/**
 * Builds the transformation model of an endpoint from its operation mappings.
 */
public class TransformationModelBuilder {

	private final List<OperationMapping> operationMappings;

	public TransformationModelBuilder(List<OperationMapping> operationMappings) {
		this.operationMappings = operationMappings;
	}

	public TransformationModel build() {
		return new TransformationModel(List.copyOf(operationMappings));
	}
}
