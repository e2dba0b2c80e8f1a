/*
 * Shifts the view by -position times its width and, within half a unit of 0, shrinks it to 1 -
 * |position|.
 */
package unnamed;

import android.view.View;

public class SlideTransformer implements ViewUpdater {
    @Override
    public final void update(float position, View view) {
        view.setTranslationX(-position * (float)view.getWidth());
        if (Math.abs(position) < 0.5) {
            view.setVisibility(View.VISIBLE);
            view.setScaleX(1.0F - Math.abs(position));
            view.setScaleY(1.0F - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            view.setVisibility(View.GONE);
        }

    }
}
