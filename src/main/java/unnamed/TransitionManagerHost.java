// Holder of the scene root whose running transitions RemoveOnEndListener removes.
package unnamed;

import android.view.ViewGroup;

public class TransitionManagerHost {
    public ViewGroup sceneRoot;
}
