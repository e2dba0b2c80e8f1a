package unnamed;

import android.graphics.RectF;
import android.view.View;

/**
 * One highlighted view of a guide overlay: the view itself, its bounds in the overlay's parent,
 * the stroke drawn around those bounds and the tip that describes it.
 */
public final class HighlightItem {
    public View targetView;
    public RectF bounds = new RectF();
    public final BlurStroke stroke;
    public final TipConfig config;

    public HighlightItem(View targetView, TipConfig config) {
        this.targetView = targetView;
        this.config = config;
        this.stroke = config.shape != null ? config.shape : new BlurStroke();
    }
}
