/*
 * Base ImageTarget that stores the request passed to setRequest and returns it from getRequest.
 * Every lifecycle and load callback is an empty no-op, so subclasses override only what they need;
 * onDestroy is final and cannot be overridden.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AbstractDrawableTarget implements ImageTarget {
    public qx5 request;

    @Override
    public qx5 getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setRequest(qx5 request2) {
        this.request = request2;
    }
}
