/*
 * Animates a page by its position: it cancels the page's horizontal slide, flips it about the X
 * axis, and shows it only near the centre.
 */
package unnamed;

import android.view.View;

public class DepthPageTransformer implements ViewUpdater {

    @Override
    public final void update(float pos, View view) {
        // Shifting by minus pos times the width holds the page in place, so the flip, not a slide,
        // shows the change.
        view.setTranslationX(-pos * view.getWidth());
        view.setCameraDistance(1000000000);

        // Only pages within half a page of the centre stay visible.
        if (pos < 0.5 && pos > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

        if (pos < -1) { // [-Infinity,-1)
            view.setAlpha(0);
        } else if (pos <= 0) { // [-1,0]
            view.setAlpha(1);
            // At pos -0.5 the angle is 180 × 1.5 = 270 degrees, and at pos 0 it is 360.
            view.setRotationX(180f * (1 - Math.abs(pos) +1));
        } else if (pos <= 1) { // (0,1]
            view.setAlpha(1);
            view.setRotationX(-180f * (1 - Math.abs(pos) +1));
        } else { // (1,+Infinity]
            view.setAlpha(0);
        }
    }
}
