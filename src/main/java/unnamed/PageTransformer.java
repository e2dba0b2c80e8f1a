package unnamed;

import android.view.View;

public abstract class PageTransformer extends AbstractPagerBase {
    public abstract void transformPage(float position, View view);

    /**
     * Leaves every page as it is, whatever its position.
     */
    public static class NoOpTransformer extends PageTransformer {
        @Override // unnamed.PageTransformer
        public final void transformPage(float position, View view) {
        }
    }
}
