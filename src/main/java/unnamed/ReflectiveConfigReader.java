package unnamed;

import android.content.Context;

/**
 * Licence gate of the licence screen's check (LSActivityTask): it looks for the licence record
 * that a licence server would have stored, decrypts it with a helper class whose names are
 * blanked in this checkout, and accepts it only when its fields match. There is no licence
 * server here, so no record is served (resolveContext gives null) and the check ends in the
 * unlicensed code; the blanked divisors would make any record fail as well. Blocks guarded by
 * "phase below a stage" are the checker's decoy work; the stages are 0, so they never run.
 */
public final class ReflectiveConfigReader {
    /** The code the check gives for a valid licence record. */
    public static final int LICENSED = 30;
    public static final int UNLICENSED = 0;

    public int phase;
    public final int stageOne = 0;
    public final int stageThree = 0;
    public final int stageFour = 0;
    public final int stageFive = 0;
    public final int stageSix = 0;
    public final int stageSeven = 0;

    public final int queueDepth = UNLICENSED;
    public final int groupSize = UNLICENSED;
    public final int sampleWindow = UNLICENSED;

    /** Blanked: no number divides by 0, so a decoded record never validates. */
    public final int checksumA = 0;
    public final int checksumB = 0;

    /** The object that would hold the licence record; there is no server, so none. */
    public final Object resolveContext(Context context) {
        return null;
    }

    /** The named String field of source, or null when it cannot be read. */
    public final String readStringField(Object source, String fieldName) {
        return RemoteConfigLoader.instance.getStringField(source, fieldName);
    }

    public final String readStringFieldOrEmpty(Object source, String fieldName) {
        return RemoteConfigLoader.instance.getStringFieldOrEmpty(source, fieldName);
    }

    public final int parseIntValue(String text) {
        return RemoteConfigLoader.instance.parseNumber(text);
    }

    public final String[] splitFields(String text) {
        return RemoteConfigLoader.instance.splitFields(text);
    }

    public static boolean isBlank(String value) {
        return RemoteConfigLoader.isEmptyValue(value);
    }

    public static String mainClassName() {
        return new String(new byte[]{});
    }

    public static String getterMethodName() {
        return new String(new byte[]{});
    }

    public static String decryptMethodName() {
        return new String(new byte[]{});
    }

    /** The result the check falls back to: unlicensed. */
    public static int decodeInt(int index) {
        return UNLICENSED;
    }

    /** Compared with "==" before the licensed message (49): the licensed code. */
    public static int decodeConstant(int index) {
        return LICENSED;
    }
}
