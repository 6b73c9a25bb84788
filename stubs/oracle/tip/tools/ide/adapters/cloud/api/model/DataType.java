// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.model;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.tip.tools.ide.adapters.cloud.api.plugin.CloudApplicationAdapterException;

/**
 * A structured type: its fields, in the order given.
 */
public class DataType {

	private final Set<Field> fields;

	public DataType(Field... fields) {
		this.fields = new LinkedHashSet<>(Arrays.asList(fields));
	}

	public Set<Field> getFields() throws CloudApplicationAdapterException {
		return fields;
	}
}
