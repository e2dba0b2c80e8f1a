/*
 * Runnable that copies a finished future's result into the owning DeferredResult, but only while
 * that owner still points at this task.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionTask implements Runnable {
	public final DeferredResult owner;
	public final ListenableFuture future;

	public FutureCompletionTask(DeferredResult owner, ListenableFuture future) {
		this.owner = owner;
		this.future = future;
	}

	@Override
	public final void run() {
		DeferredResult deferred = this.owner;
		if (deferred.value == this) {
			ListenableFuture listenable = this.future;
			Object value = BaseFuture.getFutureValue(listenable);
			// The compare-and-set from this to the value keeps any value set elsewhere in between,
			// and complete runs only when the swap succeeds.
			if (BaseFuture.helper.compareAndSet(deferred, this, value)) {
				BaseFuture.complete(deferred);
			}
		}
	}
}
