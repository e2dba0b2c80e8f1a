package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A coroutine dispatcher that runs its blocks through an Android Handler (ChoreographerHelper makes
 * the main-thread one; CancelableTask and SwitchLambda kind 2 take a posted block back off view).
 * With invokeImmediately, a block dispatched from the handler's own thread is not posted. Written by
 * G1 at the 18:50 cut-off for the cycle; its owner may extend it.
 */
public class ViewHost extends CoroutineDispatcher {
    public final Handler view;
    public final String name;
    public final boolean invokeImmediately;

    public ViewHost(Handler view, String name, boolean invokeImmediately) {
        this.view = view;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }

    // Default-argument form: bit 2 of mask leaves the name out.
    public ViewHost(Handler view, String name, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? null : name, false);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.view.post(block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !this.invokeImmediately || Looper.myLooper() != this.view.getLooper();
    }

    @Override
    public String toString() {
        return this.name != null ? this.name : this.view.toString();
    }
}
