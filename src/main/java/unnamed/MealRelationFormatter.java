package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;

/**
 * The text of a glucose reading's meal relation, as the measurement screen offers it: 0 general,
 * 1 fasting, 2 before a meal, 3 after a meal.
 */
public final class MealRelationFormatter {

    public static String label(int mealRelation, Context context) {
        switch (mealRelation) {
            case 1:
                return context.getString(R.string.health_fasting);
            case 2:
                return context.getString(R.string.health_before_meal);
            case 3:
                return context.getString(R.string.health_after_meal);
            default:
                return context.getString(R.string.health_meal_general);
        }
    }
}
