package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The failure end of a camera result that BackgroundTask2 (kind 28) waits for: the photo could not
 * be decoded (kind 0) or its operation failed (kind 1). Either way the result's callback is handed
 * null on the main thread, through the same call that hands it a result (DispatchFunction2 kind
 * 17), as a photo that never came.
 */
public final class FailureCallback extends Lambda implements ValueSupplier {
    public final BackgroundTask2 task;
    public final int kind;

    public FailureCallback(BackgroundTask2 task, int kind) {
        super(0);
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        return new DispatchFunction2(17, this.task, null).getValue2();
    }
}
