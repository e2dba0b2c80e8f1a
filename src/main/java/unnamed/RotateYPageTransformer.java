/*
 * Page transformer that rotates each page about the Y axis in proportion to its offset from
 * center, and hides pages more than one position away.
 */
package unnamed;

import android.view.View;

public class RotateYPageTransformer implements ViewUpdater {
    @Override
    public final void update(float f, View view) {
        if (f < -1.0f) {
            view.setAlpha(0.0f);
        } else if (f <= 0.0f) {
            view.setAlpha(1.0f);
            view.setPivotX((float) view.getWidth());
            view.setRotationY(-90.0f * Math.abs(f));
        } else if (f <= 1.0f) {
            view.setAlpha(1.0f);
            // For the right side the pivot is the left edge, so f = 0.5 gives +45 degrees.
            view.setPivotX(0.0f);
            view.setRotationY(90.0f * Math.abs(f));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
