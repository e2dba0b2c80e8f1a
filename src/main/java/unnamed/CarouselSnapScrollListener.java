/*
 * Snaps a carousel RecyclerView to the nearest item once a user-driven scroll comes to rest.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

public class CarouselSnapScrollListener extends RecyclerView.OnScrollListener {
    /**
     * False while a drag or fling is in progress. It becomes true once the snap scroll is issued,
     * so the idle state that follows the snap itself does not start another snap.
     */
    public boolean settled = true;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof CarouselLayoutManager)) {
            settled = true;
            return;
        }
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) lm;
        if (settled || newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState)
                settled = false;
            return;
        }

        // r() is rounded to the nearest whole position, and t() times that position minus z.i
        // gives the distance still to scroll. The distance goes on the x axis when w is 0 and on
        // the y axis otherwise.
        int snapPos = Math.round(layoutManager.r());
        int scrollDistance = layoutManager.t() * snapPos - layoutManager.z.i;

        if (layoutManager.w == 0) {
            recyclerView.smoothScrollBy(scrollDistance, 0);
        } else {
            recyclerView.smoothScrollBy(0, scrollDistance);
        }
        settled = true;
    }
}
