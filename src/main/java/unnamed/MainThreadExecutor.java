package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * kind decides what impl holds: 0 a main-looper Handler, 1 a ContextHolder whose handler receives
 * posts.
 */
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object impl;

    public MainThreadExecutor() {
        this.kind = 0;
        this.impl = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor(ContextHolder observer) {
        this.kind = 1;
        this.impl = observer;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler)this.impl).post(runnable);
                break;
            // Every kind other than 0 casts impl to ContextHolder.
            default:
                ((ContextHolder)this.impl).handler.post(runnable);
                break;
        }
    }
}
