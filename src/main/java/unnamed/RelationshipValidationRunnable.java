/*
 * Captures the arguments of a relationship-validation result so the callback can be invoked later
 * as a Runnable.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationRunnable implements Runnable {
    public final int relation;
    public final ActivityCallbacks3 callbacks;
    public final Uri origin;
    public final boolean result;
    public final Bundle extras;

    public RelationshipValidationRunnable(ActivityCallbacks3 activityCallbacks3, int i, Uri uri, boolean z, Bundle bundle) {
        this.callbacks = activityCallbacks3;
        this.relation = i;
        this.origin = uri;
        this.result = z;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // callbacks.callback is read when run() executes, not at construction, so whichever
        // callback is set at that moment receives the call.
        this.callbacks.callback.onRelationshipValidationResult(this.relation, this.origin, this.result, this.extras);
    }
}
