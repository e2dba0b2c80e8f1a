/*
 * Schedules local blood-pressure and blood-glucose measurement reminders as one-shot AlarmManager
 * alarms and turns their broadcasts into notifications. handleReminderBroadcast is the receiver
 * entry point: boot, package-replace and clock or zone changes reschedule the reminders, a fire
 * posts a notification and chains the next occurrence, and a snooze sets a single delayed alarm.
 * Alarms, snooze alarms and notifications for one reminder use separate numeric ranges (640000,
 * 740000 and 840000, plus the id modulo 90000), so each can be rebuilt and cancelled
 * independently.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;
import com.mc.miband1.receiver.HealthReminderReceiver;
import com.mc.miband1.ui.health.HealthMeasurementActivity;
import com.mc.miband1.ui.health.HealthReminderEditActivity;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public abstract class HealthReminders {

    public static int reminderRequestCode(long id, boolean snooze) {
        // Example: id 123456 gives 640000 + 33456 = 673456 for the regular alarm and 773456 for
        // the snooze alarm.
        return (snooze ? 740000 : 640000) + (int) (Math.abs(id) % 90000L);
    }

    public static PendingIntent buildReminderIntent(Context context, long id, boolean snooze) {
        Intent intent = AppUtils2.createIntent(context, HealthReminderReceiver.class);
        intent.setAction(snooze
                ? "com.mc.miband1.action.HEALTH_REMINDER_SNOOZE_FIRE"
                : "com.mc.miband1.action.HEALTH_REMINDER_FIRE");
        intent.putExtra("health_reminder_id", id);
        // PendingIntent matching ignores extras and compares request code, action and component,
        // so rebuilding with the same id and snooze flag yields the intent that cancelReminder
        // needs to cancel.
        return PendingIntent.getBroadcast(context, reminderRequestCode(id, snooze), intent, AppUtils2.getPendingIntentFlags());
    }

    public static void cancelReminder(Context context, long id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Both the regular and the snooze alarm are cancelled, so no pending trigger of either
            // kind survives.
            alarmManager.cancel(buildReminderIntent(context, id, false));
            alarmManager.cancel(buildReminderIntent(context, id, true));
        }
        // Same notification id formula as in handleReminderBroadcast, so this dismisses any
        // notification already posted for the reminder.
        NotificationManagerCompat.from(context).cancel(840000 + (int) (Math.abs(id) % 90000L));
    }

    public static void scheduleNextOccurrence(Context context, HealthReminder reminder, long nowMillis) {
        // Disabled reminders and ids of zero or less are never scheduled.
        if (reminder == null || !reminder.enabled || reminder.id <= 0) {
            return;
        }
        long triggerAt = nextTriggerAt(reminder, nowMillis);
        // A zero result means no matching day was found.
        if (triggerAt <= 0) {
            return;
        }
        PendingIntent pendingIntent = buildReminderIntent(context, reminder.id, false);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Fires even in Doze, but it is one-shot, so each fire must schedule the following
            // occurrence.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * The reminder being edited, under the given id: its pending alarms are cancelled and its
     * next occurrence is set, as saving it does.
     */
    public static void schedule(HealthReminderEditActivity activity, long id) {
        // Cancelling first clears alarms left from the previous schedule before the reminder's
        // current settings are applied.
        cancelReminder(activity, id);
        scheduleNextOccurrence(activity, activity.reminder, System.currentTimeMillis());
    }

    private static long nextTriggerAt(HealthReminder reminder, long nowMillis) {
        int hour = reminder.hour;
        int minute = reminder.minute;
        int daysMask = reminder.daysMask;

        // An empty day mask means the reminder never repeats, so nothing is scheduled.
        if (daysMask == 0) {
            return 0L;
        }

        TimeZone tz = java.util.TimeZone.getDefault();
        Calendar candidate = Calendar.getInstance(tz);
        candidate.setTimeInMillis(nowMillis);
        // Zeroing seconds and milliseconds makes the alarm fall on the exact configured minute.
        candidate.set(Calendar.SECOND, 0);
        candidate.set(Calendar.MILLISECOND, 0);

        // Offsets 0 to 7 cover eight days, so a time already passed today can still match the same
        // weekday next week. Example: now Monday 10:00, reminder 08:00 with only the Monday bit:
        // offset 0 is past, offsets 1 to 6 are other days, and offset 7 returns next Monday 08:00.
        for (int offset = 0; offset <= 7; offset++) {
            if (offset > 0) {
                candidate.add(Calendar.DAY_OF_YEAR, 1);
            }
            // Hour and minute are set after each day step, so the trigger keeps its wall-clock
            // time across daylight-saving changes.
            candidate.set(Calendar.HOUR_OF_DAY, hour);
            candidate.set(Calendar.MINUTE, minute);

            int dow = candidate.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so bit 0 of the mask is Sunday and
            // bit 6 is Saturday. A mask with only higher bits never matches, so the method returns
            // 0.
            if ((daysMask & (1 << (dow - 1))) == 0) {
                continue;
            }
            if (candidate.getTimeInMillis() <= nowMillis) {
                continue;
            }
            return candidate.getTimeInMillis();
        }
        return 0L;
    }

    public static void handleReminderBroadcast(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;

        if (Intent.ACTION_BOOT_COMPLETED.equals(action)
                || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)
                || Intent.ACTION_TIME_CHANGED.equals(action)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            List<HealthReminder> all = (List<HealthReminder>) DbExecutor.execute(
                    NotifyDb.getInstance().getProfileDao().loader, true, false, new FunctionDispatcher(6));
            for (HealthReminder reminder : all) {
                // Every reminder's alarms are cleared, disabled ones included. Enabled ones are
                // then rebuilt from the current clock, because alarms do not survive a reboot and
                // a clock or zone change moves their wall-clock trigger.
                cancelReminder(context, reminder.id);
                if (reminder.enabled) {
                    scheduleNextOccurrence(context, reminder, System.currentTimeMillis());
                }
            }
            return;
        }

        // A broadcast without the extra is looked up under id 0.
        long reminderId = intent != null ? intent.getLongExtra("health_reminder_id", 0L) : 0L;
        HealthReminder reminder = (HealthReminder) DbExecutor.execute(
                NotifyDb.getInstance().getProfileDao().loader, true, false, new HealthRecordQuery(reminderId, 3));
        if (reminder == null || !reminder.enabled) {
            // A missing or disabled reminder has its alarms and notification cleared and no next
            // occurrence set, so its chain ends here.
            cancelReminder(context, reminderId);
            return;
        }

        if ("com.mc.miband1.action.HEALTH_REMINDER_SNOOZE".equals(action)) {
            NotificationManagerCompat.from(context).cancel(
                    840000 + (int) (Math.abs(reminderId) % 90000L));
            // Snooze is at least one minute. Example: snoozeMinutes of 0 or 1 both give now +
            // 60000 ms.
            long triggerAt = System.currentTimeMillis()
                    + Math.max(1, reminder.snoozeMinutes) * 60_000L;
            // The snooze alarm uses the snooze request code, so it does not replace the regular
            // alarm already chained for the next occurrence.
            PendingIntent pendingIntent = buildReminderIntent(context, reminderId, true);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
            return;
        }

        // From API 33 on, posting needs the POST_NOTIFICATIONS runtime permission. Without it the
        // notification is skipped, but the next occurrence is still scheduled below.
        boolean canPost = Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
        if (canPost) {
            // Notification channels exist from API 26. Creating the channel on every fire leaves
            // the settings the user has set on an existing channel in place.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    NotificationChannel channel = new NotificationChannel(
                            "HealthMeasurements",
                            "Health measurement reminders",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setDescription("Local reminders for blood pressure and blood glucose measurements");
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // This matches the id cancelled by cancelReminder and by snooze.
            int notificationId = 840000 + (int) (Math.abs(reminder.id) % 90000L);

            // Type 2 is blood glucose, anything else blood pressure
            int titleRes = reminder.measurementType == 2
                    ? R.string.health_reminder_glucose_title
                    : R.string.health_reminder_pressure_title;
            int textRes = reminder.measurementType == 2
                    ? R.string.health_reminder_glucose_text
                    : R.string.health_reminder_pressure_text;

            // Tapping the notification opens the measurement screen with the reminder's type and
            // default context. It also passes the notification id.
            Intent clickIntent = new Intent(context, HealthMeasurementActivity.class);
            clickIntent.putExtra("health_type", reminder.measurementType);
            clickIntent.putExtra("health_default_context", reminder.defaultContext);
            clickIntent.putExtra("health_notification_id", notificationId);
            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // This activity intent shares its request code with the regular alarm broadcast, but
            // activity and broadcast PendingIntents are distinct kinds, so they do not collide.
            PendingIntent clickPendingIntent = PendingIntent.getActivity(
                    context,
                    reminderRequestCode(reminder.id, false),
                    clickIntent,
                    AppUtils2.getPendingIntentFlags());

            // The SNOOZE action differs from SNOOZE_FIRE, so tapping snooze produces a different
            // intent from the snooze alarm itself.
            Intent snoozeIntent = AppUtils2.createIntent(context, HealthReminderReceiver.class);
            snoozeIntent.setAction("com.mc.miband1.action.HEALTH_REMINDER_SNOOZE");
            snoozeIntent.putExtra("health_reminder_id", reminder.id);
            PendingIntent snoozePendingIntent = PendingIntent.getBroadcast(
                    context,
                    reminderRequestCode(reminder.id, true),
                    snoozeIntent,
                    AppUtils2.getPendingIntentFlags());

            String customText = reminder.label;
            // A blank or null label falls back to the plain resource text.
            CharSequence text = customText != null && !customText.trim().isEmpty()
                    ? reminder.label.trim()
                    + ""
                    + context.getString(textRes)
                    : context.getString(textRes);

            // Both the content tap and the first action button open the same measurement screen.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                    context,
                    "HealthMeasurements")
                    .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                    .setContentTitle(context.getString(titleRes))
                    .setContentText(text)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(clickPendingIntent)
                    .addAction(0, context.getString(R.string.add), clickPendingIntent)
                    .addAction(0, context.getString(R.string.wakeup_snooze), snoozePendingIntent);

            // Posting under a fixed id per reminder replaces an earlier notification that is still
            // shown.
            NotificationManagerCompat.from(context).notify(notificationId, notificationBuilder.build());
        }

        // Only a regular fire chains the next occurrence. A snooze fire only re-posts, because the
        // regular alarm is already set.
        if ("com.mc.miband1.action.HEALTH_REMINDER_FIRE".equals(action)) {
            scheduleNextOccurrence(context, reminder, System.currentTimeMillis());
        }
    }
}
