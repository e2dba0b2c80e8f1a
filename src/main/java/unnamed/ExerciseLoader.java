package unnamed;

import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.util.List;

/**
 * Waits in ExerciseCatalogLoader's pending callbacks for the catalog of one exercise screen.
 */
public final class ExerciseLoader {
    public final WorkoutExercisesActivity activity;

    public ExerciseLoader(WorkoutExercisesActivity activity) {
        this.activity = activity;
    }

    public final void onExercisesLoaded(List list) {
        this.activity.onCatalogLoaded(list);
    }
}
