package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Integrity check helper of NotificationStateProvider (a licence gate). Its names, keys and codes
 * are hidden strings of the app and stay blank; no licence signature is stored, so findSignature
 * finds none and every result code is the failed one (never validCode), which keeps the
 * provider's locked branch in force.
 */
public final class ReflectionHelper2 {
    /** The code of a verified signature (the provider's own success code). */
    public static final int VERIFIED = 35;
    /** The code of every check that did not verify a signature. */
    public static final int FAILED = 0;
    private static final ReflectionHelper2 INSTANCE = new ReflectionHelper2();

    /** Counts the checks run; the padding steps run while it is below their limits. */
    public int counter;
    public final int fieldLimit = 0;
    public final int bundleLimit = 0;
    public final int concatLimit = 0;
    public final int lookupLimit = 0;
    public final int splitLimit = 0;
    public final int methodLimit = 0;
    public final int invalidCode = FAILED;
    public final int missingCode = FAILED;
    public final int failedCode = FAILED;
    public final int primaryDivisor = 7;
    public final int secondaryDivisor = 11;

    public static ReflectionHelper2 getInstance() {
        return INSTANCE;
    }

    /** The stored licence signature; there is none without a licence. */
    public final Object findSignature(Context context) {
        this.counter++;
        return null;
    }

    /** The value stored under the (hidden) key for the signature; none is stored. */
    public final String readValue(Object signature, String key) {
        return "";
    }

    /** The value that a signature must give under the (hidden) key; none without a signature. */
    public final String computeValue(Object signature, String key) {
        return "";
    }

    public static boolean isBlank(String value) {
        return TextUtils.isEmpty(value) || value.trim().isEmpty();
    }

    /** The number in the text, or 0 where there is none. */
    public final int parseNumber(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The parts of a checked text; the separator is a hidden string, so the text stays whole. */
    public final String[] splitParts(String text) {
        return new String[]{text};
    }

    public static String targetClassName() {
        return new String(new byte[]{});
    }

    public static String factoryMethodName() {
        return new String(new byte[]{});
    }

    public static String decodeMethodName() {
        return new String(new byte[]{});
    }

    /** The code a check ends with when it verified nothing (126). */
    public static int resultCode(int index) {
        return FAILED;
    }

    /** The code its caller compares with (6) is the verified one. */
    public static int validCode(int index) {
        return VERIFIED;
    }
}
