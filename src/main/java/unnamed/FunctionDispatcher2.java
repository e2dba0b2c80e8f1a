/*
 * Wraps one of five small functions behind a single java.util.function.Function class, chosen by
 * the index given at construction. Cases 0 to 2 ignore the argument and read the stored target:
 * the palette itself, the tone of a colour, or the size of a map. Case 3 ignores the target and
 * returns the raw temperature of the colour passed in. Every other index reads the stored
 * activity's selected names. andThen and compose keep the interface defaults for every index.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.util.concurrent.ConcurrentMap;
import java.util.function.Function;

/**
 * The index and target are set once in the constructor and pick the branch of apply on each call.
 */
public final class FunctionDispatcher2 implements Function {
    public final int index;
    public final Object target;

    public FunctionDispatcher2(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        // The switch has only a default branch, so each index gets the interface's standard
        // chaining.
        switch (this.index) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.index) {
            // The palette and tone suppliers of a colour made from one ARGB value: the scheme
            // argument is not read.
            case 0:
                return (TonalPalette) this.target;
            case 1:
                return Double.valueOf(((Hct) this.target).getTone());
            case 2:
                return Integer.valueOf(((ConcurrentMap) this.target).size());
            // The temperature the cache sorts its colours by.
            case 3:
                return Double.valueOf(TemperatureCache.rawTemperature((Hct) obj));
            default:
                // The casts throw ClassCastException if the target is not the activity or the
                // argument is not an exercise item.
                WorkoutExercisesActivity workoutExercisesActivity = (WorkoutExercisesActivity) this.target;
                ExerciseItem exerciseItem = (ExerciseItem) obj;
                int i = WorkoutExercisesActivity.classInitMarker;
                // getClass throws NullPointerException on a null item before the selection check
                // runs.
                exerciseItem.getClass();
                return Boolean.valueOf(!workoutExercisesActivity.selectedNames.contains(""));
        }
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        switch (this.index) {
            default:
                return Function.super.compose(function);
        }
    }
}
