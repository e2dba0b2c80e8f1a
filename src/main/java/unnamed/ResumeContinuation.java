package unnamed;

public final class ResumeContinuation extends InterceptedContinuation {
    public Object result;
    public int state;

    public ResumeContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state as resumed before re-entering the suspending call
        this.state |= 0x80000000;
        return LazyDescriptorFactory.await(null, this);
    }
}
