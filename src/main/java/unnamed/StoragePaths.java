/*
 * Static table of named texts, some held as constants and some as suppliers; every one of them is
 * produced by hidden(). The only value set while the app runs is the storage folder: init must run
 * before getBaseDir is used, because until then getBaseDir returns its initial value. Nothing
 * creates instances; all members are static.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.function.Supplier;

/**
 * Hidden string table of the app's package names, preference keys, product ids, broadcast
 * actions, view tags and server addresses. Its texts are built from bytes that are blanked in this
 * checkout, so every text here gives the empty string. The only value worked out at run time is the
 * storage folder, which {@link #init(Context)} takes from the app's own files folder.
 */
public final class StoragePaths {

    /**
     * Written only by init. It always ends with a separator, so callers can append a file name
     * straight to it.
     */
    private static String baseDir = "";

    private StoragePaths() {
    }

    /**
     * Builds a new String on each call, so each constant and accessor holds its own instance.
     */
    private static String hidden() {
        return new String(new byte[]{});
    }

    /**
     * The method reference calls hidden() again on each get(), so a supplier gives a fresh String
     * every time it is read.
     */
    private static Supplier<String> hiddenSupplier() {
        return StoragePaths::hidden;
    }

    /**
     * Each supplier is created once, when the class loads, by hiddenSupplier.
     */
    public static final Supplier<String> SPECIAL_PRIMARY = hiddenSupplier();
    public static final Supplier<String> SPECIAL_SECONDARY = hiddenSupplier();
    public static final Supplier<String> SPECIAL_TERTIARY = hiddenSupplier();
    public static final Supplier<String> SPECIAL_QUATERNARY = hiddenSupplier();
    public static final Supplier<String> SPECIAL_QUINARY = hiddenSupplier();
    public static final Supplier<String> CHAT_PRIMARY = hiddenSupplier();
    public static final Supplier<String> CHAT_SECONDARY = hiddenSupplier();
    public static final Supplier<String> CHAT_TERTIARY = hiddenSupplier();
    public static final Supplier<String> CHAT_QUATERNARY = hiddenSupplier();
    public static final Supplier<String> CHAT_QUINARY = hiddenSupplier();
    public static final Supplier<String> VIBER = hiddenSupplier();
    public static final Supplier<String> ICON_SIX_APP = hiddenSupplier();
    public static final Supplier<String> SOCIAL = hiddenSupplier();
    public static final Supplier<String> GROUPED_LAST_NOTIFICATION = hiddenSupplier();
    public static final Supplier<String> HIDDEN_SUMMARY = hiddenSupplier();
    public static final Supplier<String> CUSTOM_ICONS = hiddenSupplier();
    public static final Supplier<String> SELECTED_APP = hiddenSupplier();
    public static final Supplier<String> WHATSAPP_PACKAGE = hiddenSupplier();
    public static final Supplier<String> WECHAT_PACKAGE = hiddenSupplier();
    public static final Supplier<String> TELEGRAM_PACKAGE = hiddenSupplier();
    public static final Supplier<String> SNAPCHAT_PACKAGE = hiddenSupplier();
    public static final Supplier<String> SIGNAL_PACKAGE = hiddenSupplier();
    public static final Supplier<String> MESSENGER_PACKAGE = hiddenSupplier();
    public static final Supplier<String> productSupportSmall = hiddenSupplier();
    public static final Supplier<String> productSupportLarge = hiddenSupplier();
    public static final Supplier<String> productAddons = hiddenSupplier();

    /**
     * Unlike the suppliers above, these constants are computed once, when the class loads.
     */
    public static final String SMART_WORDS = hidden();
    public static final String PACKAGE_ALEXA = hidden();
    public static final String PACKAGE_SMS = hidden();
    public static final String PACKAGE_GENERIC = hidden();
    public static final String EXTRA_ACTION_PACKAGE = hidden();
    public static final String AUTOMATION_PACKAGE = hidden();
    public static final String DEFAULT_MESSAGE = hidden();
    public static final String BROADCAST_PERMISSION = hidden();
    public static final String broadcastPermission = hidden();
    public static final String actionWidgetUpdate = hidden();
    public static final String actionRestartApp = hidden();
    public static final String extraShortcutAction = hidden();
    public static final String tagProBanner = hidden();
    public static final String tagProHidden = hidden();
    public static final String tagProNotice = hidden();
    public static final String TAG_PRO = hidden();
    public static final String TAG_PRO_BADGE = hidden();
    public static final String TAG_PRO_EXTRA = hidden();
    public static final String VALIDATED_VIEWS_TAG = hidden();
    public static final String VERIFIED_VIEWS_TAG = hidden();
    public static final String HIDE_MARKER = hidden();
    public static final String PRIMARY_VIEW_KEY = hidden();
    public static final String SECONDARY_VIEW_KEY = hidden();
    public static final String HIDDEN_VIEW_KEY = hidden();
    public static final String HIDDEN_MODEL_VIEW_KEY = hidden();

    /** Takes the storage folder from the app's files folder. */
    public static void init(Context context) {
        // getExternalFilesDir can return null when shared storage is unavailable; the app's
        // internal files folder is then used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null)
            dir = context.getFilesDir();
        // For example, a folder whose absolute path is /a/files gives /a/files/ with the Unix
        // separator.
        baseDir = dir.getAbsolutePath() + File.separator;
    }

    /**
     * Until init runs, this returns the initial value of baseDir, not the app's folder.
     */
    public static String getBaseDir() {
        return baseDir;
    }

    /**
     * Whether the package's settings are open without the pro licence. The list of such packages is
     * hidden, so no package is: the locked state.
     */
    public static boolean isUnlockedPackage(String packageName) {
        // Returns false for every argument, null included, so callers always take the locked
        // branch.
        return false;
    }

    /**
     * baseUrl and getBaseUrl both call hidden(), so they return equal texts.
     */
    public static String baseUrl() { return hidden(); }
    public static String getBaseUrl() { return hidden(); }
    public static String getUserAgent() { return hidden(); }
    public static String keyTokenPrefix() { return hidden(); }
    public static String keyProToken() { return hidden(); }
    public static String keyAltProToken() { return hidden(); }
    /**
     * The accessors in this group each build a new String through hidden() on every call, rather
     * than reading a constant.
     */
    public static String keyProOrderId() { return hidden(); }
    public static String keyProState() { return hidden(); }
    public static String keyProProductId() { return hidden(); }
    public static String keyAddonsToken() { return hidden(); }
    public static String keyAddonsOrderId() { return hidden(); }
    public static String keyAddonsState() { return hidden(); }
    public static String proProductId() { return hidden(); }
    public static String altProProductId() { return hidden(); }
    public static String actionRequestBluetooth() { return hidden(); }
    public static String actionDefaultStart() { return hidden(); }
    public static String actionRefreshLicense() { return hidden(); }
    public static String actionConnectionFailed() { return hidden(); }
    /**
     * The keys below follow the same pattern: each call builds a fresh String through hidden().
     */
    public static String getWokeUpKey() { return hidden(); }
    public static String getBandConnectedKey() { return hidden(); }
    public static String getBandDisconnectedKey() { return hidden(); }
    public static String getEarlyBirdAlarmKey() { return hidden(); }
    public static String getFellAsleepKey() { return hidden(); }
    public static String getStepsGoalReachKey() { return hidden(); }
    public static String getNotWearingKey() { return hidden(); }
}
