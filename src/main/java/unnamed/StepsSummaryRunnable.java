package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

// Shows the day's step summary under UiUpdateTask2's step chart (kind 11, which nothing creates); plain: no caller shows the views it fills, so it holds the values and changes no view.
public final class StepsSummaryRunnable implements Runnable {
    public final UiUpdateTask2 task;
    public final View view;
    public final StepsData steps;
    public final UserPreferences userPreferences;
    public final int primary;
    public final int rest;
    public final int kind;

    public StepsSummaryRunnable(UiUpdateTask2 task, View view, StepsData steps, UserPreferences userPreferences, int primary, int rest, int kind) {
        this.task = task;
        this.view = view;
        this.steps = steps;
        this.userPreferences = userPreferences;
        this.primary = primary;
        this.rest = rest;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
