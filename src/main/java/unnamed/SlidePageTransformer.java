/*
 * Page transform that cancels the horizontal slide, shows only the page near the center, and flips
 * pages on the Y axis by position.
 */
package unnamed;

import android.view.View;

public class SlidePageTransformer implements ViewUpdater {
    @Override
    public final void update(float f, View view) {
        view.setTranslationX(-(view.getWidth() * f));
        view.setCameraDistance(12000);

        if (f < 0.5 && f > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

        if (f < -1) {
            view.setAlpha(0);
        } else if (f <= 0) {
            view.setAlpha(1);
            // The angle is 180 × (2 − |f|), so f = −0.25 gives 315 and f = 0 gives 360.
            view.setRotationY(180 * (1.0F - Math.abs(f) + 1.0F));
        } else if (f <= 1) {
            view.setAlpha(1);
            view.setRotationY(-180 * (1.0F - Math.abs(f) + 1.0F));
        } else {
            view.setAlpha(0);
        }
    }
}
