/*
 * GestureDetector callbacks whose behaviour is picked by kind, with target cast to a type that
 * depends on it. Kind 0 swipes a MenstrualCycleActivity between months, kind 1 maps horizontal
 * flings to a GestureTouchListener, and kind 2 finishes an activity on double tap. Other kinds
 * fall through to SimpleOnGestureListener, which returns false. A target of the wrong type fails
 * the cast with ClassCastException.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;
import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int kind;
    public final Object target;

    public SwipeGestureListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
                ((ActivityHolder2) this.target).activity.finishWithResult(true);
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 claim the down event so the gesture that follows can reach
                // onFling.
                return true;
            case 1:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        boolean z;
        switch (this.kind) {
            case 0:
                float x = motionEvent2.getX() - motionEvent.getX();
                float y = motionEvent2.getY() - motionEvent.getY();
                // Kind 0 needs at least 120 px of horizontal travel, more horizontal than vertical
                // travel, and at least 120 px/s horizontal speed. For example, dx -200, dy 40, vx
                // -500 passes and, being leftward, shifts forward one month.
                if (Math.abs(x) < 120.0f || Math.abs(x) <= Math.abs(y) || Math.abs(f) < 120.0f) {
                    z = false;
                } else {
                    MenstrualCycleActivity menstrualCycleActivity = (MenstrualCycleActivity) this.target;
                    if (x < 0.0f) {
                        int i = MenstrualCycleActivity.defaultState;
                        menstrualCycleActivity.shiftMonth(1);
                    } else {
                        int i2 = MenstrualCycleActivity.defaultState;
                        menstrualCycleActivity.shiftMonth(-1);
                    }
                    z = true;
                }
                return z;
            case 1:
                float y2 = motionEvent2.getY() - motionEvent.getY();
                float x2 = motionEvent2.getX() - motionEvent.getX();
                // Kind 1 instead uses strict greater-than checks at 100, so a dx of exactly 100
                // fails. Rightward flings call onLongPress and leftward ones onTap.
                boolean z2 = Math.abs(x2) > Math.abs(y2) && Math.abs(x2) > 100.0f && Math.abs(f) > 100.0f;
                if (z2) {
                    GestureTouchListener gestureTouchListener = (GestureTouchListener) this.target;
                    if (x2 > 0.0f) {
                        gestureTouchListener.onLongPress();
                    } else {
                        gestureTouchListener.onTap();
                    }
                }
                return z2;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }
}
