/*
 * Runs one of two actions against the service held by a ServiceActionReceiver, chosen by mode.
 * Mode 0 parses the key as a custom effect string and applies the result as band configuration.
 * Any other mode treats the key as a reminder id and fires that reminder. Both paths read
 * UserPreferences from the service's application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

public final class ServiceActionRunnable implements Runnable {
    public final int mode;

    public final String key;

    public final ServiceActionReceiver holder;

    public ServiceActionRunnable(ServiceActionReceiver receiver, String key, int mode) {
        this.mode = mode;
        this.key = key;
        this.holder = receiver;
    }

    /**
     * Looks the key up among the reminders waiting to be notified; an unknown key or a missing
     * preferences instance does nothing.
     */
    public final void runActionReminder() {
        BaseService baseService = this.holder.service;
        String str = this.key;
        AlexaDirectiveClient alexaDirectiveClient = BaseService.dataManager;
        UserPreferences instance = UserPreferences.getInstance(baseService.getApplicationContext());
        if (instance == null) {
            return;
        }
        Reminder reminder = (Reminder) instance.getRemindersToNotify().get(str);
        if (reminder != null) {
            // The stored reminder gets its id from the lookup key before anything reads it.
            reminder.setId(str);
            if (!reminder.isDisabled()) {
                // The updated reminder is broadcast with its id only when
                // refreshNumberAutoIncrement returns true.
                if (reminder.refreshNumberAutoIncrement()) {
                    Intent intentCreateIntent = AppUtils2.createIntent(AppStrings.stringSeven);
                    intentCreateIntent.putExtra("type", "ac297f5f-7359-43e3-8205-a31e789edccf");
                    intentCreateIntent.putExtra("reminderId", str);
                    intentCreateIntent.putExtra("reminder", (Parcelable) reminder);
                    baseService.broadcastIntent(intentCreateIntent);
                }
                // Records this key as the service's pending reminder before any snooze or
                // notification.
                baseService.pendingReminderKey = str;
                if (reminder.getAutoRepeat()) {
                    baseService.snoozeReminder(str, false);
                }
                // Runs for every enabled reminder, whether or not it was broadcast or snoozed
                // above.
                NotificationCommandBuilder.instance.processNotification(baseService.bleManager, reminder, false, false);
            }
        }
    }

    public final void runApplyCustomConfig() {
        String customEffect = this.key;
        BaseService baseService = this.holder.service;
        AlexaDirectiveClient alexaDirectiveClient = BaseService.dataManager;
        // Locks on the service so parsing and applying the config cannot interleave with other
        // code synchronized on the same service.
        synchronized (baseService) {
            Context applicationContext = baseService.getApplicationContext();
            UserPreferences instance = UserPreferences.getInstance(applicationContext);
            int[] iArrParseIntArray =
                    NotificationCommandBuilder.parseIntArray(customEffect, instance.isCustomValuesEnabled());
            baseService.applyBandConfig(iArrParseIntArray);
        }
    }

    @Override
    public final void run() {
        // Only 0 selects the custom config; every other value, negatives included, runs the
        // reminder path.
        switch (this.mode) {
            case 0:
                runApplyCustomConfig();
                break;
            default:
                runActionReminder();
                break;
        }
    }
}
