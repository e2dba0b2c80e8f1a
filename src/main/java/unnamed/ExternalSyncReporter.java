/*
 * Shows a toast for a failed external sync. Error code 0 shows the no-internet message. Any other
 * code shows the generic failure text, then a new line, then the code and the message, for example
 * "401 - denied".
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;

public class ExternalSyncReporter {
    public final void reportSyncFailure(Context context, int errorCode, String errorMessage) {
        String tag = RandomTokens.TOKEN;
        new String(new byte[]{114, 117, 110, 97, 108, 121, 122, 101, 83, 121, 110, 99});
        if (errorCode == 0) {
            AppUtils2.showToast(context, -1, context.getString(R.string.externalsync_sync_failed_no_internet));
            return;
        }
        AppUtils2.showToast(context, 8, context.getString(R.string.externalsync_sync_failed) + "\n" + errorCode + " - " + errorMessage);
    }
}
