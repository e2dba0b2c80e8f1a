package unnamed;

import android.view.View;

/**
 * A grid cell alignment, as Bounds and MaxEndAxis take it: where, within a view of the given
 * size, the alignment line falls, for the grid's layout mode.
 */
public abstract class GridAlignment {
    public abstract int measure(View view, int viewSize, int mode);
}
