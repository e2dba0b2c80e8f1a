/*
 * Wraps a fixed Rect as a clip source that reports no clip (null) while the rectangle is empty.
 */
package unnamed;

import android.graphics.Rect;

public final class ClipRectProvider extends AnimatorHost.RectProvider {
    public final Rect clipRect;

    public ClipRectProvider(Rect rect) {
        this.clipRect = rect;
    }

    @Override
    public final Rect getClipRect() {
        return this.clipRect.isEmpty() ? null : this.clipRect;
    }
}
