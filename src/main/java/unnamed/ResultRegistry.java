package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

// The activity-result registry that BundleRestoreObserver follows a key of; nothing in the checkout creates one (the screens use androidx's registry), so it holds only what that observer reads.
public final class ResultRegistry {
    /** Read by BundleRestoreObserver; nothing in the checkout counts into it. */
    public static int instanceCount;
    /** The callback and contract of each key whose owner is started. */
    public final Map callbacks = new HashMap();
    /** Parsed results that arrived while their key had no callback. */
    public final Map pendingResults = new HashMap();
    /** Raw results (ActivityResult) kept by key in the saved state. */
    public final Bundle pendingResultBundle = new Bundle();

    /** Forgets the key: its callback and any result still waiting for it. */
    public final void unregister(String key) {
        this.callbacks.remove(key);
        this.pendingResults.remove(key);
        this.pendingResultBundle.remove(key);
    }

    /** The callback of a key with the contract that parses its results. */
    public static final class CallbackEntry {
        public final RestoreCallback callback;
        public final ValueRestorer contract;

        public CallbackEntry(RestoreCallback callback, ValueRestorer contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
