package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;

/**
 * The calories summary of today's home calories card, posted to the main thread by TaskRunnable5
 * after the chart: the card's view, the settings and the figures (the summed parts, the total and
 * the part shown on its own). The views the summary is written into are not in the checkout, so
 * the updater holds the figures and leaves the card as it is.
 */
public final class CaloriesSummaryUpdater implements Runnable {
    public final TaskRunnable5 task;
    public final View view;
    public final UserPreferences preferences;
    public final int caloriesRest;
    public final int calories;
    public final int caloriesPart;

    public CaloriesSummaryUpdater(TaskRunnable5 task, View view, UserPreferences preferences, int caloriesRest, int calories, int caloriesPart) {
        this.task = task;
        this.view = view;
        this.preferences = preferences;
        this.caloriesRest = caloriesRest;
        this.calories = calories;
        this.caloriesPart = caloriesPart;
    }

    @Override
    public final void run() {
    }
}
