/*
 * ListenableFuture whose listeners, results, waiting and state all live in a FutureDelegate. It
 * holds its FutureCompleter only through a WeakReference, so the future alone does not keep the
 * completer reachable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFuture implements ListenableFuture {

  public final FutureDelegate delegate = new FutureDelegate(this);
  public final WeakReference<FutureCompleter> owner;

  public WeakFuture(FutureCompleter owner) {
    this.owner = new WeakReference<>(owner);
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    this.delegate.addListener(runnable, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    FutureCompleter futureOwner = this.owner.get();
    // Cancellation goes to the delegate first. The completer's result, exception and callbacks are
    // cleared only when that cancellation succeeded and the completer has not been collected.
    boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
    if (cancelled && futureOwner != null) {
      futureOwner.result = null;
      futureOwner.exception = null;
      futureOwner.callbacks.set(null);
    }
    return cancelled;
  }

  @Override
  public final Object get() throws InterruptedException {
    return this.delegate.get();
  }

  @Override
  public final boolean isCancelled() {
    // Tests the delegate's state type directly instead of asking the delegate.
    return this.delegate.state instanceof CancelledState;
  }

  @Override
  public final boolean isDone() {
    return this.delegate.isDone();
  }

  @Override
  public final String toString() {
    return this.delegate.toString();
  }

  @Override
  public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
    return this.delegate.get(timeout, timeUnit);
  }
}
