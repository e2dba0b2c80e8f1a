package unnamed;

/**
 * The type of an annotation argument's value in the class metadata message (field 1 of
 * BuiltMessage, "kind" of ProtoMessageBuilder). Each constant carries the integer code that
 * getCode reports, numbered 0 to 12 in declaration order. The messages first named it ValueType,
 * which is the name of the reflection code's value type class (BooleanType, IntType).
 */
public enum ArgumentValueType implements EnumNumber {
    BYTE(0),
    CHAR(1),
    SHORT(2),
    INT(3),
    LONG(4),
    FLOAT(5),
    DOUBLE(6),
    BOOLEAN(7),
    STRING(8),
    CLASS(9),
    ENUM(10),
    ANNOTATION(11),
    ARRAY(12);

    public final int code;

    ArgumentValueType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
