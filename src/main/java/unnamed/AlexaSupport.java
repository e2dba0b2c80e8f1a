package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.mc.miband1.model.UserPreferences;

/**
 * The Alexa integration's state as the settings screens read it.
 */
public final class AlexaSupport {

    private AlexaSupport() {
    }

    /**
     * Whether the user turned the Alexa integration on; with neither Alexa app installed, the
     * screens show the card of the buttons app only then.
     */
    public static boolean isAvailable(UserPreferences userPreferences) {
        return userPreferences.isAlexaEnabled();
    }

    /**
     * Opens a screen of the Alexa widget app (its activity's class name) for a result, which
     * comes back to the host's onActivityResult under the request code.
     */
    public static void startForResult(ActivityHost host, String className, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName("com.mc.alexawidget", className);
        try {
            host.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ex) {
            Log.w("AlexaSupport", "startForResult", ex);
        }
    }

    /**
     * Hands a button's value (a label or a button id, under extraKey) to the Alexa widget app. The
     * sender (MessageRunnable) fires the widget app's plug-in setting with the value, so the
     * request code and key are carried by it.
     */
    public static void sendWidgetAction(android.content.Context context, String value, int requestCode, String extraKey, MessageRunnable sender) {
        sender.run();
    }
}
