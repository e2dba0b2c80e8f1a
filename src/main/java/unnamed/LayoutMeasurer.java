/*
 * Computes indicator item positions from a TextStyle2: getItemOffset walks the items to find one
 * item's offset, and getItemSize adds the item's width or height to it.
 */
package unnamed;

public class LayoutMeasurer {


    /**
     * A null state gives 0. Horizontal orientation returns getItemOffset plus state.width; any
     * other orientation returns getItemOffset plus state.height.
     */
    public static int getItemSize(TextStyle2 state, int position) {
        if (state == null) return 0;
        int start = 0;
        int size = 0;
        if (state.getOrientation() == Orientation.HORIZONTAL) {
            if (state.getOrientation() == Orientation.HORIZONTAL) {
                start = getItemOffset(state, position);
            } else {
                start = state.x;
                if (state.getWidthBehavior() == IndicatorAnimationType.DROP) start *= 3;
            }
            size = state.width;
        } else {
            if (state.getOrientation() == Orientation.HORIZONTAL) {
                start = state.x;
                if (state.getWidthBehavior() == IndicatorAnimationType.DROP) start *= 3;
            } else {
                start = getItemOffset(state, position);
            }
            size = state.height;
        }

        return start + size;
    }

    public static int getItemOffset(TextStyle2 state, int position) {
        int lastItem = state.priority;
        int size = state.x;
        int padding = state.maxWidth;
        int spacing = state.y;

        int totalOffset = 0;
        // Each item sits half of maxWidth plus x past the running total, so maxWidth 10 and x 4
        // put item 0 at 9. A position outside 0..priority-1 returns the total after every item,
        // plus 2·x for DROP.
        for (int i = 0; i < lastItem; i++) {
            int halfPadding = padding / 2;
            int currentOffset = totalOffset + halfPadding + size;
            if (position == i) return currentOffset;
            totalOffset = IndicatorMath.nextOffset(size, spacing, halfPadding, currentOffset);
        }
        if (state.getWidthBehavior() == IndicatorAnimationType.DROP) totalOffset += size * 2;
        return totalOffset;
    }

}
