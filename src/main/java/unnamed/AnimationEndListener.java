package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
   public final ValueSupplier callback;

   /**
    * A null callback is rejected here, so onAnimationEnd can call it without a check.
    */
   public AnimationEndListener(ValueSupplier callback) {
      if (callback != null) {
         this.callback = callback;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // Only the end event triggers the callback, and its return value is discarded.
      this.callback.getValue2();
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
