/*
 * Turns an external-sync failure into a toast whose level and text depend on the status code and
 * the response body.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;

public final class SyncErrorHandler {
    public static SyncErrorHandler instance;
    public long lastErrorTime;

    public static void showSyncError(int statusCode, Context context, byte[] response) {
        // The body is decoded with the platform default charset, and a null body counts as empty
        // text.
        String responseText = response != null ? new String(response) : "";
        String str = "";
        // For 401 or 403, the stored token preference is set to an empty string through the
        // content provider before the message is chosen.
        if (statusCode == 401 || statusCode == 403) {
            Bundle bundle = new Bundle();
            bundle.putString("key", "pulsoidAccessToken");
            bundle.putString("value", "");
            ContentProviderDB.callProviderDirect(context, "ce7077cc-b802-49cb-b2e3-44206d5c8bfb", bundle);
        }
        // Status 0 gets the no-internet message and nothing else.
        if (statusCode == 0) {
            AppUtils2.showToast(context, 3, context.getString(R.string.externalsync_sync_failed_no_internet));
            return;
        }
        // Checks run in this order: "duplicate", then "Authorization" together with "expired",
        // then terms or "Authorization" alone, then the generic message. For example, a body
        // containing both "Authorization" and "expired" reaches the level-6 toast at the end.
        if (responseText.contains("duplicate")) {
            AppUtils2.showToast(context, 3, context.getString(R.string.strava_sync_failed_duplicate) + "\n" + responseText);
            return;
        }
        int level;
        if (!responseText.contains("Authorization") || !responseText.contains("expired")) {
            if (responseText.contains("Terms of Service not accepted") || responseText.contains("Authorization")) {
                level = 2;
                str = context.getString(R.string.strava_sync_failed_accept_terms);
            } else {
                level = 3;
                str = context.getString(R.string.externalsync_sync_failed);
            }
            AppUtils2.showToast(context, level, str + "\n" + responseText);
            return;
        }
        if (response != null) {
            // This is the same text as responseText, decoded again from the raw bytes.
            str = new String(response);
        }
        AppUtils2.showToast(context, 6, context.getString(R.string.strava_sync_failed_accept_terms) + "\n\n" + str);
    }
}
