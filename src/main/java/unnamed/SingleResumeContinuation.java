/*
 * Hands a result to a wrapped continuation at most once. It coordinates through a volatile int
 * decision field changed by Unsafe compare-and-swap, at an offset found once in the static
 * initializer. A resume while the state is 0 only moves it to 2 and forwards nothing here; a
 * resume when the state is 1 resolves the stored continuation and passes the result on.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SingleResumeContinuation extends ResumeContinuation2 {
    private volatile int _decision$volatile;
    public static final long decisionOffset;

    public SingleResumeContinuation(CoroutineContext continuationContext, Continuation2 continuation2) {
        super(continuationContext, continuation2);
    }

    @Override
    public final void completeWithValue(Object result) {
        // Follows the same path as resumeWith2.
        resumeWith2(result);
    }

    @Override
    public final void resumeWith2(Object result) {
        Unsafe unsafe;
        long offset;
        // Undecided (0) becomes resumed (2); if already suspended (1), the result is passed on.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    ResumeHelper.resume(ContinuationUtil.resolve(this.continuation), AtomicReferenceUpdaterBase.toResult(result));
                    return;
                } else {
                    // Any state other than 0 or 1 means a resume already happened, so this throws.
                    StringConstantSupplier.throwIllegalState("Already resumed");
                    return;
                }
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    static {
        try {
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(SingleResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            // Rethrows the lookup failure unchanged, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
