/*
 * Abstract base for a flow operator that is collected through a channel producer, holding the
 * coroutine context, buffer capacity and overflow policy that subclasses use when producing.
 * Subclasses supply produceImpl, which fills a producer scope. resolve starts a ProducerBlock that
 * ties the collector to this operator, running it undispatched inside a continuation that wraps
 * the caller's. toString reports only the settings that differ from their defaults.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFlowOperator implements Resolver {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;

    public ChannelFlowOperator(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = capacity;
        this.onBufferOverflow = bufferOverflow;
    }

    public abstract Object produceImpl(CacheHandle producerScope, InterceptedContinuation continuation);

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        CoroutineContext coroutineContext = this.context;
        ContextKey2 contextKey2 = ContextKey2.EMPTY;
        // The context is left out when it is the EMPTY singleton, so an operator with no extra
        // context prints nothing for it.
        if (coroutineContext != contextKey2) {
            arrayList.add("context=".concat(String.valueOf(coroutineContext)));
        }
        int i = this.capacity;
        // Capacity -3 counts as the default and is omitted; for example capacity 64 with an EMPTY
        // context and SUSPEND overflow prints as "Name[capacity=64]".
        if (i != -3) {
            arrayList.add("capacity=".concat(String.valueOf(i)));
        }
        BufferOverflow bufferOverflow = this.onBufferOverflow;
        // SUSPEND is the default overflow policy, so only other policies are listed.
        if (bufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=".concat(String.valueOf(bufferOverflow)));
        }
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('[');
        // A limit of -1 means no truncation, so the "..." marker never appears; with nothing
        // listed the result is just "Name[]".
        sb.append(kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public final Object resolve(SuspendAction2 flowCollector, InterceptedContinuation continuation) {
        ProducerBlock block = new ProducerBlock(flowCollector, this, null, 0);
        ResumeContinuation2 continuation2 = new ResumeContinuation2(continuation.getContext(), continuation);
        // The block runs on the current thread until it first suspends, and its result is checked
        // straight away instead of being dispatched.
        Object result = ErrorLogger.startUndispatchedOrReturn(continuation2, continuation2, block);
        // The suspension marker must be passed up unchanged so the caller suspends too; any
        // finished value is replaced by Unit, since collecting yields no value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
