package unnamed;

import androidx.work.Logger;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public abstract class WorkConstraintsTracker
{
    public static final int DEFAULT_LIMIT;
    
    static {
        DEFAULT_LIMIT = 0;
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }
    
    /**
     * Returns the job that tracks the constraints of spec on context and reports each change of
     * their state to listener; cancelling it stops the tracking.
     */
    public static final Job launchConstraintTracking(final androidx.work.impl.constraints.WorkConstraintsTracker tracker, final WorkSpec spec, final CoroutineDispatcher context, final OnConstraintsStateChangedListener listener) {
        return WorkConstraintsTrackerKt.listen(tracker, spec, context, listener);
    }
}
