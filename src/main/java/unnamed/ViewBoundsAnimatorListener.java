/*
 * Animator listener holding a ViewBoundsHolder. It overrides no callbacks, so every animation
 * event is a no-op.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
   private final ViewBoundsHolder mViewBounds;

   public ViewBoundsAnimatorListener(ViewBoundsHolder viewBounds) {
      this.mViewBounds = viewBounds;
   }
}
