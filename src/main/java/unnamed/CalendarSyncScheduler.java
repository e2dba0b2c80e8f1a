/*
 * Schedules a single CalendarSyncWorker run that starts at least 30 seconds after scheduling and
 * only after a change under the calendar events content URI, descendants included. The request is
 * enqueued as unique work with REPLACE, so a new call replaces any pending run under the same
 * name.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.mc.miband1.helper.CalendarSyncWorker;

import java.util.concurrent.TimeUnit;

public class CalendarSyncScheduler {
    public static void scheduleCalendarSync(Context context) {
        Constraints.Builder builder = new Constraints.Builder();
        Uri uri = CalendarContract.Events.CONTENT_URI;
        // getClass() serves only as a null check and throws before the trigger is added.
        uri.getClass();
        builder.addContentUriTrigger(uri, true);
        Constraints build = builder.build();
        OneTimeWorkRequest.Builder builder2 = new OneTimeWorkRequest.Builder(CalendarSyncWorker.class);
        builder2.setConstraints(build);
        long initialDelay = 30000L;
        // Guards against the start time overflowing a long; if it would, a warning is logged and
        // nothing is enqueued.
        if (Long.MAX_VALUE - System.currentTimeMillis() > initialDelay) {
            builder2.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS);
            // The tag is the same string as the unique work name.
            builder2.addTag("a94d1890-739c-4e78-877f-935f3f8baa25");
            OneTimeWorkRequest typedConfig = builder2.build();
            WorkManager.getInstance(context).enqueueUniqueWork("a94d1890-739c-4e78-877f-935f3f8baa25", ExistingWorkPolicy.REPLACE, typedConfig);
            return;
        }
        android.util.Log.w("WM-WorkRequest", "The given initial delay is too large and will cause an overflow!");
    }
}
