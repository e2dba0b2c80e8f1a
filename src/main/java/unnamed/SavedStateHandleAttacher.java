/*
 * Attaches a view model's saved state handle controller to a registry and lifecycle. It looks up
 * the controller under the saved-state tag and attaches it if it is not attached yet. It then
 * either registers recreation handling on the registry at once or defers that work to a lifecycle
 * observer.
 */
package unnamed;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.SavedStateHandleController;

import java.util.HashMap;

public abstract class SavedStateHandleAttacher {
    public static final void attach(BaseViewModel viewModel, androidx.savedstate.SavedStateRegistry registry, Lifecycle lifecycle) {
        HashMap tags = viewModel.tags;
        Object tag;
        if (tags == null) {
            tag = null;
        } else {
            // The tag map is read while holding the map's own monitor.
            synchronized (tags) {
                tag = viewModel.tags.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        SavedStateHandleController controller = (SavedStateHandleController) tag;
        // A missing tag or a controller that is already attached makes the whole call a no-op.
        if (controller != null && !controller.isAttached()) {
            controller.attachToLifecycle(registry, lifecycle);
            State currentState = lifecycle.getCurrentState();
            // Example: CREATED is neither INITIALIZED nor at least STARTED, so an observer is
            // added; INITIALIZED, STARTED or any later state registers with the registry directly.
            if (currentState != State.INITIALIZED && currentState.compareTo(State.STARTED) < 0) {
                // wait until the lifecycle has started
                lifecycle.addObserver(new SavedStateRecreator(lifecycle, registry));
            } else {
                registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
            }

        }
    }
}
