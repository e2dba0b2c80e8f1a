/*
 * Feeds lifecycle events to a LifecycleRegistry by posting them at the front of a Handler's queue.
 * Before a new event is posted, any pending task is run directly. Each DispatchTask delivers its
 * event at most once. An earlier event is therefore neither lost nor repeated when a later one
 * arrives first.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.os.Handler;
import androidx.lifecycle.LifecycleOwner;

public class FrontQueuePoster {
	public final androidx.lifecycle.LifecycleRegistry registry;
	public final Handler handler;
	public DispatchTask pending;

	public FrontQueuePoster(LifecycleOwner provider) {
		this.registry = new androidx.lifecycle.LifecycleRegistry(provider);
		// The no-argument Handler binds to the calling thread's Looper, so construct this on a
		// thread that has one.
		this.handler = new Handler();
	}

	public final void dispatch(Lifecycle.Event observer) {
		DispatchTask c = pending;
		if(c != null)
			c.run();
		pending = new DispatchTask(this.registry, observer);
		handler.postAtFrontOfQueue(pending);
	}

	public static final class DispatchTask implements Runnable {
		public final androidx.lifecycle.LifecycleRegistry registry;
		public final Lifecycle.Event observer;
		public boolean dispatched;

		public DispatchTask(androidx.lifecycle.LifecycleRegistry registry, Lifecycle.Event observer) {
			this.registry = registry;
			this.observer = observer;
		}

		@Override
		public final void run() {
			if(!dispatched) {
				registry.handleLifecycleEvent(observer);
				dispatched = true;
			}
		}
	}
}
