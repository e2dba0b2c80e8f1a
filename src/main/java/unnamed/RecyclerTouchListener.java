package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Added to the horizontal picker lists that sit inside a vertically scrolling page (kind 0 the
 * muscle list of WorkoutsFragment3, 1 the exercise list of WorkoutsFragment, 2 the start list of
 * WorkoutStartViewHolder, 3 the watchface carousel of DeviceFragment): while a finger is down on the list its parent may not take the
 * gesture, so a drag scrolls the list; the list never claims the gesture itself.
 */
public final class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final int kind;
    public final Object host;

    public RecyclerTouchListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
