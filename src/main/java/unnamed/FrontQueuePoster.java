package unnamed;

import android.os.Handler;

public class FrontQueuePoster {
	public final androidx.lifecycle.LifecycleRegistry registry;
	public final Handler handler;
	public DispatchTask pending;

	public FrontQueuePoster(tr3 provider) {
		this.registry = new androidx.lifecycle.LifecycleRegistry(provider);
		this.handler = new Handler();
	}

	public final void dispatch(LifecycleEvent observer) {
		DispatchTask c = pending;
		if(c != null)
			c.run();
		pending = new DispatchTask(this.registry, observer);
		handler.postAtFrontOfQueue(pending);
	}

	public static final class DispatchTask implements Runnable {
		public final androidx.lifecycle.LifecycleRegistry registry;
		public final LifecycleEvent observer;
		public boolean dispatched;

		public DispatchTask(androidx.lifecycle.LifecycleRegistry registry, LifecycleEvent observer) {
			this.registry = registry;
			this.observer = observer;
		}

		@Override
		public final void run() {
			if(!dispatched) {
				registry.f(observer);
				dispatched = true;
			}
		}
	}
}
