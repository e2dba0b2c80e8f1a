/*
 * Continuation state for a suspending PcmSource.read call, resuming that read when the coroutine
 * continues.
 */
package unnamed;

public final class SuspendLambdaRunner extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PcmSource pcmSource;

    public SuspendLambdaRunner(PcmSource pcmSource, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.pcmSource = pcmSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so read recognises a resumed continuation and reuses this state.
        this.label |= Integer.MIN_VALUE;
        return this.pcmSource.read(0, this);
    }
}
