/*
 * Runs one start-up or maintenance job chosen by taskType, on whatever thread executes this
 * Runnable. Types 0 and 1 sync app locales, 2 loads the exercise catalog and posts the outcome to
 * waiting callbacks on the main thread, 3 schedules menstrual notifications, 4 queues a type-5
 * instance on a new single-thread executor, and any other value writes the profile.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppLocaleSync;
import androidx.profileinstaller.ProfileInstaller;

import com.mc.miband1.ui.workouts.ExerciseCatalogLoader;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask3 implements Runnable {
    public final int taskType;
    public final Context context;

    public BackgroundTask3(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AppLocaleSync.syncRequestedAndStoredLocales(this.context);
                return;
            case 1:
                AppLocaleSync.syncLocalesToFramework(this.context);
                return;
            case 2:
                Exception loaderError = null;
                List catalog = null;
                try {
                    // The loaded list is wrapped read-only and put in the loader's static cache;
                    // if loadCatalog throws, the cache is left as it was and the exception is
                    // kept.
                    catalog = Collections.unmodifiableList(ExerciseCatalogLoader.loadCatalog(context));
                    ExerciseCatalogLoader.cachedCatalog = catalog;
                } catch (Exception exception) {
                    loaderError = exception;
                }
                ArrayList callbacks;
                // Copying and clearing the pending callbacks and resetting loading happen together
                // under the loader's lock, so the copy posted below is independent of the shared
                // list, which is left empty.
                synchronized (ExerciseCatalogLoader.lock) {
                    callbacks = new ArrayList(ExerciseCatalogLoader.pendingCallbacks);
                    ExerciseCatalogLoader.pendingCallbacks.clear();
                    ExerciseCatalogLoader.loading = false;
                }
                Exception finalError = loaderError;
                List finalCatalog = catalog;
                if (finalError == null) {
                    finalError = new IOException("Unable to load exercise catalog");
                }
                ExerciseCatalogLoader.mainThread.post(new ContinuationTask(callbacks, finalCatalog, finalError));
                return;
            case 3:
                MenstrualNotificationScheduler.scheduleAll(context);
                return;
            case 4:
                // Pool with no core threads, at most one worker, no keep-alive and an unbounded
                // queue; the type-5 task falls through to the default case and writes the profile
                // on that worker rather than on this thread.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundTask3(this.context, 5));
                return;
            default:
                // Runs on this thread with no diagnostics and without forcing a rewrite.
                ProfileInstaller.writeProfile(this.context);
                return;
        }
    }
}
