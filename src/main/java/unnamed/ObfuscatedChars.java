package unnamed;

/**
 * The tables that write a JSON string: escapeTable gives, for each character below 93, how it is
 * escaped (0: as is; -1: as a backslash, "u00" and two hex digits; any other value: as a
 * backslash and that character), and hexChars the hex digits.
 */
public final class ObfuscatedChars {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
    public static final int[] escapeTable = new int[93];

    static {
        for (int c = 0; c < 32; c++) {
            escapeTable[c] = -1;
        }
        escapeTable['\b'] = 'b';
        escapeTable['\t'] = 't';
        escapeTable['\n'] = 'n';
        escapeTable['\f'] = 'f';
        escapeTable['\r'] = 'r';
        escapeTable['"'] = '"';
        escapeTable['\\'] = '\\';
    }
}
