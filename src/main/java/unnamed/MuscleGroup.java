/*
 * Describes a muscle group with a localized display name, a fixed label and a lookup key. It
 * builds the full catalogue of seventeen groups from string resources, and the label also forms
 * the base of the icon file name.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;

import java.util.ArrayList;

public class MuscleGroup extends BaseItem {
    /**
     * Read from string resources at build time, so it follows the device locale.
     */
    public final String localizedName;
    /**
     * Fixed English label that getIconName combines with a .png suffix.
     */
    public final String label;
    /**
     * Lowercase lookup key. Some keys differ from their labels: Quads uses quadriceps, and
     * Lowerback and Traps_middle use the spaced keys lower back and middle back.
     */
    public final String key;

    public MuscleGroup(int index, String localizedName, String label, String key) {
        this.localizedName = localizedName;
        this.label = label;
        this.key = key;
    }

    /**
     * Builds a new list on every call, in the fixed order 1 to 17, so a caller may change it
     * freely. The context must be non-null because every entry reads a string resource.
     */
    public static ArrayList<MuscleGroup> getAll(Context context) {
        ArrayList<MuscleGroup> muscleGroups = new ArrayList<>();
        muscleGroups.add(new MuscleGroup(1, context.getString(R.string.workout_muscles_biceps), "Biceps", "biceps"));
        muscleGroups.add(new MuscleGroup(2, context.getString(R.string.workout_muscles_chest), "Chest", "chest"));
        muscleGroups.add(new MuscleGroup(3, context.getString(R.string.workout_muscles_quads), "Quads", "quadriceps"));
        muscleGroups.add(new MuscleGroup(4, context.getString(R.string.workout_muscles_triceps), "Triceps", "triceps"));
        muscleGroups.add(new MuscleGroup(5, context.getString(R.string.workout_muscles_abdominals), "Abdominals", "abdominals"));
        muscleGroups.add(new MuscleGroup(6, context.getString(R.string.workout_muscles_shoulders), "Shoulders", "shoulders"));
        muscleGroups.add(new MuscleGroup(7, context.getString(R.string.workout_muscles_forearms), "Forearms", "forearms"));
        muscleGroups.add(new MuscleGroup(8, context.getString(R.string.workout_muscles_lats), "Lats", "lats"));
        muscleGroups.add(new MuscleGroup(9, context.getString(R.string.workout_muscles_traps), "Traps", "traps"));
        muscleGroups.add(new MuscleGroup(10, context.getString(R.string.workout_muscles_lower_back), "Lowerback", "lower back"));
        muscleGroups.add(new MuscleGroup(11, context.getString(R.string.workout_muscles_traps_midback), "Traps_middle", "middle back"));
        muscleGroups.add(new MuscleGroup(12, context.getString(R.string.workout_muscles_hamstrings), "Hamstrings", "hamstrings"));
        muscleGroups.add(new MuscleGroup(13, context.getString(R.string.workout_muscles_glutes), "Glutes", "glutes"));
        muscleGroups.add(new MuscleGroup(14, context.getString(R.string.workout_muscles_calves), "Calves", "calves"));
        muscleGroups.add(new MuscleGroup(15, context.getString(R.string.workout_muscles_abductors), "Abductors", "abductors"));
        muscleGroups.add(new MuscleGroup(16, context.getString(R.string.workout_muscles_adductors), "Adductors", "adductors"));
        muscleGroups.add(new MuscleGroup(17, context.getString(R.string.workout_muscles_neck), "Neck", "neck"));
        return muscleGroups;
    }

    /**
     * Joins the prefix from AppUtils2.prefixPath, the label and .png to form the icon file name.
     */
    public final String getIconName() {
        Supplier supplier = SupplierHolder.supplier;
        String prefix = new String(new byte[]{});
        return ColorMath.concat(new StringBuilder(prefix).append(AppUtils2.prefixPath("")), label, ".png");
    }
}
