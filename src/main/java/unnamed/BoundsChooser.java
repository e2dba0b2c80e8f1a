/*
 * Base for choosing a Rect from two sizes, with a fixed default score.
 */
package unnamed;

import android.graphics.Rect;

public abstract class BoundsChooser {
    public abstract Rect computeBounds(Size2 size2, Size2 size22);

    public float getScore(Size2 size2, Size2 size22) {
        // Ignores both sizes; subclasses override this to rank themselves.
        return 0.5f;
    }
}
