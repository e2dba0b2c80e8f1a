/*
 * Pre-draw hook that makes the CoordinatorLayout re-check its children before every frame and then
 * lets the draw go ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        androidx.coordinatorlayout.widget.CoordinatorLayoutAccess.onChildViewsChanged(coordinatorLayout, 0);
        // Returning true keeps the current draw pass; returning false would cancel it.
        return true;
    }
}
