/*
 * Gives a page view a zoom-and-spin effect based on its position. The view is shifted back by
 * position times its width so it stays centred. It shrinks as it moves away and is hidden beyond
 * half a page, and it turns one full revolution per page of travel. Example: at -0.25, translation
 * is 0.25 of the width, scale is 0.75 and rotation is 90 degrees.
 */
package unnamed;

import android.view.View;

public class ZoomRotatePageTransformer implements ViewUpdater {


    @Override
    public final void update(float position, View view)
    {
        view.setTranslationX(-position*view.getWidth());
        // The two branches cover every value except NaN, so a view is either visible and scaled or
        // GONE; at exactly 0.5 it is still shown at half size.
        if (Math.abs(position) <= .5) {
            view.setVisibility(View.VISIBLE);
            view.setScaleX(1 - Math.abs(position));
            view.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > .5) {
            view.setVisibility(View.GONE);
        }

        // Views outside [-1, 1] are already GONE from the check above, so alpha and rotation only
        // matter inside that range.
        if (position < -1) // [-Infinity,-1)
        {
            view.setAlpha(0);
        } else if (position <= 0) // [-1,0]
        {
            view.setAlpha(1);
            view.setRotation(Math.abs(position)*360);
        } else if (position <= 1) // (0,1]
        {
            view.setAlpha(1);

            // The negative sign makes pages on the right spin the opposite way from pages on the
            // left.
            view.setRotation(-Math.abs(position)*360);
        } else // (1,+Infinity]
        {
            view.setAlpha(0);
        }

    }
}
