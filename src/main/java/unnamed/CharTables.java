package unnamed;

/**
 * Character tables of the JSON writer.
 */
public final class CharTables {
    /**
     * How each 7-bit character is written inside a JSON string: 0 as it is, -1 as a \\uXXXX
     * escape, any other value as a backslash followed by that character.
     */
    public static final int[] ESCAPE_CODES;

    static {
        int[] codes = new int[128];
        for (int c = 0; c < 32; c++) {
            codes[c] = -1;
        }
        codes['"'] = '"';
        codes['\\'] = '\\';
        codes['\b'] = 'b';
        codes['\t'] = 't';
        codes['\f'] = 'f';
        codes['\n'] = 'n';
        codes['\r'] = 'r';
        ESCAPE_CODES = codes;
    }

    private CharTables() {
    }
}
