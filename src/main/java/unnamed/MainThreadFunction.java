/*
 * Wraps a one-argument function. Kind 0 runs it on the Android main thread, calling it directly
 * when already there and otherwise posting it to the main handler, and returns Unit. Any other
 * kind calls the function and returns its result as a string.
 */
package unnamed;

import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MainThreadFunction extends Lambda implements Function1 {
    public final int kind;
    public final Function1 block;

    public MainThreadFunction(int kind, Function1 block) {
        super(1);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                ChainedRuntimeException exception = (ChainedRuntimeException) o;

                // Run the block directly on the main thread, otherwise post it there
                if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    this.block.invoke(exception);
                } else {
                    DispatchFunction2 dispatchRunnable = new DispatchFunction2(6, this, exception);
                    DispatchTask2 task = new DispatchTask2(dispatchRunnable, 13);
                    ThreadPools.mainHandler.post(task);
                }
                // On the posting path, Unit is returned before the block has run.
                return Unit.INSTANCE;
            default:
                KotlinType type = (KotlinType) o;
                Object result = this.block.invoke(type);
                // A null result from the block would throw NullPointerException here.
                return result.toString();
        }
    }
}
