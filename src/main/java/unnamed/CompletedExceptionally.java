package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * State of a coroutine or job that completed with an exception. handled becomes 1 once the
 * exception has been reported, so that it is reported only once.
 */
public class CompletedExceptionally {
    public static final long handledOffset;

    static {
        try {
            handledOffset = UnsafeHolder.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        cause.getClass();
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    // Bit 2 of mask leaves handled false.
    public CompletedExceptionally(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public final boolean getHandled() {
        return this._handled$volatile != 0;
    }

    /**
     * Marks the exception handled; true only for the call that did it.
     */
    public final boolean makeHandled() {
        return UnsafeHolder.UNSAFE.compareAndSwapInt(this, handledOffset, 0, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
