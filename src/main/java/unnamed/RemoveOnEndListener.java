/*
 * When a transition ends, this listener removes it from the list the map holds under the host's
 * scene root. It then unregisters itself, so each instance reacts to a single end event.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class RemoveOnEndListener extends TransitionAdapter {

    public final TransitionManagerHost host;
    public final ArrayMap map;

    public RemoveOnEndListener(TransitionManagerHost transitionManagerHost, ArrayMap animatorSet2) {
        this.host = transitionManagerHost;
        this.map = animatorSet2;
    }

    @Override
    public final void onTransitionEnd(AnimatorHost transition) {
        ViewGroup sceneRoot = this.host.sceneRoot;
        ((ArrayList) this.map.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
