package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultLauncherTask extends AbstractAction {
    public final Fragment fragment;
    public final RegistryProvider contract;
    public final AtomicReference resultRef;
    public final ValueRestorer launcherOptions;
    public final RestoreCallback callback;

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
        String strGenerateActivityResultKey = f.generateActivityResultKey();
        ActivityResultLauncher result = ((ResultRegistry) this.contract.apply()).register(strGenerateActivityResultKey, f, this.launcherOptions, this.callback);
        this.resultRef.set(result);
    }
}
