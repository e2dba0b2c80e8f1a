/*
 * Watches touches on a RecyclerView to tell a horizontal swipe from a vertical scroll. It keeps
 * the start point and the swipe flag in fields of the activity, so the activity's other code can
 * see them. A mainly horizontal drag past the slop marks a swipe and asks the parent not to
 * intercept. Up or cancel releases the parent and clears the flag. It never intercepts itself.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

public final class MenstrualTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public final int touchSlop;

    public final GestureDetector gestureDetector;
    public final MenstrualCycleActivity activity;

    public MenstrualTouchInterceptor(MenstrualCycleActivity menstrualCycleActivity, int i, GestureDetector gestureDetector) {
        this.touchSlop = i;
        this.gestureDetector = gestureDetector;
        this.activity = menstrualCycleActivity;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int i = MenstrualCycleActivity.defaultState;
        int actionMasked = motionEvent.getActionMasked();
        // Codes 0 to 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        if (actionMasked == 0) {
            MenstrualCycleActivity menstrualCycleActivity = this.activity;
            menstrualCycleActivity.touchStartX = motionEvent.getX();
            menstrualCycleActivity.touchStartY = motionEvent.getY();
            menstrualCycleActivity.isSwiping = false;
        } else if (actionMasked != 1) {
            if (actionMasked == 2) {
                MenstrualCycleActivity menstrualCycleActivity2 = this.activity;
                float x = motionEvent.getX() - menstrualCycleActivity2.touchStartX;
                float y = motionEvent.getY() - menstrualCycleActivity2.touchStartY;
                // With a slop of 10, dx 15 and dy 5 start a swipe, while dx 5 and dy 15 hand
                // vertical scrolling back to the parent. Once a swipe has started, further moves
                // change nothing.
                if (!menstrualCycleActivity2.isSwiping && Math.abs(x) > this.touchSlop && Math.abs(x) > Math.abs(y)) {
                    menstrualCycleActivity2.isSwiping = true;
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (!menstrualCycleActivity2.isSwiping && Math.abs(y) > this.touchSlop) {
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else if (actionMasked == 3) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                this.activity.isSwiping = false;
            }
        } else {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
            this.activity.isSwiping = false;
        }
        // Every event also reaches the gesture detector, whatever branch ran above.
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }
}
