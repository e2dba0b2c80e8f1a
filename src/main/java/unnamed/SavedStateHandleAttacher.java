package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.SavedStateHandleController;

import java.util.HashMap;

public abstract class SavedStateHandleAttacher {
    public static final void attach(BaseViewModel viewModel, androidx.savedstate.SavedStateRegistry registry, LifecycleOwner lifecycle) {
        HashMap tags = viewModel.tags;
        Object tag;
        if (tags == null) {
            tag = null;
        } else {
            // The tags map is read under its own lock.
            synchronized (tags) {
                tag = viewModel.tags.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        SavedStateHandleController controller = (SavedStateHandleController) tag;
        // Skipped when no controller is tagged or its q flag is set.
        if (controller != null && !controller.isAttached()) {
            controller.b(lifecycle, registry);
            State currentState = lifecycle.getCurrentState();
            // INITIALIZED counts as ready along with STARTED and later states, so in those states
            // the registry is called at once.
            if (currentState != State.INITIALIZED && currentState.compareTo(State.STARTED) < 0) {
                // wait until the lifecycle has started
                lifecycle.addObserver(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
            } else {
                registry.d();
            }

        }
    }
}
