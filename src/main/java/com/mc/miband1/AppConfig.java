package com.mc.miband1;

/**
 * The app's build and server settings: the build flavour, the base address of the app's server
 * and help pages, the support contacts, the permission that guards the app's own broadcasts and
 * the in-app product ids. The server address is a setting (system property "app.server.url"),
 * which points at this machine unless it is set.
 */
public final class AppConfig {
    public static final String APPLICATION_ID = "com.mc.amazfit1";
    public static final String FLAVOR = "amazfit";

    public static final String serverUrl = System.getProperty("app.server.url", "http://localhost/");
    public static final String helpBaseUrl = serverUrl + "help/";
    public static final String broadcastPermission = APPLICATION_ID + ".permission.RECEIVE_BROADCAST";
    public static final String miFitPackageName = "com.xiaomi.hm.health";

    private AppConfig() {
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static String getHelpBaseUrl() {
        return helpBaseUrl;
    }

    /** The help page of the user profile. */
    public static String getHelpPage() {
        return "user_profile.php";
    }

    public static String getSupportPageUrl() {
        return serverUrl + "support/";
    }

    public static String getSupportEmail() {
        return "support@localhost";
    }

    /** The name under which the support mail carries the app's diagnostics. */
    public static String getDiagnosticsParam() {
        return "diagnostics";
    }

    public static String getUserAgent() {
        return APPLICATION_ID + " (Android " + android.os.Build.VERSION.RELEASE + ")";
    }

    public static String getProProductId() {
        return APPLICATION_ID + ".pro";
    }

    public static String getProProductIdAlt() {
        return APPLICATION_ID + ".pro2";
    }

    public static String getProProductIdPlus() {
        return APPLICATION_ID + ".proplus";
    }

    public static String getProProductIdLegacy() {
        return APPLICATION_ID + ".prolegacy";
    }

    public static String getExtProductId() {
        return APPLICATION_ID + ".ext";
    }

    public static String getExtProductIdAlt() {
        return APPLICATION_ID + ".ext2";
    }
}
