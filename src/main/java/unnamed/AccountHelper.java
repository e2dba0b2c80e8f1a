package unnamed;

import java.util.Arrays;

/**
 * UTF-8 check for the lazily decoded string list (qd3): whether a stored byte form decodes
 * losslessly, so that its decoded String may replace it.
 */
public final class AccountHelper {
    private AccountHelper() {
    }

    /**
     * 0 when bytes[from, to) is well-formed UTF-8, otherwise -1.
     */
    public static int validateUtf8(int from, int to, byte[] bytes) {
        return new UnknownFieldSet2(Arrays.copyOfRange(bytes, from, to)).isValidUtf8() ? 0 : -1;
    }
}
