/*
 * Immutable wrapper around one string. Equality and hash code depend on that string alone, and
 * toString prints it as StringHeaderFactory{value='...'}.
 */
package unnamed;

public final class StringHeaderFactory {
	public final String value;

	public StringHeaderFactory(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof StringHeaderFactory) {
			StringHeaderFactory other = (StringHeaderFactory) obj;
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return value.hashCode();
	}

	@Override
	public final String toString() {
		return ColorMath.appendAndBuild(new StringBuilder("StringHeaderFactory{value='"), value, "'}");
	}
}
