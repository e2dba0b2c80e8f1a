package unnamed;

import android.view.View;

/**
 * Bounds of a view under a change-bounds animation. AnimatedPointProperty writes the top-left and
 * bottom-right corners separately and applies all four edges once both corners have been updated
 * as many times, counted in topLeftCalls and bottomRightCalls.
 */
public final class ViewBoundsHolder {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;
    public final View view;

    public ViewBoundsHolder(View view) {
        this.view = view;
    }
}
