/*
 * Callbacks an image load target receives: load started, failed, cleared and resource ready
 * events, size requests and listener removal, and get and set for its current request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleListener2 {
    qx5 getRequest();

    void getSize(ModuleKey moduleKey);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj, ItemMatcher2 glideAnimation);

    void removeListener(ModuleKey moduleKey);

    void setRequest(qx5 request);
}
