/*
 * Receives broadcasts for the settings screen and turns them into activity updates. In mode 0 it
 * branches on the intent's action string. Depending on the action, it stores the firmware version
 * and device data in UserPreferences and saves them, posts a runnable to the UI thread, shows a
 * notice dialog, or sets the last sync time. In any other mode it waits for one action, counts
 * down the activity's test latch if one is set, and cancels notification 29. Intents rejected by
 * AppUtils2.isInvalidIntent are ignored in both modes.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.util.concurrent.CountDownLatch;

public final class SettingsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects which of the two modes handles each broadcast; it is fixed for the receiver's
     * lifetime.
     */
    public final int action;
    public final SettingsActivity activity;

    public SettingsBroadcastReceiver(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (action) {
            case 0:
                if (!AppUtils2.isInvalidIntent(intent)) {
                    // This local shadows the mode field; from here on, action is the intent's
                    // action string.
                    String action = intent.getAction();
                    if ("43024f21-c119-417b-a920-a914b27a19a4".equals(action)) {
                        // Nothing is stored, not even device data, unless a version extra is
                        // present.
                        if (intent.getStringExtra("version") != null) {
                            String version = intent.getStringExtra("version");
                            UserPreferences.getInstance(activity.getApplicationContext()).setFirmwareVersionWithUserInfo(version);
                            if (intent.getByteArrayExtra("data") != null) {
                                UserPreferences.getInstance(activity.getApplicationContext()).parseDeviceInfo(intent.getByteArrayExtra("data"));
                            }
                            // The save comes after both the version and the optional device data
                            // are set, so one call persists both.
                            UserPreferences.getInstance(activity.getApplicationContext()).savePreferences(activity.getApplicationContext());
                            // The SettingsTask index selects the UI work: 0 follows a firmware
                            // update, and 1 to 4 go with the next four actions in order.
                            activity.runOnUiThread(new SettingsTask(this, 0));
                        }
                    } else if ("aa56e35a-422a-403a-9c64-c24eb6dcbcf5".equals(action)) {
                        activity.runOnUiThread(new SettingsTask(this, 1));
                    } else if ("f6ed2b25-f450-482a-9ee5-ad3e124ed26e\n".equals(action)) {
                        activity.runOnUiThread(new SettingsTask(this, 2));
                    } else if ("bdaab7e0-0b2b-401c-a798-606f93e5ebf6".equals(action)) {
                        activity.runOnUiThread(new SettingsTask(this, 3));
                    } else if ("3d836646-14ce-4ce9-8e09-686f29b997f7".equals(action)) {
                        activity.runOnUiThread(new SettingsTask(this, 4));
                    } else if ("b66965d0-1f8a-4447-93b4-2678b1b49a6d".equals(action)) {
                        String warning = intent.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        // If the text extra is missing, nothing is posted.
                        if (warning != null) {
                            activity.runOnUiThread(new TaskRunnable9(this, warning, false, 17));
                        }
                    } else if ("99234cec-9c3b-40cf-8a0d-cfcead985043".equals(action)) {
                        String warning = intent.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        // Defaults to -1 when the extra is absent.
                        int alarmMinute = intent.getIntExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", -1);
                        boolean hasQuickView = intent.getBooleanExtra("6a3874b5-bfde-4e45-b248-844dc407264a", false);
                        activity.runOnUiThread(new UiTask(this, warning, hasQuickView, alarmMinute, intent, context));
                    } else if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action)) {
                        // Skipped once the activity is finishing or destroyed, when a dialog can
                        // no longer be attached.
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            UiFormatter.showNoticeDialog(activity, intent);
                        }
                    } else if ("ef0e1b95-9768-4d69-a776-bb3fbcf66387".equals(action)) {
                        // Set to 0 when the extra is missing.
                        activity.lastSyncTime = intent.getLongExtra("value", 0L);
                        activity.updateLastSyncValue();
                    }
                }
                return;
            default:
                if (!AppUtils2.isInvalidIntent(intent) && "5e645942-f5af-4d66-a9db-868fa7d7cd3f".equals(intent.getAction())) {
                    CountDownLatch latch = activity.testLatch;
                    if (latch != null) {
                        try {
                            // An exception from countDown is swallowed, so the notification is
                            // still cancelled.
                            latch.countDown();
                        } catch (Exception ex) {
                        }
                    }
                    ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(29);
                }
                return;
        }
    }
}
