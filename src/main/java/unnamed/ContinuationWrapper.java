/*
 * Resumable continuation for ChannelBuffer.receiveSuspend. Each resume stores the incoming value,
 * marks the label, and calls receiveSuspend again with this object so it can continue from its
 * saved state.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ContinuationWrapper extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ChannelBuffer owner;

    public ContinuationWrapper(ChannelBuffer channel, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit tells receiveSuspend that it is being resumed through this
        // continuation rather than started anew.
        this.label |= Integer.MIN_VALUE;
        AtomicLongFieldUpdater updater = ChannelBuffer.COUNTER_UPDATER;
        value = this.owner.receiveSuspend(null, 0, 0L, this);
        // The suspension marker passes through unchanged, and any other value is wrapped in a
        // ChannelResult.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        value = new ChannelResult(value);
        return value;
    }
}
