/*
 * Serializable reference to zone rules by resource id, optionally holding the loaded ZoneRules.
 * Java serialization goes through a proxy: writeReplace substitutes a SerializationProxy tagged 7,
 * readResolve rejects direct deserialization, and l writes that tag followed by the id. k returns
 * the held rules and otherwise calls ZoneRulesRegistry.requireZone with the id.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.time.zone.ZoneRules;
import java.util.regex.Pattern;

public final class ResourceRef
extends sd8 {

	/**
	 * An id must start with a letter and have at least two characters, so "a" fails while "a1"
	 * matches.
	 */
	public static final Pattern ID_PATTERN = Pattern.compile("[A-Za-z][A-Za-z0-9~/._+-]+");

	private static final long serialVersionUID = 8386373296231747096l;

	public final String resourceId;

	public final transient ZoneRules model;

	public ResourceRef(String resId, ZoneRules model) {
		this.resourceId = resId;
		this.model = model;
	}

	private Object readResolve() throws ObjectStreamException {
		throw new InvalidObjectException("Deserialization via serialization delegate");
	}

	private Object writeReplace() {
		return new SerializationProxy((byte) 7, this);
	}

    @Override
    public final String getId() {
        return resourceId;
    }

	@Override
	public final ZoneRules k() {
		if (model != null) {
			return model;
		} else {
			ZoneRulesRegistry.requireZone(resourceId);
			// If requireZone returns, this line raises a NullPointerException.
			throw null;
		}
	}

	@Override
	public final void l(ObjectOutput out) {
		try {
			out.writeByte(7);
			out.writeUTF(resourceId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
