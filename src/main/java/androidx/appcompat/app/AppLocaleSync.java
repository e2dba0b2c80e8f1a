package androidx.appcompat.app;

import android.content.Context;

/**
 * The two locale steps of AppCompatDelegate that the app's BackgroundTask3 (kinds 0 and 1) runs
 * as the library's own background lambdas do. Both steps are package-private in the library, so
 * they are reached from its package.
 */
public final class AppLocaleSync {
    private AppLocaleSync() {
    }

    /** Applies the locales the app stored to the requested ones (the library's first lambda). */
    public static void syncRequestedAndStoredLocales(Context context) {
        AppCompatDelegate.syncRequestedAndStoredLocales(context);
    }

    /**
     * Hands the app's locales on to the framework (the second lambda; the lambda also sets the
     * library's private done flag, which only spares a repeat of this step).
     */
    public static void syncLocalesToFramework(Context context) {
        AppCompatDelegate.syncLocalesToFramework(context);
    }
}
