/*
 * When run, passes the held fragment's view to onViewReady, but only if the fragment is still
 * referenced and implements both ViewCallback and ClickListener.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;

public final class ViewRefreshRunnable implements Runnable {

    public final ClassRouteFragment.FragmentHolder host;

    public ViewRefreshRunnable(ClassRouteFragment.FragmentHolder host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Reference ref = this.host.fragmentRef;
        if (ref != null) {
            // If the reference has been cleared, get returns null, the instanceof checks fail and
            // nothing happens.
            Fragment fragment = (Fragment) ref.get();
            if (fragment instanceof ViewCallback) {
                if (fragment instanceof ClickListener) {
                    ViewCallback viewCallback = (ViewCallback) fragment;
                    viewCallback.onViewReady(fragment.getView());
                }
            }
        }
    }
}
