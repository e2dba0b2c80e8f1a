/*
 * Keeps the resume result and a step label for a suspended call to SuspendingWorker.process,
 * re-entering process with itself when resumed.
 */
package unnamed;

public final class SuspendContinuation3 extends InterceptedContinuation {
    public Object result;
    public int label;
    public ContextElement2 contextElement;
    public SuspendingWorker delegate;
    public final SuspendingWorker host;

    public SuspendContinuation3(SuspendingWorker worker, InterceptedContinuation completion) {
        super(completion);
        this.host = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label before re-entry; the lower bits keep their step value.
        this.label |= Integer.MIN_VALUE;
        SuspendingWorker.WorkerState state = SuspendingWorker.defaultState;
        return this.host.process(this);
    }
}
