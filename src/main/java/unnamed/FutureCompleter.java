// The completer that a WeakFuture was handed out for: what it holds until the future is set, and the future told when the work is cancelled. Nothing in the checkout creates one, so it is plain.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class FutureCompleter {
    // The result or tag held for the future; cleared once the future is cancelled.
    public Object result;
    // The failure held for the future; cleared once the future is cancelled.
    public Object exception;
    // Set when the future is cancelled, so that those waiting on the cancellation are told.
    public final SettableFuture callbacks = SettableFuture.create();
}
