// Stand-in for the host's adapter SDK, written from the adapter's calls.
package oracle.tip.tools.ide.adapters.cloud.api.model;

import java.util.Map;

public class Field {

	private final String name;
	private final DataType fieldType;
	private final Map<Annotation, String> annotations;

	public Field(String name, DataType fieldType, Map<Annotation, String> annotations) {
		this.name = name;
		this.fieldType = fieldType;
		this.annotations = annotations;
	}

	public String getName() {
		return name;
	}

	public DataType getFieldType() {
		return fieldType;
	}

	public Map<Annotation, String> getAnnotations() {
		return annotations;
	}
}
