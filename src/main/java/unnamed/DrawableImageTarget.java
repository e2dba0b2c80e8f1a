package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends ViewResourceTarget {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    /**
     * The view must be an ImageView and the resource a Drawable, or a ClassCastException is
     * thrown.
     */
    @Override
    public final void setResource(Object resource) {
        ((ImageView) this.view).setImageDrawable((Drawable) resource);
    }

    @Deprecated
    public DrawableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }
}
