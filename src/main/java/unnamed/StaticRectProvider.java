/*
 * Rect provider that always returns the rectangle given at construction, the same object on each
 * call.
 */
package unnamed;

import android.graphics.Rect;

public final class StaticRectProvider extends AnimatorHost.RectProvider {
    public StaticRectProvider(Rect rect) {
        super();
        this.rect = rect;
    }

    public final Rect rect;

    @Override
    public final Rect getRect() {
        return rect;
    }
}
