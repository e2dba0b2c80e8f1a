/*
 * Maps an integer kind, fixed at construction, to one of several constant strings, which toString
 * rebuilds from embedded byte arrays on every call instead of storing any text as a literal. Kinds
 * 0 through 28 each have their own branch: most build their array inline, and kinds 17 and 23
 * through 28 delegate to a private helper. Any other kind, negative ones included, falls through
 * to the default branch. The only state is the immutable kind field, so instances can be created
 * freely and toString called any number of times in any order.
 */
package unnamed;

public final class ConstantTable2 {
    /**
     * Selects which constant toString returns; it is final and set only by the constructor, so one
     * instance always produces the same text.
     */
    public final int kind;

    /**
     * Accepts any int without checking; values outside 0 to 28 are not rejected here but resolve
     * to the default string in toString.
     */
    public ConstantTable2(int i) {
        this.kind = i;
    }

    /**
     * Returns a newly allocated String on each call, so two calls give equal but not identical
     * objects, and callers must compare results with equals rather than ==.
     */
    @Override
    public final String toString() {
        // Each case converts its bytes with the platform default charset; every byte in this class
        // is below 128, so the result is the same under any ASCII-compatible default charset.
        switch (kind) {
            // Kinds 0, 1, 2, 15 and 16 each decode an inline array whose byte sequence appears
            // nowhere else in the class, so each of these kinds has its own distinct result.
            case 0: return new String(new byte[]{54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 50, 55, 95, 57, 57, 55, 95,
                    54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 50, 100, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102,
                    52, 52, 53, 100, 56, 100, 50, 101, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56,
                    100, 50, 102, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 51, 48});
            case 1: return new String(new byte[]{57, 51, 56, 54, 48, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 57,
                    50, 95, 53, 56, 51, 54, 48, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 57, 52, 95, 52,
                    49, 56, 51, 54, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 57, 54, 95, 51, 49, 56, 51,
                    55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 57, 56, 95, 50, 57, 56, 52, 56, 95, 54,
                    51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 57, 97, 95, 52, 55, 53, 51, 56, 95, 54, 51, 57, 97,
                    102, 52, 52, 53, 100, 56, 100, 57, 99, 95, 49, 50, 48, 55, 49, 95, 54, 51, 57, 97, 102, 52, 52,
                    53, 100, 56, 100, 57, 101, 95, 51, 55, 54, 57, 53, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56,
                    100, 97, 48, 95, 53, 49, 49, 56, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 56, 100, 97, 50});
            case 2: return new String(new byte[]{45, 57, 55, 53, 49, 49, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 57, 49,
                    99, 53, 95, 45, 55, 49, 52, 56, 53, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 57, 49, 99, 55,
                    95, 45, 49, 55, 55, 56, 54, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 57, 49, 99, 57, 95, 45,
                    55, 52, 57, 54, 56, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 57, 49, 99, 98, 95, 45, 53, 56,
                    56, 54, 51, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 57, 49, 99, 100, 95, 45, 49, 53, 55, 50,
                    56, 95, 54, 51, 57, 97, 102, 52, 52, 53, 100, 57, 49, 99, 102, 95, 45, 52, 51, 48, 54, 56, 95,
                    54, 51, 57, 97, 102, 52, 52, 53, 100, 57, 49, 100, 49, 95, 45, 55, 52, 48, 48, 49, 95, 54, 51,
                    57, 97, 102, 52, 52, 53, 100, 57, 49, 100, 51, 95, 45, 56, 53, 55, 49, 56, 95, 54, 51, 57, 97,
                    102, 52, 52, 53, 100, 57, 49, 100, 53});
            // Kinds 3 through 7 share their byte sequences with kinds 18 through 22 respectively,
            // so each of those pairs yields equal strings; editing one side without the other
            // would make them diverge.
            case 3: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 108, 46,
                    65, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 77, 67});
            case 4: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 108, 46,
                    85, 65});
            case 5: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 109,
                    111, 100, 101, 108, 46, 85, 115, 101, 114, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115});
            case 6: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 108, 105,
                    116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110});
            case 7: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 49, 80,
                    101, 114, 109, 105, 115, 115, 105, 111, 110});
            // Kinds 8 through 11 share their byte sequences with the helpers used by kinds 23
            // through 26 respectively, so those pairs also yield equal strings.
            case 8: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 72, 117, 97,
                    119, 101, 105, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110});
            case 9: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 108, 105, 116,
                    101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110});
            case 10: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 80, 101,
                    114, 109, 105, 115, 115, 105, 111, 110});
            case 11: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104,
                    101, 99, 107, 73, 110, 65, 112, 112});
            // Kinds 12, 13 and 14 each decode exactly 40 bytes, so each returns a 40-character
            // string, and none of the three repeats another.
            case 12: return new String(new byte[]{66, 48, 50, 66, 68, 48, 49, 52, 49, 70, 70, 66, 67, 70, 68, 51, 53, 70, 55,
                    67, 50, 52, 48, 68, 55, 53, 50, 55, 51, 70, 57, 49, 48, 53, 49, 54, 65, 48, 70, 50});
            case 13: return new String(new byte[]{70, 53, 54, 69, 50, 67, 70, 51, 54, 70, 70, 55, 53, 70, 50, 53, 56, 66, 70,
                    51, 56, 50, 69, 55, 50, 54, 70, 52, 66, 67, 51, 51, 65, 50, 51, 53, 68, 70, 68, 67});
            case 14: return new String(new byte[]{50, 51, 57, 55, 48, 70, 69, 70, 54, 49, 67, 48, 56, 66, 68, 65, 56, 50, 69,
                    57, 55, 57, 54, 49, 70, 57, 53, 48, 56, 56, 55, 70, 66, 53, 53, 48, 66, 52, 69, 55});
            case 15: return new String(new byte[]{54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 98, 102, 100, 95, 57, 57, 55, 95,
                    54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 48, 53, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102,
                    52, 52, 54, 49, 55, 99, 48, 54, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99,
                    48, 55, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 48, 56});
            case 16: return new String(new byte[]{51, 57, 48, 53, 48, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 55,
                    54, 95, 52, 51, 55, 49, 51, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 55, 56, 95, 57, 52,
                    54, 50, 51, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 55, 97, 95, 56, 52, 49, 50, 52, 95,
                    54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 55, 99, 95, 57, 52, 55, 53, 55, 95, 54, 51, 57, 97,
                    102, 52, 52, 54, 49, 55, 99, 55, 101, 95, 57, 49, 55, 53, 51, 95, 54, 51, 57, 97, 102, 52, 52,
                    54, 49, 55, 99, 56, 48, 95, 56, 49, 56, 56, 54, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99,
                    56, 50, 95, 55, 55, 55, 51, 57, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 56, 52, 95, 56,
                    57, 51, 54, 51, 95, 54, 51, 57, 97, 102, 52, 52, 54, 49, 55, 99, 56, 54});
            // Kind 17 builds its result the same way, only through a helper whose array is
            // declared separately instead of inline.
            case 17: return decodeKey16();
            case 18: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 108, 46,
                    65, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 77, 67});
            case 19: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 108, 46,
                    85, 65});
            case 20: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 109,
                    111, 100, 101, 108, 46, 85, 115, 101, 114, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115});
            case 21: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 108, 105,
                    116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110});
            case 22: return new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 49, 80,
                    101, 114, 109, 105, 115, 115, 105, 111, 110});
            // Kinds 23 through 28 all delegate, one helper per kind, and each helper rebuilds its
            // array on every call.
            case 23: return decodeKey17();
            case 24: return decodeKeyC();
            case 25: return decodeKeyD();
            case 26: return decodeKeyE();
            case 27: return decodeKeyF();
            case 28: return decodeKeyG();
            // Reached for every kind not listed above, including negative values and anything
            // above 28, so an out-of-range kind yields this string rather than an exception.
            default: return new String(new byte[]{45, 53, 49, 49, 52, 56, 95, 54, 51, 57, 97, 102, 52, 52, 54, 52, 55, 50,
                    97, 97, 95, 45, 52, 51, 48, 50, 53, 95, 54, 51, 57, 97, 102, 52, 52, 54, 52, 55, 50, 97, 99, 95,
                    45, 53, 56, 53, 57, 49, 95, 54, 51, 57, 97, 102, 52, 52, 54, 52, 55, 50, 97, 101, 95, 45, 55,
                    53, 54, 56, 57, 95, 54, 51, 57, 97, 102, 52, 52, 54, 52, 55, 50, 98, 48, 95, 45, 56, 55, 50, 56,
                    54, 95, 54, 51, 57, 97, 102, 52, 52, 54, 52, 55, 50, 98, 50, 95, 45, 51, 49, 56, 48, 56, 95, 54,
                    51, 57, 97, 102, 52, 52, 54, 52, 55, 50, 98, 52, 95, 45, 53, 50, 56, 49, 52, 95, 54, 51, 57, 97,
                    102, 52, 52, 54, 52, 55, 50, 98, 54, 95, 45, 50, 52, 49, 48, 48, 95, 54, 51, 57, 97, 102, 52,
                    52, 54, 52, 55, 50, 98, 56, 95, 45, 54, 48, 48, 55, 48, 95, 54, 51, 57, 97, 102, 52, 52, 54, 52,
                    55, 50, 98, 97});
        }
    }

    /**
     * Used only by kind 17; the array is local, so each call allocates and converts it anew and
     * nothing is cached between calls. Its bytes do not match any inline case.
     */
    private final String decodeKey16() {
        byte[] array = {(byte) 45, (byte) 50, (byte) 54, (byte) 53,
                (byte) 50, (byte) 50, (byte) 95, (byte) 54,
                (byte) 51, (byte) 57, (byte) 97, (byte) 102,
                (byte) 52, (byte) 52, (byte) 54, (byte) 49,
                (byte) 56, (byte) 49, (byte) 52, (byte) 57,
                (byte) 95, (byte) 45, (byte) 49, (byte) 54,
                (byte) 56, (byte) 57, (byte) 50, (byte) 95,
                (byte) 54, (byte) 51, (byte) 57, (byte) 97,
                (byte) 102, (byte) 52, (byte) 52, (byte) 54,
                (byte) 49, (byte) 56, (byte) 49, (byte) 52,
                (byte) 98, (byte) 95, (byte) 45, (byte) 55,
                (byte) 56, (byte) 50, (byte) 51, (byte) 54,
                (byte) 95, (byte) 54, (byte) 51, (byte) 57,
                (byte) 97, (byte) 102, (byte) 52, (byte) 52,
                (byte) 54, (byte) 49, (byte) 56, (byte) 49,
                (byte) 52, (byte) 100, (byte) 95, (byte) 45,
                (byte) 53, (byte) 54, (byte) 55, (byte) 52,
                (byte) 52, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 49, (byte) 56,
                (byte) 49, (byte) 52, (byte) 102, (byte) 95,
                (byte) 45, (byte) 52, (byte) 57, (byte) 53,
                (byte) 55, (byte) 50, (byte) 95, (byte) 54,
                (byte) 51, (byte) 57, (byte) 97, (byte) 102,
                (byte) 52, (byte) 52, (byte) 54, (byte) 49,
                (byte) 56, (byte) 49, (byte) 53, (byte) 49,
                (byte) 95, (byte) 45, (byte) 55, (byte) 48,
                (byte) 51, (byte) 55, (byte) 49, (byte) 95,
                (byte) 54, (byte) 51, (byte) 57, (byte) 97,
                (byte) 102, (byte) 52, (byte) 52, (byte) 54,
                (byte) 49, (byte) 56, (byte) 49, (byte) 53,
                (byte) 51, (byte) 95, (byte) 45, (byte) 51,
                (byte) 54, (byte) 52, (byte) 48, (byte) 55,
                (byte) 95, (byte) 54, (byte) 51, (byte) 57,
                (byte) 97, (byte) 102, (byte) 52, (byte) 52,
                (byte) 54, (byte) 49, (byte) 56, (byte) 49,
                (byte) 53, (byte) 53, (byte) 95, (byte) 45,
                (byte) 56, (byte) 53, (byte) 54, (byte) 55,
                (byte) 53, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 49, (byte) 56,
                (byte) 49, (byte) 53, (byte) 55, (byte) 95,
                (byte) 45, (byte) 49, (byte) 51, (byte) 50,
                (byte) 54, (byte) 49, (byte) 95, (byte) 54,
                (byte) 51, (byte) 57, (byte) 97, (byte) 102,
                (byte) 52, (byte) 52, (byte) 54, (byte) 49,
                (byte) 56, (byte) 49, (byte) 53, (byte) 57
        };
        // Converts with the platform default charset, just like the inline cases in toString.
        return new String(array);
    }

    /**
     * Used only by kind 23; its bytes match those of kind 8 exactly.
     */
    private final String decodeKey17() {
        byte[] array = {(byte) 99, (byte) 111, (byte) 109, (byte) 46,
                (byte) 109, (byte) 99, (byte) 46, (byte) 109,
                (byte) 105, (byte) 98, (byte) 97, (byte) 110,
                (byte) 100, (byte) 49, (byte) 72, (byte) 117,
                (byte) 97, (byte) 119, (byte) 101, (byte) 105,
                (byte) 80, (byte) 101, (byte) 114, (byte) 109,
                (byte) 105, (byte) 115, (byte) 115, (byte) 105,
                (byte) 111, (byte) 110
        };
        return new String(array);
    }

    /**
     * Used only by kind 24; its bytes match those of kind 9 exactly.
     */
    private final String decodeKeyC() {
        byte[] array = {(byte) 99, (byte) 111, (byte) 109, (byte) 46,
                (byte) 109, (byte) 99, (byte) 46, (byte) 109,
                (byte) 105, (byte) 98, (byte) 97, (byte) 110,
                (byte) 100, (byte) 108, (byte) 105, (byte) 116,
                (byte) 101, (byte) 49, (byte) 80, (byte) 101,
                (byte) 114, (byte) 109, (byte) 105, (byte) 115,
                (byte) 115, (byte) 105, (byte) 111, (byte) 110
        };
        return new String(array);
    }

    /**
     * Used only by kind 25; its bytes match those of kind 10 exactly.
     */
    private final String decodeKeyD() {
        byte[] array = {(byte) 99, (byte) 111, (byte) 109, (byte) 46,
                (byte) 109, (byte) 99, (byte) 46, (byte) 109,
                (byte) 105, (byte) 98, (byte) 97, (byte) 110,
                (byte) 100, (byte) 49, (byte) 80, (byte) 101,
                (byte) 114, (byte) 109, (byte) 105, (byte) 115,
                (byte) 115, (byte) 105, (byte) 111, (byte) 110
        };
        return new String(array);
    }

    /**
     * Used only by kind 26; its bytes match those of kind 11 exactly.
     */
    private final String decodeKeyE() {
        byte[] array = {(byte) 99, (byte) 111, (byte) 109, (byte) 46,
                (byte) 109, (byte) 99, (byte) 46, (byte) 109,
                (byte) 105, (byte) 98, (byte) 97, (byte) 110,
                (byte) 100, (byte) 46, (byte) 99, (byte) 104,
                (byte) 101, (byte) 99, (byte) 107, (byte) 73,
                (byte) 110, (byte) 65, (byte) 112, (byte) 112
        };
        return new String(array);
    }

    /**
     * Used only by kind 27; unlike the four helpers above, its bytes do not repeat any inline
     * case.
     */
    private final String decodeKeyF() {
        byte[] array = {(byte) 54, (byte) 51, (byte) 57, (byte) 97,
                (byte) 102, (byte) 52, (byte) 52, (byte) 54,
                (byte) 52, (byte) 54, (byte) 101, (byte) 49,
                (byte) 54, (byte) 95, (byte) 57, (byte) 57,
                (byte) 55, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 49, (byte) 97, (byte) 95,
                (byte) 56, (byte) 56, (byte) 49, (byte) 95,
                (byte) 54, (byte) 51, (byte) 57, (byte) 97,
                (byte) 102, (byte) 52, (byte) 52, (byte) 54,
                (byte) 52, (byte) 54, (byte) 101, (byte) 49,
                (byte) 98, (byte) 95, (byte) 56, (byte) 48,
                (byte) 57, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 49, (byte) 99, (byte) 95,
                (byte) 57, (byte) 55, (byte) 55, (byte) 95,
                (byte) 54, (byte) 51, (byte) 57, (byte) 97,
                (byte) 102, (byte) 52, (byte) 52, (byte) 54,
                (byte) 52, (byte) 54, (byte) 101, (byte) 49,
                (byte) 100
        };
        return new String(array);
    }

    /**
     * Used only by kind 28, the highest listed kind; like the helpers for kinds 17 and 27, it has
     * no inline twin.
     */
    private final String decodeKeyG() {
        byte[] array = {(byte) 57, (byte) 49, (byte) 53, (byte) 57,
                (byte) 50, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 55, (byte) 102, (byte) 95,
                (byte) 52, (byte) 56, (byte) 55, (byte) 48,
                (byte) 53, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 49, (byte) 95,
                (byte) 56, (byte) 52, (byte) 48, (byte) 52,
                (byte) 51, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 51, (byte) 95,
                (byte) 49, (byte) 51, (byte) 53, (byte) 50,
                (byte) 48, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 53, (byte) 95,
                (byte) 49, (byte) 55, (byte) 53, (byte) 54,
                (byte) 51, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 55, (byte) 95,
                (byte) 54, (byte) 51, (byte) 51, (byte) 57,
                (byte) 50, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 57, (byte) 95,
                (byte) 51, (byte) 55, (byte) 54, (byte) 51,
                (byte) 54, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 98, (byte) 95,
                (byte) 56, (byte) 56, (byte) 49, (byte) 57,
                (byte) 55, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 100, (byte) 95,
                (byte) 53, (byte) 51, (byte) 49, (byte) 57,
                (byte) 50, (byte) 95, (byte) 54, (byte) 51,
                (byte) 57, (byte) 97, (byte) 102, (byte) 52,
                (byte) 52, (byte) 54, (byte) 52, (byte) 54,
                (byte) 101, (byte) 56, (byte) 102
        };
        return new String(array);
    }
}
