/*
 * Continuation that lets SuspendTask.invoke resume after a suspension. It stores the resumed value
 * in result and calls the function again with itself.
 */
package unnamed;

public final class SuspendContinuation9 extends InterceptedContinuation {
    public kotlin.jvm.internal.Ref.IntRef intRef;
    public ValueBox firstBox;
    public ValueBox secondBox;
    public final SuspendTask function;
    public int label;
    public Object result;


    public SuspendContinuation9(SuspendTask function, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets invoke read label and result to pick up where it stopped.
        // The first argument is null on resumption.
        return this.function.invoke(null, this);
    }
}
