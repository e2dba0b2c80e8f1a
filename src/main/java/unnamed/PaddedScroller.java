package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that runs every scroll for extraDuration milliseconds. The field is 0 until a caller
 * sets it.
 */
public final class PaddedScroller extends Scroller {

   /**
    * Duration used for every scroll in place of the requested one.
    */
   public int extraDuration;

   public PaddedScroller(Context ctx, Interpolator interpolator) {
      super(ctx, interpolator);
   }

   @Override
   public final void startScroll(
           int startX, int startY, int dx, int dy, int duration) {
      super.startScroll(startX, startY, dx, dy, extraDuration);
   }
}
