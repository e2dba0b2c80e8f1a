/*
 * Delivers a captured RolloutsState to its subscriber when run. Both classId branches make the
 * same call, so the id does not change what happens.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {
	public final int classId;
	public final RolloutsStateSubscriber subscriber;
	public final RolloutsState state;

	public RolloutsStateRunnable(RolloutsStateSubscriber subscriber, RolloutsState state, int classId) {
		this.classId = classId;
		this.subscriber = subscriber;
		this.state = state;
	}

	@Override
	public final void run() {
		switch (this.classId) {
			case 0:
				this.subscriber.onRolloutsStateChanged(this.state);
				break;
			default:
				this.subscriber.onRolloutsStateChanged(this.state);
		}
	}
}
