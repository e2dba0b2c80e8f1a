package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A pending change of one fragment's view in its container, as the project's copy of the fragment
 * library's special effects reads it: the fragment, the kind of change (state), the view state to
 * apply when it ends, and whether it was cancelled. Nothing in the checkout makes one.
 */
public class FragmentOperation {
    public final int state;
    public final int viewState;
    public final Fragment fragment;
    public boolean cancelled;

    public FragmentOperation(int state, int viewState, Fragment fragment) {
        this.state = state;
        this.viewState = viewState;
        this.fragment = fragment;
    }

    public void cancel() {
        this.cancelled = true;
    }
}
