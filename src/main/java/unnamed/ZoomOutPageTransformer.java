/*
 * Maps a page offset f to the view's scale and alpha. Outside -1 to 1 the view is made transparent
 * and its scale is left as it was. Inside that range, f = 0.5 gives a scale of 0.65 (the floor)
 * and an alpha of 0.5.
 */
package unnamed;

import android.view.View;

public class ZoomOutPageTransformer implements ViewUpdater {
    @Override
    public final void update(float f, View view) {
        if (f < -1.0f) {
            view.setAlpha(0.0f);
        } else if (f <= 1.0f) {
            view.setScaleX(Math.max(0.65f, 1.0f - Math.abs(f)));
            view.setScaleY(Math.max(0.65f, 1.0f - Math.abs(f)));
            view.setAlpha(Math.max(0.3f, 1.0f - Math.abs(f)));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
