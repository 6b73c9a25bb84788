// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.model;

import java.util.ArrayList;
import java.util.List;

public class CloudApplicationModel {

	private final List<CloudOperationNode> operations = new ArrayList<>();

	public List<CloudOperationNode> getOperations() {
		return operations;
	}
}
