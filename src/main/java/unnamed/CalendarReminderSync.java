/*
 * Copies upcoming Android calendar events into the app's reminder list. syncAsync limits how often
 * a sync runs and starts a background thread. syncEvents queries event instances for the next 15
 * days and turns each new event into a Reminder keyed by its begin time and calendar name. It
 * passes intents to BaseService and sends a follow-up intent that depends on band support. It then
 * removes reminders whose calendar key no event in this run produced, and posts a delayed
 * follow-up to the main thread. lastSyncTime is shared by both methods to enforce the throttle.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.Time;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class CalendarReminderSync {

    /**
     * Time in milliseconds at which syncEvents last started; syncAsync skips any request within
     * 2000 ms of it.
     */
    public long lastSyncTime;

    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static CalendarReminderSync instance;

    /**
     * syncEvents reads cursor columns by position in this array, including 9 for the recurrence
     * rule, so reordering it breaks every read below.
     */
    public static final String[] EVENT_PROJECTION = new String[] {
            CalendarContract.Instances._ID,                           // 0
            CalendarContract.Instances.BEGIN,                         // 1
            CalendarContract.Instances.END,                         // 2
            CalendarContract.Instances.DURATION,                         // 3
            CalendarContract.Instances.TITLE,          // 4
            CalendarContract.Instances.DESCRIPTION,                         // 5
            CalendarContract.Instances.EVENT_LOCATION,                           // 6
            CalendarContract.Instances.CALENDAR_DISPLAY_NAME,                // 7
            CalendarContract.Instances.ALL_DAY,               // 8
            CalendarContract.Instances.RRULE
    };

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static CalendarReminderSync getInstance() {

        if(instance == null){
            instance = new CalendarReminderSync();
        }

        return instance;
    }

    public final void syncAsync(final BLEManager bleManager){

        // Because lastSyncTime is set when syncEvents starts, a call 1500 ms after the previous
        // sync returns here, while one 2500 ms after it starts a thread.
        if (System.currentTimeMillis() - lastSyncTime < 2000) {
            return;
        }

        Thread t = new Thread(new TaskRunnable12(7, this, bleManager));
        t.start();
    }

    public final void syncEvents(Context context) {

        if(context == null)
            return;

        // Recorded before the query, so the throttle in syncAsync counts from the start of this
        // run rather than its end.
        lastSyncTime = System.currentTimeMillis();

        // Keys of the events handled in this run, whether or not they already had a reminder; the
        // removal pass at the end compares stored reminders against it.
        List<String> processedIds = new ArrayList<>();

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        boolean isBandNotificationDevice = userPreferences.isAnyBandFeatureSupported();
        // The preference is multiplied by 60 * 1000, so a setting of 15 gives 900000 ms and moves
        // reminder times 15 minutes earlier.
        int offset = userPreferences.getCalendarsAndroidOffset() * 60 * 1000;

        List<CalendarEvent> calendarEvents = new ArrayList<>();

        UserPreferences instance = UserPreferences.getInstance(context);

        // Construct the date range
        Calendar beginTime = Calendar.getInstance();
        long startMillis = beginTime.getTimeInMillis();
        // The window runs from now to 15 days ahead; the instances URI takes its start and end
        // millis as two appended path ids.
        beginTime.add(Calendar.DATE, 15);
        long endMillis = beginTime.getTimeInMillis();

        // Construct the query with the desired date range
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, startMillis);
        ContentUris.appendId(builder, endMillis);

        Cursor cursor = null;

        // Submit the query
        try {
            // Instances rows are single occurrences inside the range, so a repeating event yields
            // one row per occurrence, ordered by begin time.
            cursor = context.getContentResolver().query(builder.build(), EVENT_PROJECTION, null, null, CalendarContract.Instances.BEGIN + " ASC");


            if(cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {

                    String calendarName = cursor.getString(7);
                    // Events from calendars whose display name is in the exclude list are skipped
                    // before anything else is read.
                    if (instance.getCalendarsAndroidExclude().contains(calendarName))
                        continue;

                    long begin = cursor.getLong(1);
                    long end = cursor.getLong(2);

                    // When END is 0 the end is rebuilt from the DURATION text parsed by Time and
                    // added to begin; if parsing throws, the end stays 0.
                    if (end == 0) {
                        try {
                            String durationStr = cursor.getString(3);
                            Time time = new Time();
                            time.parse(durationStr);
                            long duration = time.toMillis(false);
                            end = begin + duration;
                        } catch (Exception ex) {
                        }
                    }

                    // ALL_DAY is read as text, and any value other than "0" counts as all-day.
                    CalendarEvent event = new CalendarEvent(cursor.getString(0), begin, end, cursor.getString(4), cursor.getString(5), calendarName, cursor.getString(8).equals("0") ? false : true, cursor.getString(9));
                    // The size check runs before adding, so at most 41 events are kept; later rows
                    // are still read but dropped.
                    if (calendarEvents.size() <= 40)
                        calendarEvents.add(event);

                }
            }
        } catch (Exception e){
            // A failure while querying or reading ends the loop, but the events collected so far
            // are still processed below.
            e.printStackTrace();
        }

        // Process reminders
        for(CalendarEvent calendarEvent : calendarEvents){

            String eventId = calendarEvent.eventId;
            boolean allDay = calendarEvent.allDay;
            long endTime = calendarEvent.endTime;
            long startTime = calendarEvent.beginTime;

            // Events missing an id, calendar name or title are not recorded as processed, so a
            // reminder keyed to such an event is treated as stale in the removal pass.
            if(TextUtils.isEmpty(eventId) || TextUtils.isEmpty(calendarEvent.calendarName) || TextUtils.isEmpty(calendarEvent.title))
                continue;

            processedIds.add(calendarEvent.getKey());

            // Look for a reminder already created for this event
            String eventKey = calendarEvent.getKey();
            // Scans all stored reminders for one with the same key; when one is found, nothing
            // more is done for this event.
            List<Reminder> allReminders = UserPreferences.getInstance(context).getSortedReminders();
            Reminder matchingReminder = null;
            for (Reminder reminder : allReminders) {
                if (eventKey.equals(reminder.getExternalCalendarId())) {
                    matchingReminder = reminder;
                    break;
                }
            }

            String requestId = null;

            if(matchingReminder == null) {

                // Add reminder
                String title = calendarEvent.title;
                // Null title and description become empty strings, on the event too; the title is
                // then cut to 200 characters and the description to 512.
                if (title == null) {
                    calendarEvent.title = "";
                    title = "";
                }
                if(title.length()>200)
                    title = title.substring(0, 200);

                String description = calendarEvent.description;
                if (description == null) {
                    calendarEvent.description = "";
                    description = "";
                }

                if(description.length() > 512)
                    description = description.substring(0, 512);

                Reminder reminder = new Reminder("com.mc.amazfit1", title);
                reminder.setDisabled(false);
                reminder.setHideAppNotification(false);
                reminder.setNotificationTitle(title);
                reminder.setNotificationText(description);
                reminder.setExternalCalendarId(calendarEvent.getKey());
                // Band-capable devices get a native reminder with ids assigned from the context;
                // other devices get request code 21 instead.
                if (isBandNotificationDevice) {
                    reminder.setNativeReminder(true);
                    reminder.assignNativeReminderIds(context);
                } else {
                    reminder.setRequestCode(21);
                }

                // Start and end are both moved earlier by the offset.
                reminder.setTime(startTime - offset);
                reminder.setTimeEnd(endTime - offset);

                reminder.setRepeatMode(1);
                reminder.setAllDay(allDay);
                // For all-day events the time is replaced. The midpoint of begin and end picks a
                // moment inside the event's day, and the configured hour and minute are applied to
                // that day. With begin 0 and end 86400000 the midpoint is 43200000, half a day in.
                // An hour of 24 means the last millisecond of that day, 23:59:59.999. This time
                // ignores the offset; only the end keeps it.
                if (allDay){
                    long date = (endTime + startTime) / 2;
                    int allDayHour = userPreferences.getCalendarsAndroidAllDayHour();
                    int allDayMinute = userPreferences.getCalendarsAndroidAllDayMinutes();
                    Calendar c1 = Calendar.getInstance();
                    c1.setTimeInMillis(date);
                    if (allDayHour == 24){
                        c1.set(Calendar.HOUR_OF_DAY, 23);
                        c1.set(Calendar.MINUTE, 59);
                        c1.set(Calendar.SECOND, 59);
                        c1.set(Calendar.MILLISECOND, 999);
                    } else {
                        c1.set(Calendar.HOUR_OF_DAY, allDayHour);
                        c1.set(Calendar.MINUTE, allDayMinute);
                        c1.set(Calendar.SECOND, 0);
                        c1.set(Calendar.MILLISECOND, 1);
                    }

                    reminder.setTime(c1.getTimeInMillis());
                }

                // A random request id keys the reminder in the to-notify map and in the
                // BaseService intent, so both refer to the same entry.
                requestId = UUID.randomUUID().toString();
                userPreferences.getRemindersToNotify().put(requestId, reminder);

                Intent intentSetReminder = AppUtils2.createIntent(AppStrings.serviceAction);
                intentSetReminder.putExtra("type", "d56daadd-de75-4d71-93c0-621652c5a851");
                intentSetReminder.putExtra("ce52a851-d029-4282-beff-a334ab89cafa", requestId);
                intentSetReminder.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", (Parcelable) reminder);
                BaseService.runIntent(context, intentSetReminder, false);

                // Band-capable devices receive the reminder itself in this follow-up intent; other
                // devices receive only the request id.
                if (isBandNotificationDevice) {
                    // Add reminder
                    Intent intent2 = AppUtils2.createIntent("41e33e3b-e27b-43d0-a613-4ea278ea7635");
                    intent2.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", (Parcelable) reminder);
                    AppUtils2.sendIntent(context, intent2);
                }
                else {
                    // Add reminder
                    Intent intent2 = AppUtils2.createIntent("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a");
                    intent2.putExtra("reminderID", requestId);
                    AppUtils2.sendIntent(context, intent2);
                }

                // Waits 100 ms after each newly created reminder before moving to the next event;
                // an interrupt is only logged.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }

        // Check removed reminders
        List<String> idsToRemove = new ArrayList<>();
        List<Reminder> reminders = new ArrayList<>();
        // A reminder counts as stale when it has a calendar key that no event in this run
        // produced, for example an event that was deleted, moved to another begin time or is now
        // outside the 15-day window.
        List<Reminder> sortedReminders = UserPreferences.getInstance(context).getSortedReminders();
        for (Reminder reminder : sortedReminders) {
            if (!TextUtils.isEmpty(reminder.getExternalCalendarId()) && !processedIds.contains(reminder.getExternalCalendarId())) {
                reminders.add(reminder);
            }
        }

        for(Reminder reminder : reminders){
            UserPreferences userPreferences1 = UserPreferences.getInstance(context);

            // When getReminderKey returns null, no removal intent is sent, but the reminder is
            // still removed from the to-notify data below.
            String reminderKey = userPreferences1.getReminderKey(reminder);
            if(reminderKey!=null) {
                if (isBandNotificationDevice) {
                    Intent intent2 = AppUtils2.createIntent("46957bc2-96a0-4d53-9703-28e6f3ce67eb");
                    intent2.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", (Parcelable) reminder);
                    AppUtils2.sendIntent(context, intent2);
                } else {
                    Intent intent2 = AppUtils2.createIntent("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a");
                    intent2.putExtra("reminderID", reminderKey);
                    intent2.putExtra("removed", true);
                    AppUtils2.sendIntent(context, intent2);
                }
            }

            userPreferences1.removeReminderToNotify(reminder);

            idsToRemove.add(reminderKey);
        }

        // All collected keys go to BaseService together, as one array in a single intent.
        if(idsToRemove.size() > 0) {
            String[] array = (String[]) AppUtils2.toArray(String.class, idsToRemove);
            Intent intentRemReminder = AppUtils2.createIntent(AppStrings.serviceAction);
            intentRemReminder.putExtra("type", "972e6852-e464-4fad-bc4c-1bf42cb881d2");
            intentRemReminder.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", array);
            BaseService.runIntent(context, intentRemReminder, false);
        }

        // Two seconds after the sync finishes, ActionRunnable5 runs on the main thread.
        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new ActionRunnable5(context, 13), 2000);

    }

    /**
     * One calendar instance row. Title and description are mutable so syncEvents can replace nulls
     * with empty strings. The recurrence rule is accepted but not stored.
     */
    public static class CalendarEvent {
        public final String eventId;
        public final long beginTime;
        public final long endTime;
        public String title;
        public String description;
        public final String calendarName;
        public final boolean allDay;

        public CalendarEvent(String eventId, long beginTime, long endTime, String title, String description, String calendarName, boolean allDay, String rrule){
            this.eventId = eventId;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.title = title;
            this.description = description;
            this.calendarName = calendarName;
            this.allDay = allDay;
        }

        public final String getKey(){
            // For begin 5000 in calendar Work this returns 5000_Work. Two events that start
            // together in the same calendar share a key, so only the first one gets a reminder.
            return String.valueOf(beginTime) + "_" + calendarName;
        }
    }

}
