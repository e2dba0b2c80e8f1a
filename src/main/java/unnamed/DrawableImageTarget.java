/*
 * Glide ImageViewTarget that puts a loaded resource into its ImageView as a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class DrawableImageTarget extends ImageViewTarget<Object> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    /**
     * The resource must be a Drawable; anything else throws ClassCastException.
     */
    @Override
    public final void setResource(Object resource) {
        ((ImageView) this.view).setImageDrawable((Drawable) resource);
    }

    /**
     * waitForLayout is passed straight to Glide's target.
     */
    @Deprecated
    public DrawableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }
}
