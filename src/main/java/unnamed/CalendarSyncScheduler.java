package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import com.mc.miband1.helper.CalendarSyncWorker;

import java.util.concurrent.TimeUnit;

public class CalendarSyncScheduler {
    public static void scheduleCalendarSync(Context context) {
        JobConstraints.Builder builder = new JobConstraints.Builder();
        Uri uri = CalendarContract.Events.CONTENT_URI;
        uri.getClass();
        JobConstraints.ContentUriTrigger contentUriTrigger = new JobConstraints.ContentUriTrigger(uri, true);
        builder.contentUriTriggers.add(contentUriTrigger);
        JobConstraints build = builder.build();
        TypedConfig.Builder builder2 = new TypedConfig.Builder(CalendarSyncWorker.class);
        builder2.workSpec.constraints = build;
        TimeUnit.SECONDS.getClass();
        // The delay is in milliseconds: 30000 means 30 seconds.
        builder2.workSpec.initialDelay = 30000L;
        // Work is enqueued only if now plus the delay fits in a long; otherwise only a warning is
        // logged and nothing is scheduled.
        if (Long.MAX_VALUE - System.currentTimeMillis() > builder2.workSpec.initialDelay) {
            builder2.tags.add("a94d1890-739c-4e78-877f-935f3f8baa25");
            TypedConfig typedConfig = (TypedConfig) builder2.build();
            // The same string serves as tag and unique name, and REPLACE makes this request
            // supersede any pending one with that name.
            WorkContinuationImpl.getInstance(context).enqueueUnique("a94d1890-739c-4e78-877f-935f3f8baa25", ExistingWorkPolicy.REPLACE, typedConfig);
            return;
        }
        WorkLogger.warn("The given initial delay is too large and will cause an overflow!");
    }
}
