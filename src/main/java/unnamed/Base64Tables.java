package unnamed;

import java.util.Arrays;

// The alphabet table of the cipher that decodes the app's hidden strings (CallbackDispatcher.decryptString); the hidden strings stay hidden, so no character maps to a digit and nothing is decoded.
public final class Base64Tables {
    public static final int[] decodeTable = new int[256];

    static {
        Arrays.fill(decodeTable, -1);
    }

    private Base64Tables() {
    }
}
