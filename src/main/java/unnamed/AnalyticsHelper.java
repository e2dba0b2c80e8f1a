package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Diagnostic log of the service's flows (the smart alarm's steps under the tag "p66", the
 * service's own under "BaseService"). Traces go to the debug log; errors also go to the app's
 * error log file.
 */
public final class AnalyticsHelper {

    public static void log(Context context, String tag, String message) {
        AppUtils2.writeLog(context, 0, tag + ": " + message);
    }

    public static void logError(Context context, String tag, String message) {
        AppUtils2.writeLog(context, tag + ": " + message);
    }

    /**
     * Traces an event with its parameters (an intent's extras), as key=value pairs.
     */
    public static void logEvent(Context context, String tag, Bundle params) {
        StringBuilder text = new StringBuilder();
        for (String key : params.keySet()) {
            text.append(key).append('=').append(params.get(key)).append(' ');
        }
        log(context, tag, text.toString().trim());
    }

    /**
     * Traces a band connection event: 1 when the band connects, 2 when it disconnects.
     */
    public static void track(int event, Context context) {
        log(context, "BLEManager", event == 1 ? "connected" : event == 2 ? "disconnected" : "event " + event);
    }

    /** The same trace under the name the band's sync start uses (BandSyncTask, event 5). */
    public static void send(int event, Context context) {
        track(event, context);
    }
}
