/*
 * Describes a position in a JSON document as a type (0 root, 1 array, 2 object) plus an index, and
 * renders it as a path-like string. variant records which constructor ran: the two-argument one
 * sets 0 and the no-argument one sets 1. Only variant 1 gets the custom rendering in toString;
 * variant 0 uses Object's default.
 */
package unnamed;

public abstract class JsonPathContext {
    public final int variant;
    public int type;
    public int index;

    public JsonPathContext(int type, int index) {
        this.variant = 0;
        this.type = type;
        this.index = index;
    }

    public JsonPathContext() {
        this.variant = 1;
    }

    public abstract String currentName();

    public static FlagMask createRoot() {
        return new FlagMask(0);
    }

    public boolean isRoot() {
        return this.type == 0;
    }

    public boolean isArray() {
        return this.type == 1;
    }

    public boolean isObject() {
        return this.type == 2;
    }

    /**
     * Any other type, such as 3 or -1, gives "?".
     */
    public String typeName() {
        int i = this.type;
        if (i == 0) {
            return "root";
        }
        if (i == 1) {
            return "Array";
        }
        switch (i) {
            case 2:
                return "Object";
            default:
                return "?";
        }
    }

    public static FlagMask offsetOf(JsonPathContext jsonPathContext) {
        // Example: type 1 with index 4 gives an offset of 5.
        int offset = jsonPathContext.type + jsonPathContext.index;
        return new FlagMask(offset);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1: {
                StringBuilder sb = new StringBuilder(64);
                switch (this.type) {
                    // Examples: a root gives /, an array at index 2 gives [2], and a negative
                    // index shows as [0]. An object field gives {"name"}, and a null name gives
                    // {?}.
                    case 0:
                        sb.append("/");
                        break;
                    case 1:
                        sb.append('[');
                        int i2 = this.index;
                        if (i2 < 0) {
                            i2 = 0;
                        }
                        sb.append(i2);
                        sb.append(']');
                        break;
                    // Every type other than 0 and 1 renders as an object.
                    default:
                        sb.append('{');
                        String currentName = currentName();
                        if (currentName != null) {
                            sb.append('\"');
                            int[] iArr = ObfuscatedChars.escapeTable;
                            int length = iArr.length;
                            int length2 = currentName.length();
                            for (int offset = 0; offset < length2; offset++) {
                                char cName = currentName.charAt(offset);
                                // A character below the table's length whose entry is nonzero gets
                                // a backslash. A negative entry then writes u00 and two hex digits
                                // of the character, while a positive entry is written as the
                                // escape character itself. All other characters are copied as they
                                // are.
                                if (cName < length && iArr[cName] != 0) {
                                    sb.append('\\');
                                    int i = iArr[cName];
                                    if (i < 0) {
                                        sb.append("u00");
                                        char[] cArr = ObfuscatedChars.hexChars;
                                        // The high and low four bits select the two digits; for
                                        // example, character 31 picks hexChars[1] and then
                                        // hexChars[15].
                                        sb.append(cArr[cName >> 4]);
                                        sb.append(cArr[cName & 15]);
                                    } else {
                                        sb.append((char) i);
                                    }
                                } else {
                                    sb.append(cName);
                                }
                            }
                            sb.append('\"');
                        } else {
                            sb.append('?');
                        }
                        sb.append('}');
                        break;
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
