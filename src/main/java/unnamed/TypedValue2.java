/*
 * Named value whose numeric type selects which of the int, float, string or boolean fields holds
 * it. The constructors and setValue store into that field, and toString prints the key, a colon
 * and the field. Unset int and float fields keep Integer.MIN_VALUE and NaN.
 */
package unnamed;

public class TypedValue2 {
    // 900 = Integer
    // 901 = Float
    // 902 = Integer, printed as 8-digit hex
    // 903 = String
    // 904 = Bool
    // 905 = Float
    // 906 = Integer
    public final String key;
    public final int type;
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public String stringValue = null;
    public boolean boolValue;

    /**
     * Copies all six fields; the String is shared, which is harmless because strings are
     * immutable.
     */
    public TypedValue2(TypedValue2 other) {
        this.key       = other.key;
        this.type      = other.type;
        this.intValue  = other.intValue;
        this.floatValue = other.floatValue;
        this.stringValue = other.stringValue;
        this.boolValue   = other.boolValue;
    }

    public final void setValue(Object obj) {
        switch (this.type) {
            case 900:
            case 906:
                // The cast must match the type, so an Integer given for type 901 throws
                // ClassCastException. A null obj throws NullPointerException in the unboxing
                // cases.
                this.intValue = ((Integer) obj).intValue();
                return;
            case 901:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 902:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 903:
                this.stringValue = (String) obj;
                return;
            case 904:
                this.boolValue = ((Boolean) obj).booleanValue();
                return;
            case 905:
                this.floatValue = ((Float) obj).floatValue();
                return;
            // Unknown types store nothing, and every field keeps its default.
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        String sAppendStringAndChar = StringConcat.appendWithChar(new StringBuilder(), this.key, ':');
        switch (this.type) {
            case 900:
                return new StringBuilder(sAppendStringAndChar).append(this.intValue).toString();
            case 901:
                return new StringBuilder(sAppendStringAndChar).append(this.floatValue).toString();
            case 902:
                // Pads to at least eight hex digits and keeps the last eight. For example, 255
                // prints as "#000000ff", and negative values already have eight digits.
                String string = "00000000" + Integer.toHexString(this.intValue);
                return sAppendStringAndChar.concat("#".concat(string.substring(string.length() - 8)));
            case 903:
                return new StringBuilder(sAppendStringAndChar).append(this.stringValue).toString();
            case 904:
                return new StringBuilder(sAppendStringAndChar).append(this.boolValue).toString();
            case 905:
                return new StringBuilder(sAppendStringAndChar).append(this.floatValue).toString();
            default:
                return sAppendStringAndChar + "????";
        }
    }

    /**
     * The string is stored whatever the type, and intValue stays at Integer.MIN_VALUE.
     */
    public TypedValue2(String str, int i, String obj) {
        this.floatValue = Float.NaN;
        this.key = str;
        this.type = i;
        this.stringValue = obj;
    }

    public TypedValue2(String str, int i, int obj) {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.key = str;
        this.type = i;
        // Only type 901 converts the int to a float, so 3 becomes 3.0f. Every other type, 905
        // included, stores it in intValue.
        if (i == 901) {
            this.floatValue = obj;
            return;
        }
        this.intValue = obj;
    }

    /**
     * The float is stored whatever the type, and intValue stays at Integer.MIN_VALUE.
     */
    public TypedValue2(String str, int i, float f) {
        this.stringValue = null;
        this.key = str;
        this.type = i;
        this.floatValue = f;
    }

    public TypedValue2(String str, int i, boolean z) {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.key = str;
        this.type = i;
        this.boolValue = z;
    }

    public TypedValue2(String str, int i) {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.key = str;
        this.type = i;
    }

    /**
     * Storage goes through setValue, so obj must be the boxed class that the type expects.
     */
    public TypedValue2(String str, int i, Object obj) {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.key = str;
        this.type = i;
        setValue(obj);
    }

    /**
     * Key and type come from the template, but its value does not. Fields that setValue does not
     * touch keep their defaults.
     */
    public TypedValue2(TypedValue2 typedValue2, Object obj) {
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.key = typedValue2.key;
        this.type = typedValue2.type;
        setValue(obj);
    }
}
