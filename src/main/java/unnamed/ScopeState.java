package unnamed;

/**
 * The context of one pipeline run: the call it runs for and the subject the interceptors pass on.
 */
public final class ScopeState implements CoroutineScopeHolder {
    public final Object call;
    public final Object subject;

    public ScopeState(Object call, Object subject) {
        this.call = call;
        this.subject = subject;
    }
}
