package unnamed;

/**
 * The entry layout of a map field: a is the key type and c the value type, b and d their
 * defaults (FieldSizeCalculator sizes entries by it).
 */
public final class cg4 {
    public final WireFieldType a;
    public final Object b;
    public final WireFieldType c;
    public final Object d;

    public cg4(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
        this.a = keyType;
        this.b = defaultKey;
        this.c = valueType;
        this.d = defaultValue;
    }
}
