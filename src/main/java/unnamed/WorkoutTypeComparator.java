package unnamed;

import android.content.Context;

import com.mc.miband1.model2.Workout;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders workout types (IntKey) alphabetically by their names in the current language, as the
 * workout type chooser lists them.
 */
public final class WorkoutTypeComparator implements Comparator<IntKey> {
    public final Context context;
    public final Collator collator = Collator.getInstance();

    public WorkoutTypeComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(IntKey first, IntKey second) {
        return collator.compare(Workout.getWorkoutTypeName(this.context, first.value), Workout.getWorkoutTypeName(this.context, second.value));
    }
}
