package unnamed;

import android.content.Context;

import com.mc.miband1.model2.Workout;

import java.util.List;

/**
 * The workout types in the order the type pickers list them (Workout.getWorkoutsList).
 */
public final class WorkoutTypes {
    public static final WorkoutTypes INSTANCE = new WorkoutTypes();

    private WorkoutTypes() {
    }

    public static WorkoutTypes getInstance() {
        return INSTANCE;
    }

    /** The position of the workout type in the pickers; 0 when it is not listed. */
    public static int indexOf(int workoutType, Context context) {
        List<IntKey> types = Workout.getWorkoutsList(context);
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).value == workoutType) {
                return i;
            }
        }
        return 0;
    }
}
