package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Holds the WorkManager database and scheduler used for progress reporting. Its log tag is created
 * once, when the class loads.
 */
public class WorkProgressUpdater implements androidx.work.ProgressUpdater
{
    public static final int DEFAULT_ID = 0;
    public final WorkDatabase database;
    public final TaskScheduler taskExecutor;
    
    static {
        WorkManagerInstance.createTag("WorkProgressUpdater");
    }
    
    public WorkProgressUpdater(final WorkDatabase database, final TaskScheduler taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Stores a running worker's progress on the task executor (UiUpdateTask2 kind 25); the future
     * completes once it is written, or fails when the work has already finished.
     */
    @Override
    public ListenableFuture<Void> updateProgress(Context context, UUID id, Data data) {
        SettableFuture<Void> future = SettableFuture.create();
        ((TaskExecutor) this.taskExecutor).execute(new UiUpdateTask2(this, id, data, future, 25));
        return future;
    }
}
