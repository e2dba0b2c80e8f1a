/*
 * Wraps a NewFeaturesTarget.FragmentAction so it can be posted as a Runnable; run calls its
 * perform method, and a view is held alongside it.
 */
package unnamed;

import android.view.View;

public final class ViewCallbackTask implements Runnable {

    public final NewFeaturesTarget.FragmentAction callback;
    public final View view;

    public ViewCallbackTask(NewFeaturesTarget.FragmentAction callback, View view) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.perform();
    }
}
