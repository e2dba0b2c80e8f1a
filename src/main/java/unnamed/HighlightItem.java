package unnamed;

import android.graphics.RectF;
import android.view.View;

/**
 * One highlighted view of a guide overlay: the view itself, its bounds in the overlay's parent,
 * and the stroke drawn around those bounds.
 */
public final class HighlightItem {
    public View targetView;
    public RectF bounds = new RectF();
    public final BlurStroke stroke = new BlurStroke();
}
