/*
 * A one-argument Kotlin function that ignores its argument. It stores the waiter's owner into
 * MutexLock.OWNER for the lock, then releases the lock for that owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResumeHandler extends Lambda implements Function1 {
    public final MutexLock owner;
    public final MutexLock.Waiter state;

    public ResumeHandler(MutexLock owner, MutexLock.Waiter state) {
        super(1);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (Throwable) value;
        MutexLock.OWNER.set(this.owner, this.state.owner);
        this.owner.release(this.state.owner);
        return Unit.INSTANCE;
    }
}
