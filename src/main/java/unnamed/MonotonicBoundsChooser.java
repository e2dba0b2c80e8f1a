// Strategy that scores a source size against a desired one and gives the crop bounds (ScaleCropStrategy).
package unnamed;

import android.graphics.Rect;

public abstract class MonotonicBoundsChooser {
    public abstract Rect computeBounds(Size2 size, Size2 desired);

    public abstract float getScore(Size2 size, Size2 desired);
}
