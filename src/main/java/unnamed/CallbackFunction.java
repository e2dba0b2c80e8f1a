package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The camera's error callback: whatever error the camera reports, the wrapped callback's cancel
 * path runs (CameraCallback2 restarts the camera). The kind is kept as the caller gives it.
 */
public final class CallbackFunction extends Lambda implements Function1 {
    public final ResultCallback4 callback;
    public final int kind;

    public CallbackFunction(ResultCallback4 callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        this.callback.onCancel2();
        return Unit.INSTANCE;
    }
}
