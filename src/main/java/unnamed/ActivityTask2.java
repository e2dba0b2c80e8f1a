/*
 * Runs one of many small UI or preference actions, chosen by an integer type code fixed at
 * construction. Most codes just show a toast on the held activity. Others fetch watchfaces and
 * pass them to the UI thread, prune or stamp stored preferences, bring an activity back to the
 * front, or repeatedly poll a shared application flag. Type 8 re-dispatches itself as a type 9
 * task through UiFormatter, so those two codes form a two-step chain, and any unlisted code falls
 * to a three-button dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTask2 implements Runnable {
    public final Activity activity;
    public final int type;

    /**
     * Always builds a type 8 task; the poster and text arguments are not stored, so only the
     * activity reaches run().
     */
    public ActivityTask2(ActivityPoster activityPoster, Activity activity, String text) {
        this.type = 8;
        this.activity = activity;
    }

    public ActivityTask2(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Fetches on whichever thread runs this task, then posts the list to the
                // activity's UI thread under action code 24.
                ArrayList watchfaces = WatchfaceHelper.fetchWatchfacesFallback(this.activity);
                Activity activity = this.activity;
                activity.runOnUiThread(new UiActionRunnable(activity, watchfaces, 24));
                return;
            case 1:
                // Toast duration 0 is Toast.LENGTH_SHORT; the cases passing 1 show LENGTH_LONG.
                Toast.makeText(this.activity, this.activity.getString(R.string.failed), 0).show();
                return;
            case 2:
                Toast.makeText(this.activity, this.activity.getString(R.string.failed), 0).show();
                return;
            case 3:
                Toast.makeText(this.activity, this.activity.getString(R.string.failed), 0).show();
                return;
            case 4:
                UserPreferences userPreferences = UserPreferences.getInstance(this.activity);
                List<String> internalStatus = userPreferences.getInternalStatus();
                ArrayList remaining = new ArrayList();
                // Keeps every entry except the fixed marker string, so all duplicates of the
                // marker are dropped; an empty stored list is saved back as empty.
                for (String status : internalStatus) {
                    if (!status.equals("e0346785-85b4-42d4-a7ad-9e7d33ba15fa")) {
                        remaining.add(status);
                    }
                }
                userPreferences.setInternalStatus(remaining);
                userPreferences.savePreferences(this.activity);
                return;
            case 5:
                Intent intent;
                // While the activity is alive, relaunching its own class with REORDER_TO_FRONT and
                // SINGLE_TOP brings the existing instance forward instead of stacking a new one.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    intent = new Intent(this.activity, this.activity.getClass());
                } else if (this.activity instanceof BaseActivity) {
                    return;
                } else {
                    // Any other dead activity falls back to the main activity class, with
                    // CLEAR_TOP also dropping activities above it.
                    intent = new Intent(this.activity, UiFormatter.getMainActivityClass(this.activity));
                    intent.addFlags(67108864);
                }
                intent.addFlags(131072);
                intent.addFlags(536870912);
                this.activity.startActivity(intent);
                return;
            case 6:
                Toast.makeText(this.activity, this.activity.getString(R.string.mifit_looking_paired_band), 1).show();
                return;
            case 7:
                // Polls the shared miFitCheckDone flag with growing waits, stopping as soon as it
                // is set. Ignoring posting time, the posts land at about 1, 1.5, 3.5, 7.5 and 13.5
                // seconds, so at most five are made. An interrupt or any other exception silently
                // ends polling.
                try {
                    Thread.sleep(1000L);
                    MiFitConflictHelper.postToUiThread(this.activity);
                    Thread.sleep(500L);
                    if (!ApplicationMC.miFitCheckDone) {
                        MiFitConflictHelper.postToUiThread(this.activity);
                        Thread.sleep(2000L);
                        if (!ApplicationMC.miFitCheckDone) {
                            MiFitConflictHelper.postToUiThread(this.activity);
                            Thread.sleep(4000L);
                            if (!ApplicationMC.miFitCheckDone) {
                                MiFitConflictHelper.postToUiThread(this.activity);
                                Thread.sleep(6000L);
                                if (!ApplicationMC.miFitCheckDone) {
                                    MiFitConflictHelper.postToUiThread(this.activity);
                                }
                            }
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 8:
                ApplicationMC app = ApplicationMC.instance;
                Activity host = this.activity;
                // The type 9 step, which opens a dialog, is routed through UiFormatter instead of
                // running here.
                UiFormatter.runOnActivityUiIfAlive(host, new ActivityTask2(host, 9));
                return;
            case 9:
                UserPreferences preferences = UserPreferences.getInstance(this.activity);
                // The current time in milliseconds is stored and saved before the dialog opens, so
                // the stamp persists however the dialog is closed.
                preferences.setBATV(System.currentTimeMillis());
                preferences.savePreferences(this.activity);
                String messageKey = new String(new byte[]{97, 99, 116, 105, 118, 97, 116, 101, 100});
                UiHelper.showSimpleDialog(this.activity, AppUtils2.resolveString(this.activity, new String(new byte[]{110, 111, 116, 105, 99, 101, 95, 97, 108, 101, 114, 116, 95, 116, 105, 116, 108, 101})),
                        AppUtils2.resolveString(this.activity, messageKey), new TileCacheTrimTask(13));
                AppUtils2.setFlag(this.activity, "35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6");
                return;
            case 10:
                Toast.makeText(this.activity, R.string.loading, 0).show();
                return;
            case 11:
                Toast.makeText(this.activity, R.string.externalsync_authentication_success, 1).show();
                return;
            case 12:
                Toast.makeText(this.activity, this.activity.getString(R.string.failed), 0).show();
                return;
            case 13:
                Toast.makeText(this.activity, R.string.externalsync_login_account, 1).show();
                return;
            case 14:
                Toast.makeText(this.activity, R.string.externalsync_login_account, 1).show();
                return;
            case 15:
                Toast.makeText(this.activity, this.activity.getString(R.string.exporting_file_toast), 1).show();
                return;
            case 16:
                Toast.makeText(this.activity, this.activity.getString(R.string.exporting_file_toast), 1).show();
                return;
            case 17:
                Toast.makeText(this.activity, this.activity.getString(R.string.exporting_file_toast), 1).show();
                return;
            // Reached by any code outside 0 to 17; the dialog appears only while the activity is
            // neither finishing nor destroyed, otherwise nothing happens.
            default:
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // Titles and messages are looked up by resource name at runtime; OK and the
                    // neutral button go to ActionClickListener5 with codes 15 and 14, cancel to
                    // DialogOptionClickListener2 with code 12.
                    new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(this.activity.getResources().getIdentifier(new String(Base64.decode("ZXh0ZXJuYWxzeW5jX2J1eV90aXRsZQ==", 0)), "string", this.activity.getPackageName()))).setMessage(this.activity.getString(this.activity.getResources().getIdentifier(new String(Base64.decode("ZXh0ZXJuYWxzeW5jX2J1eQ==", 0)), "string", this.activity.getPackageName()))).setPositiveButton(this.activity.getString(android.R.string.ok), new ActionClickListener5(this.activity, 15)).setNeutralButton(this.activity.getString(this.activity.getResources().getIdentifier(new String(Base64.decode("ZXh0ZXJuYWxzeW5jX3RyeXRvZGF5", 0)), "string", this.activity.getPackageName())), new ActionClickListener5(this.activity, 14)).setNegativeButton(this.activity.getString(android.R.string.cancel), new DialogOptionClickListener2(12)).show();
                    return;
                }
                return;
        }
    }
}
