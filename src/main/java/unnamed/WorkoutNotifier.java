package unnamed;

import android.content.Context;

import com.mc.miband1.model2.Workout;

// Told when a workout synced from the band has been saved (DeviceDataSyncHandler.processWorkout); whom it tells is not in the checkout, so it does nothing.
public final class WorkoutNotifier {
    private static final WorkoutNotifier INSTANCE = new WorkoutNotifier();

    public static WorkoutNotifier getInstance() {
        return INSTANCE;
    }

    public static void notifyWorkout(Workout workout, Context context) {
    }
}
