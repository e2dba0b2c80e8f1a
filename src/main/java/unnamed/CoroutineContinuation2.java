/*
 * Continuation that stores the value it is resumed with, sets the sign bit of its label and
 * re-enters CoroutineOwner.resumeOwner with itself. A COROUTINE_SUSPENDED return passes through
 * unchanged; any other outcome is wrapped in a ResultWrapper.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation2 extends InterceptedContinuation {

    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public CoroutineContinuation2(CoroutineOwner owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE keeps the low bits of the label intact while marking it, so
        // the owner can tell this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        Object outcome = CoroutineOwner.resumeOwner(owner, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
