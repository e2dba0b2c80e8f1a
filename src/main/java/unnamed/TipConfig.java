package unnamed;

import android.view.View;

/**
 * One tip of the guide overlay as a screen describes it: the view to highlight (given itself or
 * by its id), the layout shown beside it, where the layout goes (gravity 2 puts it above the
 * view, any other value below), its margins and the shape cut out around the view.
 */
public final class TipConfig {
    public View target;
    public int anchorId = View.NO_ID;
    public int layoutId;
    public int gravity;
    public Margins margins = new Margins(0, 0, 0, 0);
    public BlurStroke shape = new BlurStroke();
}
