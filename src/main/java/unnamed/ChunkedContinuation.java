/*
 * Stores the resume state of a suspended SuspendingWorker.runStep call, with its result, label and
 * saved locals, and calls runStep again with itself when resumed.
 */
package unnamed;

public final class ChunkedContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public SuspendingWorker L$0;
    public WorkerTask L$1;
    public String L$2;
    public String[] L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public final SuspendingWorker this$0;

    public ChunkedContinuation(SuspendingWorker suspendingWorker, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = suspendingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label on each resume; the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        SuspendingWorker.WorkerState workerState = SuspendingWorker.idleState;
        return this.this$0.runStep(null, 0, this);
    }
}
