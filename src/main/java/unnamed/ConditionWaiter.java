/*
 * Keeps at most one continuation in the volatile cond field until a predicate holds, then wakeUp
 * resumes it with Unit. A compare-and-swap clears the field before the resume, so when several
 * threads call wakeUp at once, only the thread that wins the swap resumes the continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sun.misc.Unsafe;

public final class ConditionWaiter {
    public static final AtomicReferenceFieldUpdater condUpdater;
    public static final long condOffset;
    private volatile Continuation2 cond;
    public final ValueSupplier predicate;

    static {
        try {
            new ConditionWaiter.Companion(null);
            // Both lookups name the field by the string "cond", so renaming the field makes class
            // initialization fail; any failure is rethrown unchecked through sneakyThrow.
            condUpdater = AtomicReferenceFieldUpdater.newUpdater(ConditionWaiter.class, Continuation2.class, "cond");
            condOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ConditionWaiter.class.getDeclaredField("cond"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ConditionWaiter(ValueSupplier predicate) {
        this.predicate = predicate;
    }

    public final void wakeUp() {
        Continuation2 current = this.cond;
        // The predicate is checked once, before the swap, and nothing happens while no
        // continuation is stored.
        if (current != null && (Boolean)this.predicate.getValue2()) {
            Unsafe unsafe;
            long offset;
            // Clear the waiting continuation atomically and resume it only if this call won the race
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = ConditionWaiter.condOffset;
                if (unsafe.compareAndSwapObject(this, offset, current, null)) {
                    Continuation2 unwrapped = ContinuationUtil.unwrap(current);
                    Unit value = Unit.INSTANCE;
                    int ignored = Result3.ZERO;
                    unwrapped.resumeWith(value);
                    return;
                }
            } while (unsafe.getObjectVolatile(this, offset) == current);
        }

    }

    @Override
    public final String toString() {
      return "Condition(cond=" + this.cond + ")";
    }

    /**
     * The cast to a type parameter lets a checked Throwable leave the static block without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

   }
}
