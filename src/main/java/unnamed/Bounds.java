/*
 * Tracks the largest extents a grid layout needs before and after an alignment point. include
 * widens both sides, size either sums them or reports a fixed large value, and reset restores the
 * empty state that the constructor also starts from.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewGroupCompat;
import androidx.gridlayout.widget.GridLayout;

public class Bounds {
    public int before;
    public int after;
    public int flags;

    public Bounds() {
        this.reset();
    }

    public void reset() {
        // Integer.MIN_VALUE serves as the empty value, so Math.max in include makes the first
        // recorded extent replace it.
        this.before = Integer.MIN_VALUE;
        this.after = Integer.MIN_VALUE;
        // Bit 2 of flags makes size(false) report the fixed 100000 instead of before + after.
        this.flags = 2;
    }

    public void include(int before, int after) {
        this.before = Math.max(this.before, before);
        this.after = Math.max(this.after, after);
    }

    public int size(boolean min) {
        // Example: before=10, after=5 gives 15 when min is true or bit 2 is clear; with bit 2 set
        // and min false it gives 100000.
        return !min && (this.flags & 2) != 0 ? 100000 : this.before + this.after;
    }

    public int sizeBefore(GridLayout gl, View view, GridAlignment alignment, int cellSize, boolean horizontal) {
        int mode = ViewGroupCompat.getLayoutMode(gl);
        // The result is the recorded before extent minus the offset the alignment measures for
        // this view, cell size and the grid's layout mode; horizontal is not read.
        return this.before - alignment.measure(view, cellSize, mode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bounds{before=");
        sb.append(this.before);
        sb.append(", after=");
        sb.append(this.after);
        sb.append('}');
        return sb.toString();
    }
}
