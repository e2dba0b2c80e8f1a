/*
 * Lets a work manager schedule one request, either as plain work or as unique work under a name
 * with an ExistingWorkPolicy. Both methods wrap the request in a one-element list, build a
 * WorkContinuationImpl over this object cast to WorkManagerImpl, and call a on it.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.WorkManagerImpl;
import java.util.Collections;
import java.util.List;

public abstract class WorkContinuationBase {
    /**
     * The single request is wrapped in a one-element list. The cast means this method works only
     * on a WorkManagerImpl.
     */
    public final void enqueue(TypedConfig typedConfig) {
        List list = Collections.singletonList(typedConfig);
        WorkManagerImpl workManagerInstance = (WorkManagerImpl) (Object) this;
        // A singleton list always has one element, so this branch always reaches the
        // WorkContinuationImpl call.
        if (list.isEmpty()) {
            Logger2.log("enqueue needs at least one WorkRequest.");
        } else {
            new WorkContinuationImpl(workManagerInstance, list).a();
        }
    }

    public final void enqueueUnique(String str, ExistingWorkPolicy existingWorkPolicy, TypedConfig typedConfig) {
        List list = Collections.singletonList(typedConfig);
        WorkManagerImpl workManagerInstance = (WorkManagerImpl) (Object) this;
        // Unlike enqueue, there is no emptiness check; the name and policy are passed along with
        // the list.
        new WorkContinuationImpl(workManagerInstance, str, existingWorkPolicy, list).a();
    }
}
