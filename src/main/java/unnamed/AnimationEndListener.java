/*
 * Animation listener that does nothing on start or repeat and acts only at the end, in one of two
 * forms. Either it invokes a supplier callback, or it clears the animation from a stored view once
 * the stored fragment reports it is still attached.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
   public final ValueSupplier callback;
   public final ContextSource fragment;
   public final View view;

   /**
    * UiFormatter.animateRotate's form: at the end the rotated view is released from its
    * animation, if the fragment that shows it is still attached.
    */
   public AnimationEndListener(ContextSource fragment, View view, int kind) {
      this.callback = null;
      this.fragment = fragment;
      this.view = view;
   }

   /**
    * Callback form. A null callback throws NullPointerException, so callback == null can only mean
    * the view form in onAnimationEnd.
    */
   public AnimationEndListener(ValueSupplier callback) {
      this.fragment = null;
      this.view = null;
      if (callback != null) {
         this.callback = callback;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      if (this.callback == null) {
         if (this.fragment.isAttached()) {
            this.view.clearAnimation();
         }
         return;
      }
      // The supplier's return value is discarded.
      this.callback.getValue2();
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
