/*
 * Ties one registered result callback to a lifecycle. On ON_START it installs the callback and
 * delivers any result that was stored for its key, on ON_STOP it removes the callback, and on
 * ON_DESTROY it unregisters the key. Results come from two stores on the registry. One is a map of
 * raw result objects that are handed over as they are. The other is a bundle of parcelled
 * ActivityResult entries, which the restorer turns into the callback's type from the result code
 * and data intent.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public final class BundleRestoreObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final RestoreCallback callback;
    public final ValueRestorer restorer;

    public BundleRestoreObserver(ResultRegistry savedStateOwner, String key, RestoreCallback restoreCallback, ValueRestorer valueRestorer) {
        this.registry = savedStateOwner;
        this.key = key;
        this.callback = restoreCallback;
        this.restorer = valueRestorer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ResultRegistry savedStateOwner = this.registry;
        Map callbacks = savedStateOwner.callbacks;
        int instanceCount = ResultRegistry.instanceCount;
        String key = this.key;
        if (Lifecycle.Event.ON_START == event) {
            Bundle bundle = savedStateOwner.pendingResultBundle;
            Map pendingResults = savedStateOwner.pendingResults;
            RestoreCallback restoreCallback = this.callback;
            ValueRestorer valueRestorer = this.restorer;
            // The callback is put in the map before stored results are replayed, so it is
            // registered by the time it receives them.
            callbacks.put(key, new ResultRegistry.CallbackEntry(restoreCallback, valueRestorer));
            // The stored result is removed before delivery, so a second ON_START cannot deliver
            // the same object again.
            if (pendingResults.containsKey(key)) {
                Object result = pendingResults.get(key);
                pendingResults.remove(key);
                restoreCallback.onActivityResult(result);
            }
            // A parcelled result is removed from the bundle before the callback runs, so it is
            // delivered once. The callback gets the restorer's createResult output, not the raw
            // ActivityResult.
            ActivityResult savedResult = BundleCompat.getParcelable(bundle, key, ActivityResult.class);
            if (savedResult != null) {
                bundle.remove(key);
                restoreCallback.onActivityResult(valueRestorer.createResult(savedResult.getResultCode(), savedResult.getData()));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            // ON_STOP drops only the callback and keeps the key, so a later ON_START can put it
            // back and drain anything stored meanwhile.
            callbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            // Any other event, such as ON_CREATE or ON_RESUME, falls through both branches and
            // changes nothing.
            savedStateOwner.unregister(key);
        }
    }
}
