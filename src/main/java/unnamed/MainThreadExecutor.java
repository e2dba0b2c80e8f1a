package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * kind decides what impl holds: 0 a main-looper Handler, 1 a MainThreadTaskHolder whose handler receives
 * posts.
 */
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object impl;

    public MainThreadExecutor() {
        this.kind = 0;
        this.impl = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor(MainThreadTaskHolder observer) {
        this.kind = 1;
        this.impl = observer;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler)this.impl).post(runnable);
                break;
            // Every kind other than 0 casts impl to MainThreadTaskHolder.
            default:
                ((MainThreadTaskHolder)this.impl).handler.post(runnable);
                break;
        }
    }
}
