/*
 * Broadcast receiver tied to an AppsNotificationFragment that reacts to a few app-private intent
 * actions. mode picks one of two action sets. In mode 0 it either releases a test latch and
 * cancels a notification, or reveals and switches on one of two text-mode options in the fragment.
 * Any other mode either opens an app settings screen for a package or runs a dialog action on the
 * UI thread. Intents that AppUtils2.isInvalidIntent rejects, and actions not listed, are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;

public final class SettingsActionReceiver extends BroadcastReceiver {
    public final AppsNotificationFragment host;
    /**
     * Chooses the action set in onReceive: 0 for the option-switch actions, any other value for
     * the settings actions.
     */
    public final int mode;

    public /* synthetic */ SettingsActionReceiver(final AppsNotificationFragment host, final int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.mode) {
            // Although written first, this branch handles every mode except 0.
            default: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                final String action = intent.getAction();
                if ("e6f9fcef-fd4f-4c3c-8956-5f93ea93dec9".equals(action)) {
                    final String stringExtra = intent.getStringExtra("packageName");
                    // A null or empty packageName is ignored, so no settings screen opens without
                    // a target app.
                    if (!TextUtils.isEmpty(stringExtra)) {
                        final PlainNotification plainNotification = new PlainNotification(stringExtra);
                        final Intent activitySettingsIntent = AppSettingsBaseActivity.getSettingsActivityIntent(this.host.getContext(), UserPreferences.getInstance(this.host.getContext()));
                        activitySettingsIntent.putExtra("isNew", true);
                        // The notification object is handed over through the transient store in
                        // UserPreferences. The intent carries only what putTransientObject
                        // returns, not the object itself.
                        activitySettingsIntent.putExtra("app", UserPreferences.getInstance(this.host.getContext()).putTransientObject(plainNotification));
                        // The fragment gets this activity's result back under request code 10001.
                        this.host.startActivityForResult(activitySettingsIntent, 10001);
                    }
                    return;
                }
                if ("10001".equals(action)) {
                    final Activity activity = this.host.getActivity();
                    // getActivity returns null once the fragment is detached, and then the dialog
                    // action is dropped.
                    if (activity != null) {
                        activity.runOnUiThread(new DialogActionListener(this.host, 0));
                    }
                    return;
                }
                return;
            }
            case 0: {
                if (AppUtils2.isInvalidIntent(intent)) {
                    return;
                }
                final String action2 = intent.getAction();
                if ("5e645942-f5af-4d66-a9db-868fa7d7cd3f".equals(action2)) {
                    // testLatch is optional; when it is set, this action releases one count of it.
                    final CountDownLatch latch = this.host.testLatch;
                    if (latch != null) {
                        // Any exception from countDown is swallowed, so the notification below is
                        // still cancelled.
                        try {
                            latch.countDown();
                        }
                        catch (Exception ex) {}
                    }
                    // Notification 29 is cancelled only while the fragment still has a context.
                    if (this.host.getContext() != null) {
                        ((NotificationManager)this.host.getContext().getSystemService("notification")).cancel(29);
                    }
                }
                else if ("a051f929-355a-4f51-9c29-7aeff4f11a87".equals(action2)) {
                    final View rootView = this.host.rootView;
                    // Without a root view there are no rows to find, so nothing is highlighted.
                    if (rootView == null) {
                        return;
                    }
                    this.host.toggleMoreOptions(1);
                    final View left = rootView.findViewById(R.id.relativeTransliterationText);
                    // The row is tinted with heartBg before its switch is looked up, so it stays
                    // tinted even when the switch is missing.
                    left.setBackgroundColor(ContextCompat.getColor(this.host.getContext(), R.color.heartBg));
                    final CompoundButton compoundButton = (CompoundButton)rootView.findViewById(R.id.switchTransliterationText);
                    // Without the switch, the row is neither checked, scrolled into view nor given
                    // the follow-up highlight.
                    if (compoundButton != null) {
                        compoundButton.setChecked(true);
                        final View scrollParent = UiFormatter.findScrollParent(left);
                        if (scrollParent != null) {
                            // The scroll is posted, so it runs on a later UI-thread turn after the
                            // switch has been checked.
                            scrollParent.post(new ContinuationTask(28, left, scrollParent));
                        }
                        // HighlightSwitchRunnable gets 0 here and 1 in the force-text branch,
                        // matching which switch was turned on.
                        compoundButton.post(new HighlightSwitchRunnable(this, 0));
                    }
                }
                else if ("8de3639c-13ef-4faa-b752-7087b6c88833".equals(action2)) {
                    final View rootView = this.host.rootView;
                    if (rootView == null) {
                        return;
                    }
                    this.host.toggleMoreOptions(1);
                    final View left2 = rootView.findViewById(R.id.relativeForceNotificationTextMode);
                    left2.setBackgroundColor(ContextCompat.getColor(this.host.getContext(), R.color.heartBg));
                    // Unlike the transliteration row, this row is also forced visible before it is
                    // highlighted.
                    left2.setVisibility(View.VISIBLE);
                    final CompoundButton compoundButton2 = (CompoundButton)rootView.findViewById(R.id.switchForceNotificationText);
                    if (compoundButton2 != null) {
                        compoundButton2.setChecked(true);
                        final View scrollParent2 = UiFormatter.findScrollParent(left2);
                        if (scrollParent2 != null) {
                            scrollParent2.post(new ContinuationTask(28, left2, scrollParent2));
                        }
                        compoundButton2.post(new HighlightSwitchRunnable(this, 1));
                    }
                }
                return;
            }
        }
    }
}
