/*
 * An immutable, serializable set of three separator characters.
 */
package unnamed;

import java.io.Serializable;

public class SeparatorConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	public final char fieldSeparator;
	public final char elementSeparator;
	public final char nameSeparator;

	public SeparatorConfig() {
		// Defaults: name separator ':', field and element separators both ','.
		this(':', ',', ',');
	}

	/**
	 * Argument order is name, field, element, which differs from the order the fields are declared
	 * in.
	 */
	public SeparatorConfig(char nameSeparator, char fieldSeparator, char elementSeparator) {
		this.nameSeparator = nameSeparator;
		this.fieldSeparator = fieldSeparator;
		this.elementSeparator = elementSeparator;
	}
}
