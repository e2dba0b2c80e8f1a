/*
 * Registers a calendar provider that always returns one event an hour ahead, runs the calendar
 * sync once, and checks what it produced. The synced reminder is found among the saved reminders
 * by its non-empty external calendar id, then checked for the event's title and exact start time.
 * Last, the app's recorded broadcasts must include one with the band-bound action carrying a
 * reminder id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 60 (calendar to band): an upcoming calendar event becomes a reminder that is sent on to the band. */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderSyncTest {

    /** The phone's calendar with one event an hour from now. */
    public static class OneEventCalendar extends ContentProvider {
        /**
         * Computed once when the class loads, so the provider's row and the assertion on the
         * reminder's time see the same value; the sync must copy the start time unchanged.
         */
        static final long BEGIN = System.currentTimeMillis() + 3600000L;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its column names from whatever projection the sync asks for, and
            // the row below is matched to them by position, so the sync's projection must list
            // exactly ten columns in the order these values assume.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The event ends thirty minutes after it begins.
            cursor.addRow(new Object[]{"77", BEGIN, BEGIN + 1800000L, null, "Dentist", "Room 2", "", "Home", "0", null});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void upcomingEventBecomesAReminderForTheBand() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        // Registering under this authority makes resolver queries for the calendar authority reach
        // the provider above.
        Robolectric.buildContentProvider(OneEventCalendar.class).create("com.android.calendar");

        CalendarReminderSync.getInstance().syncEvents(app);

        Reminder made = null;
        // Only reminders with a non-empty external calendar id come from the sync; if several
        // match, the last one is kept.
        for (Object o : UserPreferences.getInstance(app).getSortedReminders()) {
            Reminder r = (Reminder) o;
            if (r.getExternalCalendarId() != null && !r.getExternalCalendarId().isEmpty()) made = r;
        }
        assertNotNull(made);
        assertEquals("Dentist", made.getNotificationTitle());
        assertEquals(OneEventCalendar.BEGIN, made.getTime());
        Intent toBand = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("88dbb40c-51c7-4ea6-8b3a-90fa37d2e97a".equals(i.getAction())) toBand = i;
        }
        assertNotNull(toBand.getStringExtra("reminderID"));
    }
}
