package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredLauncher extends ActivityTransition {
    public final AtomicReference reference;

    public DeferredLauncher(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override
    public final void launch(Object obj, ActivityOptionsCompat activityOptionsCompat) {
        ActivityTransition activityTransition = (ActivityTransition) this.reference.get();
        if (activityTransition == null) {
            StringConstantSupplier.throwIllegalState("Operation cannot be started before fragment is in created state");
        }
        activityTransition.launch(obj, activityOptionsCompat);
    }
}
