/*
 * Wraps two objects, completion and jobImpl, and forwards each call of the u96 and ca1 interfaces
 * to one of them. Job-style calls such as start, isActive, cancellation and handler registration
 * cast jobImpl to r13 and delegate; context lookups go through lw2 helpers; m and b forward to
 * completion.f. jobImpl must be both an r13 and a wr0 at runtime, because different methods cast
 * it to each, and a mismatch throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JobDelegate implements u96, ca1 {
    public final st0 completion;
    public final vr0 jobImpl;

    public JobDelegate(st0 completion, vr0 jobImpl, int defaultsMask, DefaultConstructorMarker marker) {
        // defaultsMask picks which arguments get defaults: bit 1 swaps completion for a new st0
        // and bit 2 swaps jobImpl for mw2.a(). With mask 3, which the no-arg constructor passes,
        // both are replaced, so its null arguments are never stored; mask 2 would keep the given
        // completion.
        this((defaultsMask & 1) != 0 ? new st0() : completion, (defaultsMask & 2) != 0 ? mw2.a() : jobImpl);
    }

    @Override
    public final aj1 B(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return ((r13) jobImpl).B(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final zx0 F(ay0 key) {
        r13 job = (r13) this.jobImpl;
        return lw2.c(job, key);
    }

    @Override
    public final boolean b(Throwable cause) {
        return completion.f.b(null);
    }

    @Override
    public final Object c() {
        Object result = ((wr0) jobImpl).Q();
        // The cast assumes Q() yields a Boolean; any other object throws ClassCastException here.
        return (Boolean) result;
    }

    @Override
    public final ay0 getKey() {
        return f6.K;
    }

    @Override
    public final CancellationException i() {
        return ((r13) jobImpl).i();
    }

    @Override
    public final boolean isActive() {
        return ((r13) jobImpl).isActive();
    }

    @Override
    public final boolean isCancelled() {
        return ((r13) jobImpl).isCancelled();
    }

    @Override
    public final CoroutineContext j(ay0 key) {
        r13 job = (r13) this.jobImpl;
        return lw2.h(job, key);
    }

    // Marks the deferred as completed with true before forwarding to the wrapped channel.
    @Override
    public final Object m(hx0 source, Object value) {
        // Because d0 runs first, jobImpl is completed with true even if the forwarded call then
        // throws.
        Boolean completed = Boolean.TRUE;
        ((wr0) jobImpl).d0(completed);
        return completion.f.m(source, value);
    }

    @Override
    public final Object o(ad0 continuation) {
        return ((wr0) jobImpl).E(continuation);
    }

    @Override
    public final boolean start() {
        return ((r13) jobImpl).start();
    }

    @Override
    public final jm0 t(r13 child) {
        return ((r13) jobImpl).t(child);
    }

    @Override
    public final aj1 v(Function1 handler) {
        return ((r13) jobImpl).v(handler);
    }

    @Override
    public final Object x(Object initial, FoldOperation operation) {
        r13 job = (r13) this.jobImpl;
        return lw2.b(job, initial, operation);
    }

    @Override
    public final CoroutineContext y(CoroutineContext context) {
        r13 job = (r13) this.jobImpl;
        return lw2.j(context, job);
    }

    public JobDelegate(st0 completion, vr0 jobImpl) {
        this.completion = completion;
        this.jobImpl = jobImpl;
    }

    public JobDelegate() {
        this(null, null, 3, null);
    }

    @Override
    public final boolean offer(Object element) {
        throw null;
    }
}
