package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;

/**
 * The result side of a workout upload to Runalyze: a failed upload is logged and reported to the
 * user, code 0 meaning that no connection was made.
 */
public class RunalyzeSync {

    public final void onError(Context context, int code, String message) {
        if (code == 0) {
            AppUtils2.showMessage(context, 3, context.getString(R.string.externalsync_sync_failed_no_internet));
            return;
        }
        CrashLogger.writeLog(context, "Runalyze", message);
        AppUtils2.showMessage(context, 3, context.getString(R.string.externalsync_sync_failed) + "\n" + message);
    }
}
