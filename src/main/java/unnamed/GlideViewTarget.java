package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Image-load target bound to a View. The request is kept as a view tag under VIEW_TAG_ID, and the
 * size is measured through AutoSizeHost.
 */
public abstract class GlideViewTarget extends AbstractDrawableTarget {
  public static final int VIEW_TAG_ID = com.bumptech.glide.R.id.glide_custom_view_target_tag;

  public final View view;
  public final AutoSizeHost sizeDeterminer;

  @Deprecated
  public GlideViewTarget(View view, boolean waitForLayout) {
    this(view);
    if (waitForLayout) {
      // When waitForLayout is true, the size helper is told to wait for a layout pass.
      sizeDeterminer.checkLayoutRequested = true;
    }
  }

  public GlideViewTarget(View view) {
    ActivityImageUtils.checkNotNullMessage(view, "Argument must not be null");
    this.view = view;
    sizeDeterminer = new AutoSizeHost(view);
  }

  /**
   * Returns the request stored as a tag on the view, or null if none is set.
   */
  @Override
  public final qx5 getRequest() {
    Object tag = view.getTag(VIEW_TAG_ID);
    qx5 request = null;
    if (tag != null) {
      if (tag instanceof qx5) {
        request = (qx5) tag;
      } else {
        // Any other object stored under this tag id is a conflict. It is reported through
        // Logger2.fail and never returned as a request.
        Logger2.fail("You must not call setTag() on a view Glide is"
            + " targeting");
      }
    }
    return request;
  }

  /**
   * Stores the given request as a tag on the view.
   */
  @Override
  public final void setRequest(qx5 request) {
    view.setTag(VIEW_TAG_ID, request);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Detaches the pre-draw listener and drops queued size callbacks, so a new load never gets
    // sizes meant for an earlier one.
    AutoSizeHost sizeDeterminer = this.sizeDeterminer;
    ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
    // Removing a listener from a dead ViewTreeObserver throws, hence the isAlive check.
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(sizeDeterminer.listener);
    }
    sizeDeterminer.listener = null;
    sizeDeterminer.callbacks.clear();
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
  }

  @Override
  public final void removeListener(ModuleKey cb) {
    sizeDeterminer.callbacks.remove(cb);
  }

  /**
   * Reports the view size to the callback, or waits for the next layout pass if it is not known yet.
   */
  @Override
  public final void getSize(ModuleKey cb) {
    AutoSizeHost sizeDeterminer = this.sizeDeterminer;
    ArrayList callbacks = sizeDeterminer.callbacks;
    View targetView = sizeDeterminer.view;
    int paddingLeft = targetView.getPaddingLeft();
    int horizontalPadding = targetView.getPaddingRight() + paddingLeft;
    ViewGroup.LayoutParams widthParams = targetView.getLayoutParams();
    int paramWidth = widthParams != null ? widthParams.width : 0;
    int width = sizeDeterminer.resolveSize(targetView.getWidth(), paramWidth, horizontalPadding);
    int paddingTop = targetView.getPaddingTop();
    int verticalPadding = targetView.getPaddingBottom() + paddingTop;
    ViewGroup.LayoutParams heightParams = targetView.getLayoutParams();
    int paramHeight = heightParams != null ? heightParams.height : 0;
    int height = sizeDeterminer.resolveSize(targetView.getHeight(), paramHeight, verticalPadding);
    // Integer.MIN_VALUE counts as a ready size. Any other value of zero or below means the size is
    // not known yet.
    if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
      // Each callback is queued once, even if getSize is called repeatedly.
      if (!callbacks.contains(cb)) {
        callbacks.add(cb);
      }
      // At most one pre-draw listener is attached at a time.
      if (sizeDeterminer.listener == null) {
        targetView.getViewTreeObserver().addOnPreDrawListener(
            sizeDeterminer.listener = new LayoutSizeListener(sizeDeterminer));
      }
      return;
    }
    cb.onSizeReady(width, height);
  }

  @Override
  public final String toString() {
    return "Target for: " + view;
  }
}
