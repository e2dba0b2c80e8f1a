package unnamed;

/**
 * A FIT field description message (message 206), the definition of a developer field that
 * LeveledRecord and TagValueReader read: field 0 the developer data index, 1 the field's number,
 * 2 its base type, 3 its name, 6 its scale and 7 its offset.
 */
public class AttributeSource extends AttributeCollection {
    public static final int MESSAGE_NUMBER = 206;

    public AttributeSource() {
        super("field_description", MESSAGE_NUMBER);
    }

    public AttributeSource(AttributeCollection other) {
        super(other);
    }

    /**
     * The value of one of the numeric fields, or null when the message lacks it.
     */
    public final Short getValue(int field) {
        return getShort(field);
    }

    /**
     * The same value under the name the FIT writer reads it by (ProtocolFileWriter).
     */
    public final Short valueAt(int field) {
        return getValue(field);
    }

    /**
     * The offset (field 7, a signed byte), or null when the message lacks it.
     */
    public final Byte getValue() {
        Short offset = getShort(7);
        return offset == null ? null : offset.byteValue();
    }
}
