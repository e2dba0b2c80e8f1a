/*
 * Reads a long from the app's content provider off the UI thread. The value stored under "data" in
 * the returned bundle, or 0 when no bundle comes back, is handed to a TimeoutTask that runs on the
 * activity's UI thread. Mode 0 reads with one key and passes code 10; any other mode reads with
 * another key and passes code 11.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.gfit.GoogleFitActivity;

public final class GoogleFitRunnable implements Runnable {
    public final int mode;
    public final UserPreferences preferences;
    public final GoogleFitActivity activity;

    public GoogleFitRunnable(GoogleFitActivity googleFitActivity, UserPreferences userPreferences, int mode) {
        this.mode = mode;
        this.preferences = userPreferences;
        this.activity = googleFitActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        GoogleFitActivity googleFitActivity = this.activity;
        switch (mode) {
            // Mode 0 skips the read entirely when the application context is null.
            case 0:
                Context applicationContext = googleFitActivity.getApplicationContext();
                if (applicationContext != null) {
                    BaseBundle callProviderDirect = ContentProviderDB.callProviderDirect(applicationContext, "ca175bf3-bd48-4c6b-84fc-a9d7d5c13e4a", null);
                    long storedValue = callProviderDirect != null ? callProviderDirect.getLong("data") : 0L;
                    googleFitActivity.runOnUiThread(new TimeoutTask(this, this.preferences, storedValue, 10));
                    break;
                }
                break;
            // Other modes read first and post the task only if the activity is neither destroyed
            // nor finishing at that moment.
            default:
                BaseBundle callProviderDirect2 = ContentProviderDB.callProviderDirect(googleFitActivity.getApplicationContext(), "1ea4b822-986f-4edf-86b1-94abf3cca094", null);
                long storedValue2 = callProviderDirect2 != null ? callProviderDirect2.getLong("data") : 0L;
                if (!googleFitActivity.isDestroyed() && !googleFitActivity.isFinishing()) {
                    googleFitActivity.runOnUiThread(new TimeoutTask(this, this.preferences, storedValue2, 11));
                    break;
                }
                break;
        }
    }
}
