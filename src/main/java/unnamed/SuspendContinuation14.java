/*
 * Holds the paused state of DataHolder.process between calls. It stores the last result, a state
 * label, a DataHolder and a SQLiteDatabase, and resuming reenters process with this object.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SuspendContinuation14 extends InterceptedContinuation {
    public DataHolder L$0;
    public SQLiteDatabase L$1;
    public Object result;
    public int label;
    public final DataHolder this$0;

    public SuspendContinuation14(DataHolder dataHolder, InterceptedContinuation completion) {
        super(completion);
        this.this$0 = dataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the state number in the lower bits while marking this as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because process reads what it needs from this object's fields.
        return this.this$0.process(null, null, this);
    }
}
