/*
 * Holds the app's hidden string constants. The fields are filled once, in declaration order, when
 * the class initialises; the suppliers and static methods build the same kind of text again on
 * each call. Fields, suppliers and methods all take their value from the private hidden helper, so
 * they share one source of text.
 */
package unnamed;

import androidx.core.util.Supplier;

/**
 * Hidden string constants: package names, action names, addresses and the like, each built from
 * its bytes. The bytes are blanked in this checkout, so every constant is the empty string.
 */
public final class AppConstants {
    public static final String ACTION_HEART_MEASURE_START = hidden();
    public static final String ACTION_REFRESH_SETTINGS = hidden();
    public static final String COMPANION_PACKAGE = hidden();
    public static final String DEFAULT_STRING = hidden();
    public static final String DEFAULT_TAG = hidden();
    public static final String GENERIC_APP_PACKAGE = hidden();
    public static final String GOOGLE_MAPS_PACKAGE = hidden();
    public static final String KEY = hidden();
    public static final String KOMOOT_PACKAGE = hidden();
    public static final String MIFIT_PACKAGE = hidden();
    public static final String PACKAGE_ALEXA = hidden();
    public static final String PACKAGE_CLOCK = hidden();
    public static final String PACKAGE_MAPS = hidden();
    public static final String PACKAGE_MIFIT = hidden();
    public static final String PACKAGE_NAME = hidden();
    public static final String PACKAGE_ZEPP = hidden();
    public static final String RESERVED_PACKAGE = hidden();
    public static final String SWITCH_MODE_ACTION = hidden();
    public static final String TARGET_APP = hidden();
    public static final String UPDATE_ACTION = hidden();
    public static final String label = hidden();
    public static final String value = hidden();
    public static final String watchAppPackage = hidden();

    /**
     * Unlike the fields above, these suppliers do not keep a value: each get call builds its text
     * anew.
     */
    public static final Supplier<String> GROUP_CHAT_PACKAGE = new HiddenSupplier();
    public static final Supplier<String> MESSAGES_PACKAGE = new HiddenSupplier();
    public static final Supplier<String> RECEIVER_PERMISSION = new HiddenSupplier();

    private AppConstants() {
    }

    /**
     * Each call builds a new String from a fresh byte array, so no two constants share an
     * instance; compare them with equals, not ==.
     */
    private static String hidden() {
        return new String(new byte[]{});
    }

    /** A hidden string handed out on request. */
    private static final class HiddenSupplier implements Supplier<String> {
        @Override
        public String get() {
            return hidden();
        }
    }

    /** The hidden symbol table (twelve entries). */
    public static String[] symbols() {
        // The array length fixes the count at twelve, and the loop fills every slot, so callers
        // see no null entries. Each call returns a new array, so a caller that changes it affects
        // no other caller.
        String[] symbols = new String[12];
        for (int i = 0; i < symbols.length; i++) {
            symbols[i] = hidden();
        }
        return symbols;
    }

    public static String buildSystemKey() {
        return hidden();
    }

    public static String getBaseUrl() {
        return hidden();
    }

    public static String getHelpBaseUrl() {
        return hidden();
    }

    public static String getSupportEmail() {
        return hidden();
    }

    public static String realtimeStepsAction() {
        return hidden();
    }
}
