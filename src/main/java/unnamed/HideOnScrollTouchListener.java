/*
 * Listens for touch-exploration changes and, by kind, brings a scroll-hidden view back. Kind 0
 * uses a HideBottomViewOnScrollBehavior and any other kind a HideViewOnScrollBehavior, and the
 * stored behavior must be of that class or the cast fails.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int							kind;
    public final CoordinatorLayout.Behavior	behavior;
    public final View							view;

    public HideOnScrollTouchListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.kind = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.kind) {
            case 0: {
                // With touch exploration turned on, a hidden view is brought back so it stays
                // reachable.
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                // All three must hold: the behavior is set to react to touch exploration,
                // exploration has just turned on, and the view is currently scrolled away; turning
                // exploration off never moves the view.
                if (bottomBehavior.isDisabledOnTouchExploration() && enabled && bottomBehavior.isScrolledDown()) {
                    bottomBehavior.slideUp(this.view);
                }
                return;
            }
            default: {
                HideViewOnScrollBehavior hideBehavior = (HideViewOnScrollBehavior) this.behavior;
                // Same rule for the general behavior, sliding the view back in only when it is
                // scrolled out.
                if (hideBehavior.isDisabledOnTouchExploration() && enabled && hideBehavior.isScrolledOut()) {
                    hideBehavior.slideIn(this.view);
                }
                return;
            }
        }
    }
}
