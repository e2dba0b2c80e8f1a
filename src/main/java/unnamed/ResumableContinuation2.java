/*
 * Saved frame for a suspended WorkRegistry.execute call, holding its result, state and
 * intermediate values between suspensions.
 */
package unnamed;

public final class ResumableContinuation2 extends InterceptedContinuation {
    public Object result;
    public int state;
    public WorkRegistry workRegistry;
    public byte[] data;
    public RegistryEntry entry;
    public final WorkRegistry delegate;

    public ResumableContinuation2(WorkRegistry delegate, InterceptedContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, then re-enters execute with this frame.
        this.state |= Integer.MIN_VALUE;
        return WorkRegistry.execute(this.delegate, null, this);
    }
}
