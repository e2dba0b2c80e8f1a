package unnamed;

import android.app.Activity;
import android.view.View;

import com.mc.miband1.model2.Workout;

// Shows a workout's rhythm that UiUpdateTask2's default kind worked out; plain: nothing creates that kind and no caller shows the view it fills, so it holds the values and changes no view.
public final class WorkoutRhythmRunnable implements Runnable {
    public final View view;
    public final Workout workout;
    public final Activity activity;
    public final double rhythm;

    public WorkoutRhythmRunnable(View view, Workout workout, Activity activity, double rhythm) {
        this.view = view;
        this.workout = workout;
        this.activity = activity;
        this.rhythm = rhythm;
    }

    @Override
    public final void run() {
    }
}
