package unnamed;

import android.content.Context;

/**
 * Today's calories for the home calories cards (TaskRunnable5): the total by the chosen BMR formula
 * and activity factor, and the day's calories split in four parts. The formulas behind the formula
 * index and the split's sources are not in the checkout (the formula names are hidden), so no
 * calories are counted: the total is 0 and every part is 0.
 */
public final class CaloriesHelper {
    public static final int PARTS = 4;

    private CaloriesHelper() {
    }

    public static int computeCalories(Context context, int formula, int activityFactor) {
        return 0;
    }

    public static int[] getCaloriesBreakdown(Context context) {
        return new int[PARTS];
    }
}
