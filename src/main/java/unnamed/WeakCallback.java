package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds a scan callback weakly and passes each call on while the callback is still alive, so a
 * running scan does not keep its caller from being collected.
 */
public final class WeakCallback extends CallbackAdapter {
    public final WeakReference<CallbackAdapter> reference;

    public WeakCallback(CallbackAdapter callback) {
        this.reference = new WeakReference<>(callback);
    }

    @Override
    public final void onCount(int val) {
        CallbackAdapter callback = this.reference.get();
        if (callback != null) {
            callback.onCount(val);
        }
    }

    @Override
    public final void onItems(ArrayList arrayList) {
        CallbackAdapter callback = this.reference.get();
        if (callback != null) {
            callback.onItems(arrayList);
        }
    }

    @Override
    public final void onEntry(int val, ScanPayload payload) {
        CallbackAdapter callback = this.reference.get();
        if (callback != null) {
            callback.onEntry(val, payload);
        }
    }
}
