/*
 * Schedules and posts cycle reminders based on the smart period prediction in UserPreferences.
 * scheduleAll cancels the pending reminder alarms, prunes old "shown" markers, then sets one alarm
 * for each upcoming reminder that is not past and not yet shown; each alarm intent carries the
 * reminder's type name and date. handleEvent runs when such an alarm arrives, rebuilds the
 * reminder from the intent, and posts it only if it still matches the current prediction and its
 * marker is absent. It then records the marker and ends every path by calling scheduleAll again.
 * The markers are kept as a string set in one SharedPreferences file that both methods use.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;
import com.mc.miband1.ui.menstrual.MenstrualNotificationReceiver;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public abstract class MenstrualNotificationScheduler {

    private static final String CHANNEL_ID = "MenstrualCycle";
    private static final int NOTIFY_HOUR = 9;
    private static final int PREFS_MAX_ENTRIES = 120;

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Falls back to a plain reschedule when the intent is null, lacks either extra, names an
     * unknown type or holds a date that won't parse, because each of those leaves notification
     * null.
     */
    public static void handleEvent(Context ctx, Intent intent) {
        Context context = ctx.getApplicationContext();
        MenstrualNotification notification = null;
        if (intent != null) {
            try {
                String typeName = intent.getStringExtra("event_type");
                String dateStr = intent.getStringExtra("event_date");
                if (typeName != null && dateStr != null) {
                    // Map the stored type name back to its type number
                    int type;
                    if (typeName != null) {
                        if (typeName.equals("PERIOD_IN_3_DAYS")) {
                            type = 1;
                        } else if (typeName.equals("PERIOD_TOMORROW")) {
                            type = 2;
                        } else if (typeName.equals("OVULATION_TOMORROW")) {
                            type = 3;
                        } else if (typeName.equals("CYCLE_LATE")) {
                            type = 4;
                        } else {
                            // Intrinsics.throwIllegalArgument throws, so an unknown name lands in
                            // the catch below and the assignment after it never runs.
                            Intrinsics.throwIllegalArgument("No enum constant com.mc.miband1.ui.menstrual.MenstrualNotificationScheduler.NotificationType."
                                    .concat(typeName));
                            type = 0;
                        }
                    } else {
                        Intrinsics.throwJavaNpe("Name is null");
                        type = 0;
                    }
                    // event_date must be in the ISO yyyy-MM-dd form that LocalDate.toString writes
                    // in scheduleAll; anything else throws DateTimeParseException, which is
                    // caught.
                    LocalDate targetDate = LocalDate.parse(dateStr);
                    // The trigger time is rebuilt the same way addEvent computes it: 09:mm in the
                    // device zone, with the minute taken from ColorMath.reminderMinute for the
                    // type.
                    notification = new MenstrualNotification(type, targetDate,
                            targetDate.atTime(9, ColorMath.reminderMinute(type))
                                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
            } catch (Exception e) {
                notification = null;
            }
        }
        if (notification == null) {
            scheduleAll(context);
            return;
        }

        int notifiedFor = notification.type;
        LocalDate eventDate = notification.date;
        LocalDate today = LocalDate.now();
        // Recomputes the prediction now, so an alarm set before the cycle data changed is checked
        // against current dates; with notifications or prediction turned off this stays null and
        // nothing is posted.
        ActionCallback cycleInfo = getCycleInfo(context);
        LocalDate nextPeriod = null;
        if (cycleInfo != null) {
            nextPeriod = (LocalDate) cycleInfo.payload;
            // Derives the date this type would be scheduled for, using the same offsets as
            // scheduleAll. With the next period on day D, type 1 expects D−3, type 2 expects D−1,
            // type 3 expects one day before the ovulation date, and any other type expects D+1.
            switch (notifiedFor) {
                case 1:
                    nextPeriod = nextPeriod.minusDays(3);
                    break;
                case 2:
                    nextPeriod = nextPeriod.minusDays(1);
                    break;
                case 3:
                    nextPeriod = ((LocalDate) cycleInfo.host).minusDays(1);
                    break;
                default:
                    nextPeriod = nextPeriod.plusDays(1);
            }
        }

        // Only notify when the event still matches the current prediction and was not shown yet
        if (nextPeriod != null && nextPeriod.equals(eventDate) && !eventDate.isAfter(today)) {
            // A reminder whose date is still after today fails the test above and only leads to a
            // reschedule.
            HashSet<String> key = getShownEvents(context);
            // The marker is the type name, a bar, then the ISO date, and must match exactly what
            // scheduleAll builds when filtering and pruning.
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(StringUtils.typeName(notifiedFor));
            keyBuilder.append("|");
            keyBuilder.append(eventDate);
            if (!key.contains(keyBuilder.toString())) {
                // Below API 33 posting needs no runtime permission; from 33 on, POST_NOTIFICATIONS
                // must be granted (0 is PERMISSION_GRANTED). Without it nothing is posted and no
                // marker is stored.
                boolean canPost = Build.VERSION.SDK_INT < 33 ||
                        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
                if (canPost) {
                    NotificationManager manager = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Channels exist only from API 26; creating a channel with an ID that already
                    // exists is allowed, so this runs on every post.
                    if (manager != null && Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                                context.getString(R.string.menstrual_notification_channel_name),
                                NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setDescription(context.getString(R.string.menstrual_notification_channel_description));
                        manager.createNotificationChannel(channel);
                    }

                    Intent tapIntent = new Intent(context, MenstrualCycleActivity.class);
                    tapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | 0x20000000);

                    // notification.firstDay becomes the request code; a PendingIntent with the
                    // same request code and matching intent is reused rather than duplicated.
                    int requestCode = notification.firstDay;
                    PendingIntent pendingTap = PendingIntent.getActivity(context, requestCode,
                            tapIntent, AppUtils2.getPendingIntentFlags());
                    int bodyRes = notification.messageResId;
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                            .setSmallIcon(R.drawable.main_notif)
                            .setContentTitle(context.getString(R.string.menstrual_notification_title))
                            .setContentText(context.getString(bodyRes))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(bodyRes)))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                            .setContentIntent(pendingTap);

                    // notification.lastDay becomes the notification ID; posting again with an ID
                    // that is already showing replaces that notification.
                    int notificationId = notification.lastDay;
                    NotificationManagerCompat.from(context).notify(notificationId, builder.build());

                    // Re-reads the markers, adds this one and writes back a new set; apply updates
                    // the in-memory preferences at once and saves to disk asynchronously.
                    HashSet<String> shown = getShownEvents(context);
                    StringBuilder markBuilder = new StringBuilder();
                    markBuilder.append(StringUtils.typeName(notifiedFor));
                    markBuilder.append("|");
                    markBuilder.append(eventDate);
                    shown.add(markBuilder.toString());
                    SharedPreferences prefs = context.getSharedPreferences("25cf0858-7aad-4cd2-aeb1-4b1178710419", 0);
                    prefs.edit().putStringSet("shown_events", new HashSet<>(shown)).apply();
                }

                // Whether or not anything was posted, the alarms are rebuilt so the next reminder
                // gets scheduled.
                scheduleAll(context);
                return;
            }
            scheduleAll(context);
            return;
        }
        scheduleAll(context);
    }

    public static void scheduleAll(Context ctx) {
        Context context = ctx.getApplicationContext();
        int[] currentTypes = ColorMath.typeIds(4);
        for (int type : currentTypes) {
            // Cancelling works by rebuilding a matching PendingIntent. Matching compares action,
            // component and request code but not extras, so the request code from
            // StringUtils.requestCode decides which alarm is cancelled.
            Intent cancelIntent = AppUtils2.createIntent(context, MenstrualNotificationReceiver.class);
            cancelIntent.setAction("com.mc.miband1.action.MENSTRUAL_NOTIFICATION_FIRE");
            cancelIntent.putExtra("event_type", StringUtils.typeName(type));
            PendingIntent cancelPi = PendingIntent.getBroadcast(context, StringUtils.requestCode(type),
                    cancelIntent, AppUtils2.getPendingIntentFlags());
            AppUtils2.cancelAlarm(context, cancelPi);
        }

        // Drop "type|date" markers that are older than the retention window
        LocalDate today = LocalDate.now();
        HashSet<String> shown = getShownEvents(context);
        if (!shown.isEmpty()) {
            HashSet<String> keptEntries = new HashSet<>();
            for (String key : shown) {
                // An entry is kept only if its last separator has text on both sides, the text
                // after it parses as an ISO date, and that date is at most 120 days before today;
                // malformed entries are silently dropped.
                int separatorIndex = key.lastIndexOf(124);
                if (separatorIndex > 0 && separatorIndex < key.length() - 1) {
                    try {
                        LocalDate storedDate = LocalDate.parse(key.substring(separatorIndex + 1));
                        // With today as day T, a marker dated T−120 is kept and one dated T−121 is
                        // removed.
                        if (!storedDate.isBefore(today.minusDays(PREFS_MAX_ENTRIES))) {
                            keptEntries.add(key);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // Writes only when something was dropped, so the usual case does no disk work.
            if (!keptEntries.equals(shown)) {
                context.getSharedPreferences("25cf0858-7aad-4cd2-aeb1-4b1178710419", 0)
                        .edit().putStringSet("shown_events", new HashSet<>(keptEntries)).apply();
            }
        }

        List<MenstrualNotification> toSchedule;
        // With reminders disabled or no valid prediction, reminders already posted are removed
        // using the IDs from StringUtils.notificationId, and no alarm is set.
        if (getCycleInfo(context) == null) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            int[] cancelFlat = ColorMath.typeIds(4);
            for (int type : cancelFlat) {
                int notifyId = StringUtils.notificationId(type);
                manager.cancel(notifyId);
            }
            return;
        }
        // The prediction is computed a second time here; if it comes back null, the branch below
        // only yields an empty list.
        ActionCallback cycleInfo = getCycleInfo(context);
        if (cycleInfo == null) {
            toSchedule = Collections.emptyList();
        } else {
            LocalDate nextPeriod = (LocalDate) cycleInfo.payload;
            LocalDate todayDate = LocalDate.now();
            long currentTime = System.currentTimeMillis();
            ArrayList<MenstrualNotification> candidates = new ArrayList<>();
            // Advance reminders are planned only while the next period is still ahead; the
            // late-cycle reminder for the day after the predicted start is always a candidate.
            // Example: with the next period on day D and today D−5, candidates fall on D−3, D−1,
            // ovulation−1 and D+1, and addEvent keeps each one only if its trigger time is still
            // ahead.
            if (todayDate.isBefore(nextPeriod)) {
                addEvent(candidates, 1, nextPeriod.minusDays(3), currentTime);
                addEvent(candidates, 2, nextPeriod.minusDays(1), currentTime);
                addEvent(candidates, 3, ((LocalDate) cycleInfo.host).minusDays(1), currentTime);
            }
            addEvent(candidates, 4, nextPeriod.plusDays(1), currentTime);
            ArrayList<MenstrualNotification> filtered = new ArrayList<>();
            for (MenstrualNotification event : candidates) {
                // Drops candidates dated before today and any whose marker shows they were already
                // posted.
                if (!event.date.isBefore(todayDate)) {
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append(StringUtils.typeName(event.type));
                    keyBuilder.append("|");
                    keyBuilder.append(event.date);
                    if (!getShownEvents(context).contains(keyBuilder.toString())) {
                        filtered.add(event);
                    }
                }
            }
            toSchedule = filtered;
        }

        // Each alarm carries the type name and ISO date that handleEvent parses back, under the
        // same action used for cancelling above.
        for (MenstrualNotification event : toSchedule) {
            long triggerMillis = event.timeMillis;
            Intent alarmIntent = AppUtils2.createIntent(context, MenstrualNotificationReceiver.class);
            alarmIntent.setAction("com.mc.miband1.action.MENSTRUAL_NOTIFICATION_FIRE");
            alarmIntent.putExtra("event_type", StringUtils.typeName(event.type));
            alarmIntent.putExtra("event_date", event.date.toString());
            PendingIntent pi = PendingIntent.getBroadcast(context, event.firstDay, alarmIntent,
                    AppUtils2.getPendingIntentFlags());
            AppUtils2.scheduleAlarm(context, triggerMillis, pi, false);
        }
    }

    /**
     * The trigger time is the reminder day at 09:mm in the device's default zone, with mm from
     * ColorMath.reminderMinute. The event is added only if that instant is strictly after now, so
     * a reminder for today whose time has already passed is skipped.
     */
    public static void addEvent(ArrayList<MenstrualNotification> list, int type, LocalDate date, long now) {
        LocalTime reminder = LocalTime.of(NOTIFY_HOUR, ColorMath.reminderMinute(type));
        long triggerTime = date.atTime(reminder).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        if (triggerTime > now) {
            list.add(new MenstrualNotification(type, date, triggerTime));
        }
    }

    /**
     * Returns a mutable copy, empty when nothing is stored; changes persist only when written back
     * with putStringSet.
     */
    public static HashSet<String> getShownEvents(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("25cf0858-7aad-4cd2-aeb1-4b1178710419", 0);
        Set<String> stored = prefs.getStringSet("shown_events", Collections.EMPTY_SET);
        return new HashSet(stored);
    }

    /**
     * Returns null unless preferences exist, cycle notifications and smart prediction are both on,
     * and the computed cycle info is valid with a known period start. Callers read payload as the
     * next period start and host as the date that ovulation reminders count back from.
     */
    public static ActionCallback getCycleInfo(Context ctx) {
        UserPreferences prefs = UserPreferences.getInstance(ctx);
        if (prefs == null || !prefs.isMenstrualNotifications() || !prefs.isMenstruationSmartPredict())
            return null;
        new CycleCalendarUtils();
        CycleInfo info = CycleCalendarUtils.computeCycleInfo(prefs);
        return info.valid && info.periodStart != null
                ? new ActionCallback(info.nextPeriodStart, info.ovulationDate, false, 15) : null;
    }
}
