/*
 * Holds the dependencies used to build a worker wrapper: context, configuration, task executor,
 * foreground processor, database, work spec access and scheduler names. All are fixed in the
 * constructor except runtimeExtras, which starts empty and can be replaced before building.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public class WorkerWrapperBuilder {
    public final Context appContext;

    public final androidx.work.Configuration configuration;

    public final TaskExecutor taskExecutor;

    public final ProcessorContract foregroundProcessor;

    public final WorkDatabase workDatabase;

    public final TaskItem workSpecDao;

    public final List<String> schedulers;

    /**
     * Empty extras by default; not final, so a caller can supply its own.
     */
    public WorkerParameters.RuntimeExtras runtimeExtras = new WorkerParameters.RuntimeExtras();

    public WorkerWrapperBuilder(Context context, androidx.work.Configuration configuration, TaskExecutor taskExecutor,
                                ProcessorContract foregroundProcessor, WorkDatabase workDatabase, TaskItem workSpecDao,
                                List<String> schedulers) {
        // The application context is kept instead of the one passed in, so an activity context
        // given here is not held by the builder.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.workSpecDao = workSpecDao;
        this.schedulers = schedulers;
    }
}
