package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;

/**
 * Touch listener of the workout start countdown: a double tap on the countdown ends it at once and
 * starts the workout (SwipeGestureListener kind 2).
 */
public final class ActivityHolder2 implements View.OnTouchListener {
    public final WorkoutStartDelayActivity activity;
    public final GestureDetector gestureDetector;

    public ActivityHolder2(WorkoutStartDelayActivity activity) {
        this.activity = activity;
        this.gestureDetector = new GestureDetector(activity, new SwipeGestureListener(this, 2));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
