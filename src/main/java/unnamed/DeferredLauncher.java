/*
 * Forwards each ActivityResultLauncher call to a delegate held in a shared AtomicReference, so
 * this launcher can be handed out before the real launcher exists. Whoever fills the reference
 * decides when calls start reaching a live delegate.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLauncher extends ActivityResultLauncher {
    /**
     * Read on every call rather than cached, so a delegate set or replaced later is picked up at
     * once.
     */
    public final AtomicReference reference;

    public DeferredLauncher(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override
    public final void launch(Object obj, ActivityOptionsCompat activityOptionsCompat) {
        ActivityResultLauncher activityTransition = (ActivityResultLauncher) this.reference.get();
        if (activityTransition == null) {
            // StringConstantSupplier.throwIllegalState always throws, so a launch with no delegate
            // fails here with this message.
            StringConstantSupplier.throwIllegalState("Operation cannot be started before fragment is in created state");
        }
        activityTransition.launch(obj, activityOptionsCompat);
    }

    @Override
    public final void unregister() {
        // With no delegate yet this is a no-op.
        ActivityResultLauncher delegate = (ActivityResultLauncher) this.reference.get();
        if (delegate != null) {
            delegate.unregister();
        }
    }

    @Override
    public final ActivityResultContract getContract() {
        ActivityResultLauncher delegate = (ActivityResultLauncher) this.reference.get();
        // Returns null until a delegate is present.
        return delegate != null ? delegate.getContract() : null;
    }
}
