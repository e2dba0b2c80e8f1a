/*
 * Transforms a page view from its position f. The view is shifted by -f times its width, shown and
 * scaled to 1-|f| while |f| is below 0.5, and hidden above 0.5. Within [-1, 1] it stays opaque and
 * rotates by (1-|f|) full turns, with the direction set by the sign of f. Outside that range it is
 * made transparent.
 */
package unnamed;

import android.view.View;

public class RotatingPageTransformer implements ViewUpdater {
    @Override
    public final void update(float f, View view) {
        view.setTranslationX((-f) * ((float) view.getWidth()));
        // At exactly |f| = 0.5 neither branch runs, so visibility and scale keep their previous
        // values; f = -0.25 gives scale 0.75 and a rotation of 270 degrees.
        if (Math.abs(f) < 0.5d) {
            view.setVisibility(View.VISIBLE);
            view.setScaleX(1.0f - Math.abs(f));
            view.setScaleY(1.0f - Math.abs(f));
        } else {
            if (Math.abs(f) > 0.5d) {
                view.setVisibility(View.GONE);
            }
        }
        if (f < -1.0f) {
            view.setAlpha(0.0f);
            return;
        }
        if (f <= 0.0f) {
            view.setAlpha(1.0f);
            view.setRotation((1.0f - Math.abs(f)) * 360.0f);
        } else {
            if (f <= 1.0f) {
                view.setAlpha(1.0f);
                view.setRotation((1.0f - Math.abs(f)) * (-360.0f));
                return;
            }
            view.setAlpha(0.0f);
        }
    }
}
