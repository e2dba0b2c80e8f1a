/*
 * Maps an integer index to a fixed string. Each string is built at call time by turning a literal
 * byte array into a String with the platform default charset. The index is set once and only
 * toString() reads it, so an instance always yields the same text. Indices 19 to 28 go through
 * private getters whose arrays repeat those of other cases, and some inline cases repeat each
 * other, so different indices can give equal strings. Nothing is cached: each call allocates a
 * fresh array and a fresh String.
 */
package unnamed;

public final class ConstantTable4 {
    /**
     * Final selector, so it never changes after the constructor runs.
     */
    public final int index;
    /**
     * No range check is made here. Negatives and values above 28 are accepted and land in
     * toString's default branch.
     */
    public ConstantTable4(int index) {
        this.index = index;
    }
    /**
     * Builds the same bytes as cases 0 and 7. It is reached only through case 19, so indices 0, 7
     * and 19 all give equal strings.
     */
    private final String getKeyA() {
        // Every byte in this class's arrays is below 128, so the decoded text is the same under
        // any ASCII-compatible default charset.
        byte[] bytes = new byte[]{105, 110, 65, 112, 112, 83, 116, 97, 116, 117, 115, 83, 101, 114, 118, 101, 114, 73, 68, 69, 120, 116, 101, 114, 110, 97, 108, 83, 121, 110, 99};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 8 and is reached only from case 20.
     */
    private final String getKeyB() {
        byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 109, 111, 100, 101, 108, 46, 85, 115, 101, 114, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 9 and is reached only from case 21.
     */
    private final String getKeyC() {
        byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 10 and is reached only from case 22.
     */
    private final String getKeyD() {
        byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 11 and is reached only from case 23.
     */
    private final String getKeyE() {
        byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 72, 117, 97, 119, 101, 105, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 12 and is reached only from case 24.
     */
    private final String getKeyF() {
        byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 13 and is reached only from case 25.
     */
    private final String getKeyG() {
        byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 14 and is reached only from case 26.
     */
    private final String getKeyH() {
        byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104, 101, 99, 107, 73, 110, 65, 112, 112};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 1 and is reached only from case 27.
     */
    private final String getKeyI() {
        byte[] bytes = new byte[]{66, 48, 50, 66, 68, 48, 49, 52, 49, 70, 70, 66, 67, 70, 68, 51, 53, 70, 55, 67, 50, 52, 48, 68, 55, 53, 50, 55, 51, 70, 57, 49, 48, 53, 49, 54, 65, 48, 70, 50};
        return new String(bytes);
    }
    /**
     * Holds the same bytes as case 2 and is reached only from case 28.
     */
    private final String getKeyJ() {
        byte[] bytes = new byte[]{70, 53, 54, 69, 50, 67, 70, 51, 54, 70, 70, 55, 53, 70, 50, 53, 56, 66, 70, 51, 56, 50, 69, 55, 50, 54, 70, 52, 66, 67, 51, 51, 65, 50, 51, 53, 68, 70, 68, 67};
        return new String(bytes);
    }
    // Returns the encoded string selected by index
    @Override
    public final String toString() {
        // Cases 0 to 18 and default build their array inline, while 19 to 28 delegate to the
        // getters above. For example, new ConstantTable4(27).toString() calls getKeyI(), whose
        // array matches case 1, so the result equals new ConstantTable4(1).toString().
        switch (this.index) {
            case 0: {
                byte[] bytes = new byte[]{105, 110, 65, 112, 112, 83, 116, 97, 116, 117, 115, 83, 101, 114, 118, 101, 114, 73, 68, 69, 120, 116, 101, 114, 110, 97, 108, 83, 121, 110, 99};
                // new String always makes a new object, so two calls return equal but distinct
                // instances. Compare results with equals, not ==.
                return new String(bytes);
            }
            case 1: {
                byte[] bytes = new byte[]{66, 48, 50, 66, 68, 48, 49, 52, 49, 70, 70, 66, 67, 70, 68, 51, 53, 70, 55, 67, 50, 52, 48, 68, 55, 53, 50, 55, 51, 70, 57, 49, 48, 53, 49, 54, 65, 48, 70, 50};
                return new String(bytes);
            }
            case 2: {
                byte[] bytes = new byte[]{70, 53, 54, 69, 50, 67, 70, 51, 54, 70, 70, 55, 53, 70, 50, 53, 56, 66, 70, 51, 56, 50, 69, 55, 50, 54, 70, 52, 66, 67, 51, 51, 65, 50, 51, 53, 68, 70, 68, 67};
                return new String(bytes);
            }
            case 3: {
                // Cases 3 and 15 hold identical bytes and yield equal strings.
                byte[] bytes = new byte[]{50, 51, 57, 55, 48, 70, 69, 70, 54, 49, 67, 48, 56, 66, 68, 65, 56, 50, 69, 57, 55, 57, 54, 49, 70, 57, 53, 48, 56, 56, 55, 70, 66, 53, 53, 48, 66, 52, 69, 55};
                return new String(bytes);
            }
            case 4: {
                // Case 4's bytes differ from those of case 16 and the default branch, so these
                // three give distinct strings.
                byte[] bytes = new byte[]{54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 55, 52, 95, 57, 57, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 55, 53, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 55, 54, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 55, 55, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 55, 56};
                return new String(bytes);
            }
            case 5: {
                byte[] bytes = new byte[]{55, 54, 54, 49, 52, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 98, 52, 95, 51, 56, 53, 52, 52, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 98, 54, 95, 51, 56, 51, 55, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 98, 56, 95, 56, 56, 52, 53, 50, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 98, 97, 95, 53, 49, 55, 56, 51, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 98, 99, 95, 53, 56, 55, 54, 57, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 98, 101, 95, 57, 50, 56, 48, 56, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 99, 48, 95, 51, 52, 49, 56, 53, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 99, 50, 95, 52, 51, 50, 50, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 55, 99, 52};
                return new String(bytes);
            }
            case 6: {
                byte[] bytes = new byte[]{45, 51, 49, 51, 53, 49, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 50, 98, 95, 45, 52, 52, 55, 54, 48, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 50, 100, 95, 45, 57, 54, 55, 48, 50, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 50, 102, 95, 45, 52, 55, 57, 56, 53, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 51, 49, 95, 45, 57, 51, 55, 48, 57, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 51, 51, 95, 45, 50, 49, 51, 49, 51, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 51, 53, 95, 45, 57, 55, 53, 54, 53, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 51, 55, 95, 45, 53, 53, 56, 50, 50, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 51, 57, 95, 45, 53, 57, 52, 49, 48, 95, 54, 51, 57, 97, 102, 52, 52, 53, 50, 53, 56, 51, 98};
                return new String(bytes);
            }
            case 7: {
                // Case 7 repeats case 0 and getKeyA(), so three indices map to one string.
                byte[] bytes = new byte[]{105, 110, 65, 112, 112, 83, 116, 97, 116, 117, 115, 83, 101, 114, 118, 101, 114, 73, 68, 69, 120, 116, 101, 114, 110, 97, 108, 83, 121, 110, 99};
                return new String(bytes);
            }
            case 8: {
                byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 109, 111, 100, 101, 108, 46, 85, 115, 101, 114, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115};
                return new String(bytes);
            }
            case 9: {
                byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
                return new String(bytes);
            }
            case 10: {
                byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
                return new String(bytes);
            }
            case 11: {
                byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 72, 117, 97, 119, 101, 105, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
                return new String(bytes);
            }
            case 12: {
                byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
                return new String(bytes);
            }
            case 13: {
                byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
                return new String(bytes);
            }
            case 14: {
                byte[] bytes = new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104, 101, 99, 107, 73, 110, 65, 112, 112};
                return new String(bytes);
            }
            case 15: {
                byte[] bytes = new byte[]{50, 51, 57, 55, 48, 70, 69, 70, 54, 49, 67, 48, 56, 66, 68, 65, 56, 50, 69, 57, 55, 57, 54, 49, 70, 57, 53, 48, 56, 56, 55, 70, 66, 53, 53, 48, 66, 52, 69, 55};
                return new String(bytes);
            }
            case 16: {
                byte[] bytes = new byte[]{54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 97, 102, 95, 57, 57, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 98, 48, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 98, 49, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 98, 50, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 98, 51};
                return new String(bytes);
            }
            case 17: {
                byte[] bytes = new byte[]{57, 48, 55, 53, 48, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 100, 97, 95, 51, 50, 52, 48, 56, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 100, 99, 95, 49, 56, 50, 57, 54, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 100, 101, 95, 49, 55, 55, 49, 50, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 101, 48, 95, 56, 51, 51, 54, 51, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 101, 50, 95, 50, 51, 56, 54, 54, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 101, 52, 95, 50, 50, 56, 48, 52, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 101, 54, 95, 56, 52, 49, 53, 54, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 101, 56, 95, 57, 49, 54, 52, 57, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 97, 101, 97};
                return new String(bytes);
            }
            case 18: {
                byte[] bytes = new byte[]{45, 50, 57, 51, 51, 53, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 50, 56, 95, 45, 53, 50, 50, 54, 53, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 50, 97, 95, 45, 54, 54, 57, 51, 51, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 50, 99, 95, 45, 53, 48, 48, 52, 52, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 50, 101, 95, 45, 49, 57, 53, 49, 49, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 51, 48, 95, 45, 50, 55, 53, 50, 52, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 51, 50, 95, 45, 56, 54, 49, 54, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 51, 52, 95, 45, 49, 55, 55, 56, 54, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 51, 54, 95, 45, 56, 50, 53, 49, 55, 95, 54, 51, 57, 97, 102, 52, 52, 53, 56, 100, 98, 51, 56};
                return new String(bytes);
            }
            case 19: {
                // From here each case delegates. The getter builds its array on every call and
                // keeps nothing in a field.
                return this.getKeyA();
            }
            case 20: {
                return this.getKeyB();
            }
            case 21: {
                return this.getKeyC();
            }
            case 22: {
                return this.getKeyD();
            }
            case 23: {
                return this.getKeyE();
            }
            case 24: {
                return this.getKeyF();
            }
            case 25: {
                return this.getKeyG();
            }
            case 26: {
                return this.getKeyH();
            }
            case 27: {
                return this.getKeyI();
            }
            case 28: {
                return this.getKeyJ();
            }
            default: {
                // Taken for any index outside 0 to 28, including negatives. An out-of-range index
                // returns this string and never throws.
                byte[] bytes = new byte[]{54, 51, 57, 97, 102, 52, 52, 54, 50, 101, 102, 55, 98, 95, 57, 57, 55, 95, 54, 51, 57, 97, 102, 52, 52, 54, 50, 101, 102, 55, 101, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102, 52, 52, 54, 50, 101, 102, 55, 102, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 52, 54, 50, 101, 102, 56, 48, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 52, 54, 50, 101, 102, 56, 49};
                return new String(bytes);
            }
        }
    }
}
