/*
 * Action that, when executed, registers a result callback for the fragment and publishes the
 * launcher through the shared AtomicReference. The registry is fetched from the provider only at
 * execute time, and each registration takes a fresh key from a process-wide counter.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultLauncherTask extends AbstractAction {
    public final Fragment fragment;
    public final RegistryProvider contract;
    public final AtomicReference resultRef;
    public final ValueRestorer launcherOptions;
    public final RestoreCallback callback;
    /**
     * The counter is static and atomic, so keys stay distinct across instances and threads.
     */
    private static final AtomicInteger NEXT_REQUEST_CODE = new AtomicInteger();

    public ResultLauncherTask(Fragment fragment, RegistryProvider registryProvider, AtomicReference atomicReference, ValueRestorer valueRestorer, RestoreCallback restoreCallback) {
        this.fragment = fragment;
        this.contract = registryProvider;
        this.resultRef = atomicReference;
        this.launcherOptions = valueRestorer;
        this.callback = restoreCallback;
    }

    @Override // unnamed.AbstractAction
    public final void execute() {
        Fragment f = this.fragment;
        // The fragment's own key maker is not public: the key names the fragment and counts its requests the same way.
        String strGenerateActivityResultKey = "fragment_" + Integer.toHexString(System.identityHashCode(f)) + "_rq#" + NEXT_REQUEST_CODE.getAndIncrement();
        // The fragment is passed as lifecycle owner, so the registration follows its lifecycle.
        ActivityResultLauncher result = ((ActivityResultRegistry) this.contract.apply()).register(strGenerateActivityResultKey, f, this.launcherOptions, this.callback);
        // The launcher exists only after register returns, so resultRef must be read after
        // execute.
        this.resultRef.set(result);
    }
}
