/*
 * Implements one lambda whose mode picks its behaviour on invoke. Mode 0 receives a nullable
 * failure, releases the channel's resources and closes the channel with a CancellationException
 * that chains that failure. Mode 1 takes a slot index and installs the intercepted continuation as
 * the channel's single waiter with compare-and-set. It then releases the slot and returns
 * COROUTINE_SUSPENDED. Any other mode closes the channel with the given throwable.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ChannelCloseHandler extends Lambda implements Function1 {
    public final int mode;
    public final ChannelCore channel;

    public ChannelCloseHandler(ChannelCore channel, int mode) {
        super(1);
        this.mode = mode;
        this.channel = channel;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        if (mode == 0) {
            Throwable th = (Throwable) obj;
            // Resources are released even when no failure is given; the channel is closed only
            // when one is.
            ChannelCore.releaseResources(channel);
            if (th != null) {
                Throwable cancellation = new CancellationException("Channel closed due to job failure");
                cancellation.initCause(th);
                channel.closeWith(cancellation);
            }
            return Unit.INSTANCE;
        }
        if (mode == 1) {
            Continuation2 continuation = (Continuation2) obj;
            // The index is read once and reused by every canAcquire check and by the final
            // releaseSlot call.
            int tryResumeReceiver = ChannelCore.nextIndex(channel);
            retry:
            while (true) {
                ChannelCore.Closed closed = ChannelCore.closedCause(channel);
                if (closed != null) {
                    // A closed channel rethrows its stored cause unchecked, so mode 1 never
                    // suspends on a closed channel.
                    throw ChannelCloseHandler.<RuntimeException>sneakyThrow(closed.cause());
                }
                // When the index cannot be acquired, the continuation is resumed at once with
                // Unit, and the code still falls through to release the slot.
                if (!channel.canAcquire(tryResumeReceiver)) {
                    Unit unit = Unit.INSTANCE;
                    int resultTag = Result3.ZERO;
                    continuation.resumeWith(unit);
                    break;
                }
                AtomicReferenceFieldUpdater updater = ChannelCore.updater;
                Continuation2 intercepted = ContinuationUtil.intercepted(continuation);
                install:
                while (true) {
                    Continuation2 waiter = ChannelCore.currentWaiter(channel);
                    // Only one waiter may be installed; a second concurrent call ends in the
                    // illegal-state error.
                    if (waiter != null) {
                        StringConstantSupplier.throwIllegalState("Operation is already in progress");
                        return null;
                    }
                    if (!channel.canAcquire(tryResumeReceiver)) {
                        continue retry;
                    }
                    do {
                        // The CAS from null to intercepted installs the waiter. The loop repeats
                        // only while the field still reads null; otherwise the outer loop rereads
                        // the waiter and reaches the in-progress check.
                        if (updater.compareAndSet(channel, null, intercepted)) {
                            // This re-check closes the gap between the first check and the
                            // install. If the state changed, the waiter is removed again by CAS
                            // and the whole attempt restarts. If the field no longer holds this
                            // waiter, it was already taken, and the install is kept.
                            if (!channel.canAcquire(tryResumeReceiver)) {
                                do {
                                    if (updater.compareAndSet(channel, intercepted, null)) {
                                        continue retry;
                                    }
                                } while (updater.get(channel) == intercepted);
                            }
                            break install;
                        }
                    } while (updater.get(channel) == null);
                }
                break;
            }
            // Both paths arrive here: after the continuation is installed, and after the immediate
            // resume.
            channel.releaseSlot(tryResumeReceiver);
            if (channel.hasWaiters()) {
                channel.wakeWaiters();
            }
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // Modes other than 0 and 1 treat the argument as the close cause.
        channel.closeWith((Throwable) obj);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
