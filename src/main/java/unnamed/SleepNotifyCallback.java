/*
 * A two-argument callback whose action is chosen by mode, with primary and secondary holding the
 * objects that mode needs; the casts in accept depend on the right pairing. Mode 0 schedules a
 * delayed update of an AI-settings progress dialog, mode 1 opens a game, mode 2 passes a button
 * result to the UI, and mode 3 refreshes shortcut cards. Any other mode, including 4 from the
 * sleep constructor, sends a sleep summary notification. UI work in modes 2 and 3 goes through
 * UiFormatter.runOnActivityUiIfAlive.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.ai.AiSettingsActivity;
import com.mc.miband1.ui.settings.ShortcutCardsActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class SleepNotifyCallback extends PairAction {

    public final int mode;
    public final Object primary;
    public final Object secondary;

    /**
     * Mind the order: the second parameter becomes secondary and the third becomes primary.
     */
    public SleepNotifyCallback(int mode, Object secondary, Object primary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SleepNotifyCallback(Context context, SleepDayData sleepDayData) {
        mode = 4;
        primary = context;
        secondary = sleepDayData;
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                Integer status = (Integer) arg0;
                String path = (String) arg1;
                Dialog dialog = (ProgressDialog) primary;
                AiSettingsActivity activity = (AiSettingsActivity) secondary;
                // Skips the update when the activity is finishing or destroyed or the dialog has
                // already closed.
                if (activity.isFinishing() || activity.isDestroyed() || !dialog.isShowing()) {
                    break;
                }
                // DelayedViewUpdate runs 500 ms later on the activity's main looper.
                new Handler(activity.getMainLooper()).postDelayed(new DelayedViewUpdate(0, this, dialog), 500L);
                break;
            }
            case 1: {
                int result = (int) arg0;
                VersionEntry entry = (VersionEntry) arg1;
                RecordEntry latest1 = (RecordEntry) primary;
                TaskRunnable2 holder = ((GameProviderLoader) secondary).fragmentHolder;
                // Result 2 opens the game with the stored entry's id, label and type; any other
                // result keeps the id but uses the version entry's link and title.
                if (result == 2) {
                    ((GamesFragment) holder.owner).openGame(latest1.id, latest1.label, latest1.type);
                } else {
                    ((GamesFragment) holder.owner).openGame(latest1.id, entry.link, entry.title);
                }
                break;
            }
            case 2: {
                Intent intent = (Intent) arg0;
                Boolean result = (Boolean) arg1;
                // True only when result is true and the intent's "result" extra is true; the
                // intent is read only when result is true.
                boolean resultBool = !result || !intent.getBooleanExtra("result", false) ? false : true;
                ButtonSettingsFragment fragment = (ButtonSettingsFragment) secondary;
                View button = (View) primary;
                UiFormatter.runOnActivityUiIfAlive(fragment.getActivity(), new ActionTask3(button, resultBool, 9));
                break;
            }
            case 3: {
                Intent data = (Intent) arg0;
                Boolean result = (Boolean) arg1;
                ShortcutCardsActivity context = (ShortcutCardsActivity) secondary;

                // ShortcutCardTask kind 0 is queued first in every case, ahead of the success or
                // failure task.
                UiFormatter.runOnActivityUiIfAlive(context, new ShortcutCardTask(this, 0));

                if (result && data != null) {
                    // The Parcelable array is copied into a CardItem[]; a missing extra passes
                    // null cards on.
                    Parcelable[] items = data.getParcelableArrayExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    final CardItem[] cards = items == null ? null : (CardItem[]) Arrays.copyOf(items, items.length, CardItem[].class);
                    UiFormatter.runOnActivityUiIfAlive(context, new TaskRunnable10(15, this, cards, (ArrayList) primary));
                } else {
                    UiFormatter.runOnActivityUiIfAlive(context, new ShortcutCardTask(this, 1));
                }
                break;
            }
            default: {
                Intent data = (Intent) arg0;
                Boolean result = (Boolean) arg1;
                SleepDayData sleepDayData = (SleepDayData) secondary;
                Context context = (Context) primary;

                // Goes on only with a successful result and a "status" extra of 1; otherwise
                // nothing is sent or stored.
                if (!result || data.getIntExtra("status", 0) != 1) {
                    break;
                }
                // The rule targets this app's own package: it is enabled, with repeat -1 and
                // remind interval -1, and it uses a custom title and text taken from the sleep
                // day.
                NotificationRule notificationRule = new NotificationRule("com.mc.amazfit1");
                notificationRule.setDisabled(false);
                notificationRule.setRepeat(-1);
                notificationRule.setRemindInterval(-1, false);
                notificationRule.setDisplayCustomTitleEnabled(true);
                notificationRule.setDisplayCustomTextEnabled(true);
                notificationRule.setDisplayTitle(context.getString(R.string.main_tab_sleep));
                String text = sleepDayData.getNotificationText(context);
                notificationRule.setDisplayText(text);
                Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                intent.putExtra("app", (Parcelable) notificationRule);
                AppUtils2.sendIntent(context, intent);
                // Stores the sleep day's date under "lastSleepNotification" through the content
                // provider, after the notification has been sent.
                Bundle params = new Bundle();
                params.putString("key", "lastSleepNotification");
                params.putLong("value", sleepDayData.getDayDate());
                ContentProviderDB.callProviderDirect(context, "6ce31288-5c78-4922-b66f-780935bc879b", params);
            }
        }
    }

}
