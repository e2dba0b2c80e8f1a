package unnamed;

/**
 * The field types of the protocol messages, in their declared order, each with the wire type its
 * values are written with: 0 varint, 1 64-bit, 2 length-delimited, 3 start group, 5 32-bit.
 */
public enum WireFieldType {
    DOUBLE(1),
    FLOAT(5),
    INT64(0),
    UINT64(0),
    INT32(0),
    FIXED64(1),
    FIXED32(5),
    BOOL(0),
    STRING(2),
    GROUP(3),
    MESSAGE(2),
    BYTES(2),
    UINT32(0),
    ENUM(0),
    SFIXED32(5),
    SFIXED64(1),
    SINT32(0),
    SINT64(0);

    public final int wireType;

    WireFieldType(int wireType) {
        this.wireType = wireType;
    }

    /**
     * Only scalar numeric types may be packed; strings, groups, messages and bytes may not.
     */
    public final boolean isPackable() {
        return wireType != 2 && wireType != 3;
    }
}
