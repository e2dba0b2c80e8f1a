package unnamed;

/**
 * A media browser request that the service answers once, now or later: sendResult hands the
 * answer on and marks the request handled, detach marks it handled with the answer to follow.
 * flags carries the request's options flag (1 when the client gave options).
 */
public abstract class PendingResult {
    public int flags;
    public boolean handled;
    public boolean sent;

    public void detach() {
        if (this.handled || this.sent) {
            throw new IllegalStateException("detach() called when sendResult() had already been called");
        }
        this.handled = true;
    }

    public void sendResult(Object result) {
        if (this.sent) {
            throw new IllegalStateException("sendResult() called twice");
        }
        this.sent = true;
        this.handled = true;
        onResultSent(result);
    }

    public abstract void onResultSent(Object result);
}
