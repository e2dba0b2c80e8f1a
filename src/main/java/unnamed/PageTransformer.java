/*
 * Base for a pager's page transformers; subclasses implement transformPage, and NoOpTransformer
 * does nothing. update flips a page about its X axis: it cancels the page's scroll offset, shows
 * only pages within half a page of the centre, and sets the rotation from the position.
 */
package unnamed;

import android.view.View;

public abstract class PageTransformer extends AbstractPagerBase implements ViewUpdater {
    public abstract void transformPage(float position, View view);

    public static class NoOpTransformer extends PageTransformer {
        @Override // unnamed.PageTransformer
        public final void transformPage(float position, View view) {
        }
    }

    @Override
    public final void update(float position, View page) {
        // Shifting by -position times the width holds every page in place, so movement shows only
        // as rotation.
        page.setTranslationX(-position * ((float) page.getWidth()));
        page.setCameraDistance(20000.0f);
        if (position < 0.5d && position > -0.5d) {
            page.setVisibility(0);
        } else {
            page.setVisibility(4);
        }
        if (position < -1.0f) {
            page.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            page.setAlpha(1.0f);
            // At position 0 the rotation is 2 x 180 = 360 degrees, upright; at -0.5 it is 1.5 x
            // 180 = 270.
            page.setRotationX(180.0f * (1.0f - Math.abs(position) + 1.0f));
            Math.abs(position);
        } else if (position <= 1.0f) {
            page.setAlpha(1.0f);
            page.setRotationX((-180.0f) * (1.0f - Math.abs(position) + 1.0f));
            Math.abs(position);
        } else {
            page.setAlpha(0.0f);
        }
    }
}
