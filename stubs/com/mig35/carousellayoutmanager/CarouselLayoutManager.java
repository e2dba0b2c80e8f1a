// Stand-in for mig35 carousellayoutmanager (not served by any registry here): lays the adapter's views out as a plain list in the given orientation.
// It keeps the scroll offset and answers the carousel positions that the app's scrollers and snap listener read, under the
// one-letter names they use.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CarouselLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Told after each layout; the app's listener extends it. The plain list transforms no child. */
    public static class a {
    }

    /** Told when another item comes to the centre. */
    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    /** The scroll state: i is the scroll offset in pixels. */
    public static final class ScrollState {
        public int i;
    }

    /** The orientation: HORIZONTAL or VERTICAL. */
    public final int w;
    /** The scroll state. */
    public final ScrollState z = new ScrollState();
    /** The listener told after each layout. */
    public a A;
    /** The listeners told when another item comes to the centre. */
    public final List<OnCenterItemSelectionListener> B = new CopyOnWriteArrayList<>();
    private int mCenterItem = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        this(orientation, false);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
        w = orientation;
    }

    /** The size of one item along the scroll axis, in pixels (that of the first shown child; 0 when none is shown). */
    public int t() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        return w == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
    }

    /** The current scroll position in items: 2.5 is half way between the third and the fourth item. */
    public float r() {
        int size = t();
        return size == 0 ? 0f : z.i / (float) size;
    }

    /** How far, in items, the item at the given position must move to reach the current position. */
    public float s(int position) {
        return r() - position;
    }

    private void updateScrollOffset() {
        if (getChildCount() == 0) {
            z.i = 0;
            return;
        }
        View child = getChildAt(0);
        int start = w == HORIZONTAL ? getDecoratedLeft(child) - getPaddingLeft() : getDecoratedTop(child) - getPaddingTop();
        z.i = getPosition(child) * t() - start;
        int center = Math.round(r());
        if (center != mCenterItem) {
            mCenterItem = center;
            for (OnCenterItemSelectionListener listener : B) {
                listener.onCenterItemChanged(center);
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateScrollOffset();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        updateScrollOffset();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateScrollOffset();
        return scrolled;
    }
}
