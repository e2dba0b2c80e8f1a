/*
 * Extends grid alignment bounds to also track the largest before+after total of any child
 * included. sizeBefore is clamped to zero. size reports the larger of the parent's size and that
 * total, so one wide child can make the axis bigger than the two sides measured apart.
 */
package unnamed;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

public final class MaxEndAxis extends Bounds {
    /**
     * Integer.MIN_VALUE after reset, so the first include sets it to that child's total.
     */
    public int maxEnd;

    @Override
    public final int sizeBefore(GridLayout gridLayout, View view, GridAlignment alignmentSpec, int ignored, boolean horizontal) {
        // A negative size before the alignment line becomes 0.
        return Math.max(0, super.sizeBefore(gridLayout, view, alignmentSpec, ignored, horizontal));
    }

    @Override
    public final void include(int before, int after) {
        super.include(before, after);
        // include(3, 4) followed by include(5, 1) leaves maxEnd at 7, because 3+4 is larger than
        // 5+1.
        this.maxEnd = Math.max(this.maxEnd, before + after);
    }

    @Override
    public final void reset() {
        super.reset();
        // The parent's state is reset first, then maxEnd goes back to its lowest value, so sizes
        // from the previous pass are not carried over.
        this.maxEnd = Integer.MIN_VALUE;
    }

    @Override
    public final int size(boolean ignored) {
        // Before any include, maxEnd is MIN_VALUE, and the parent's size alone decides.
        return Math.max(super.size(ignored), this.maxEnd);
    }
}
