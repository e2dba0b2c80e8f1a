package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the stored spec of one unit of work for WorkProcessor.startWork, run inside a transaction
 * of the work database: the work's tags are added to tags, and the spec is returned as a TaskItem,
 * or null when no spec is stored under that id.
 */
public final class WorkSpecLoader implements Callable<TaskItem> {
    public final WorkProcessor processor;
    public final ArrayList<String> tags;
    public final String workSpecId;

    public WorkSpecLoader(WorkProcessor processor, ArrayList<String> tags, String workSpecId) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public final TaskItem call() {
        WorkDatabase database = processor.workDatabase;
        tags.addAll(database.workTagDao().getTagsForWorkSpecId(workSpecId));
        WorkSpec spec = database.workSpecDao().getWorkSpec(workSpecId);
        if (spec == null) {
            return null;
        }
        TaskItem item = new TaskItem(spec.id, spec.workerClassName);
        item.constraints = spec.constraints;
        item.initialDelay = spec.initialDelay;
        item.expedited = spec.expedited;
        item.generation = spec.getGeneration();
        item.intervalDuration = spec.intervalDuration;
        item.flexDuration = spec.flexDuration;
        return item;
    }
}
