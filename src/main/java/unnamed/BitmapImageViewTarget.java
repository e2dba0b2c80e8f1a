/*
 * Glide target that puts a loaded Bitmap into its ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageViewTarget extends ImageViewTarget {
  public BitmapImageViewTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public BitmapImageViewTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  public final void setResource(Object resource) {
    // The resource must be a Bitmap; any other type throws ClassCastException here.
    Bitmap bitmap = (Bitmap) resource;
    ((ImageView) view).setImageBitmap(bitmap);
  }
}
