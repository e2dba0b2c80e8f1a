/*
 * Moves a page by its position f, where 0 is the centred page. The -f widths translation holds
 * pages in place, and only pages within half a page of centre stay visible. Pages within one page
 * keep full alpha and spin around the Y axis.
 */
package unnamed;

import android.view.View;

public class RotationPageTransformer implements ViewUpdater {
    @Override // unnamed.ViewUpdater
    public final void update(float f, View view) {
        view.setTranslationX((-f) * view.getWidth());
        view.setCameraDistance(12000.0f);
        double d = f;
        if (d < 0.5d && d > -0.5d) {
            view.setVisibility(0);
        } else {
            view.setVisibility(4);
        }
        if (f < -1.0f) {
            view.setAlpha(0.0f);
        } else if (f <= 0.0f) {
            view.setAlpha(1.0f);
            // At f = 0 the angle is 1800 degrees and at f = -0.5 it is 1350; the positive side
            // uses the same sizes as negative angles.
            view.setRotationY((1.0f - Math.abs(f) + 1.0f) * 900.0f);
        } else if (f <= 1.0f) {
            view.setAlpha(1.0f);
            view.setRotationY((1.0f - Math.abs(f) + 1.0f) * (-900.0f));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
