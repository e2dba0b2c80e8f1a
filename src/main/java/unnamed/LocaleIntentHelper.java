package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Guards the plug-in screens against extras that cannot be read (a class the app does not know,
 * sent by another app). Each call returns true when it had to clear the extras. The check, sanitize,
 * scrub and validate calls are the same.
 */
public final class LocaleIntentHelper {

    public static boolean checkIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        return checkBundle(intent.getExtras());
    }

    /**
     * Reading any key unparcels the whole bundle; if that fails the bundle is cleared.
     */
    public static boolean checkBundle(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        try {
            bundle.containsKey(null);
            return false;
        } catch (Exception e) {
            bundle.clear();
            return true;
        }
    }

    public static boolean sanitizeIntent(Intent intent) {
        return checkIntent(intent);
    }

    public static boolean validateIntent(Intent intent) {
        return checkIntent(intent);
    }

    public static boolean sanitizeBundle(Bundle bundle) {
        return checkBundle(bundle);
    }

    public static boolean scrubBundle(Bundle bundle) {
        return checkBundle(bundle);
    }

    public static boolean validate(Bundle bundle) {
        return checkBundle(bundle);
    }

    public static boolean validateBundle(Bundle bundle) {
        return checkBundle(bundle);
    }
}
