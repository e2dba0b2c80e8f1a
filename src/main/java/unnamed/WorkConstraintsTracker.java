package unnamed;

import androidx.work.Logger;

public abstract class WorkConstraintsTracker
{
    public static final int DEFAULT_LIMIT;
    
    static {
        DEFAULT_LIMIT = 0;
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }
    
    /**
     * Returns the job created here, which is combined with context when launching mk0.
     */
    public static final o13 launchConstraintTracking(final k48 tracker, final q58 spec, final ey0 context, final l65 listener) {
        final o13 job = h31.a();
        cb5.l(g47.b(lw2.j(job, context)), null, new mk0(tracker, spec, listener, null), 3);
        return job;
    }
}
