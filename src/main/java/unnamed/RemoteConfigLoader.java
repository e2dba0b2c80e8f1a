package unnamed;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Stand-in for the remote licence check that LicenseChecker2 and the pro features go through.
 * There is no licence server here, so it always refuses: checkState and evaluateFlag report the
 * refused state, no licence record is served (getServiceObject gives null), and every result code
 * it hands to the checker is the refused one. The helper class, method and record names and the
 * divisors are blanked in this checkout, so a decode attempt fails as well.
 */
public final class RemoteConfigLoader {
    public static final int REFUSED = 0;
    public static final int ACCEPTED = 1;

    public static final RemoteConfigLoader instance = new RemoteConfigLoader();

    /**
     * The checker's current level; blocks guarded by "state below a threshold" are its decoy
     * work. CounterResetRunnable sets it back to 0.
     */
    public int state;
    public final int noiseThreshold = 0;
    public final int fillThreshold = 0;
    public final int logThreshold = 0;
    public final int earlyExitThreshold = 0;
    public final int methodThreshold = 0;
    public final int parseThreshold = 0;

    public final int earlyResult = REFUSED;
    public final int fallbackResult = REFUSED;
    public final int defaultResult = REFUSED;

    /** Blanked: no number divides by 0, so a decoded record never validates. */
    public final int primaryDivisor = 0;
    public final int secondaryDivisor = 0;

    public final int checkState(Context context) {
        return REFUSED;
    }

    public final int evaluateFlag(Context context, String packageName) {
        return REFUSED;
    }

    /** The object that would hold the licence record; there is no server, so none. */
    public final Object getServiceObject(Context context) {
        return null;
    }

    /** The named String field of source, or null when it cannot be read. */
    public final String getStringField(Object source, String fieldName) {
        if (source == null) {
            return null;
        }
        try {
            Field field = source.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return (String) field.get(source);
        } catch (Exception e) {
            return null;
        }
    }

    public final String getStringFieldOrEmpty(Object source, String fieldName) {
        String value = getStringField(source, fieldName);
        return value == null ? "" : value;
    }

    /** The decimal number in text, or 0 when it is not one. */
    public final int parseNumber(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The fields of a decoded record, which are joined by "_". */
    public final String[] splitFields(String text) {
        return text.split("_");
    }

    public static boolean isEmptyValue(String value) {
        return value == null || value.isEmpty();
    }

    public static String getHelperClassName() {
        return new String(new byte[]{});
    }

    public static String getFactoryMethodName() {
        return new String(new byte[]{});
    }

    public static String getDecodeMethodName() {
        return new String(new byte[]{});
    }

    public static String getRecordKey() {
        return new String(new byte[]{});
    }

    /** The result the checker falls back to: refused. */
    public static int lookupCode(int index) {
        return REFUSED;
    }

    /** Compared with "!=" before the licensed branch (49): the refused state. */
    public static int lookupState(int index) {
        return REFUSED;
    }

    /** Compared with "!=" before the allowed branch (21): the refused state. */
    public static int getByteAt(int index) {
        return REFUSED;
    }

    /**
     * Compared with "!=" before the pro-only branch (121) and with "==" before the pro features
     * (73, 88): the accepted state.
     */
    public static int getOffsetAt(int index) {
        return ACCEPTED;
    }
}
