/*
 * Puts a motivational message in a text view based on the step count compared with the user's
 * goal. It picks a new random string resource only when the count has moved enough. The chosen
 * resource id and the last count live in static fields of MainAppActivity, so all runs share them
 * and the text stays the same across small updates. When the preference is off, mode 0 hides the
 * view and other modes return early.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Updates home motivational text based on current progress.
 */
public final class MotivationalStepsUpdater implements Runnable {
    public final int mode;

    public final Context context;

    public final TextView textView;

    public final int steps;

    public final int pace;

    public final long deadlineMillis;

    public final int goal;

    public MotivationalStepsUpdater(Context context, TextView textView, int steps, int pace, long deadlineMillis, int goal, int mode) {
        this.mode = mode;
        this.context = context;
        this.textView = textView;
        this.steps = steps;
        this.pace = pace;
        this.deadlineMillis = deadlineMillis;
        this.goal = goal;
    }

    @Override
    public void run() {
        final long deadlineMillisTemp = deadlineMillis;
        final int stepsGoal;
        // Without preferences the goal falls back to 8000 steps.
        UserPreferences spc = UserPreferences.getInstance(context);
        if (spc != null) {
            stepsGoal = spc.getStepsGoal();
            if (!spc.isEnableHomeMotivational2()) {
                // With the preference off, a non-zero mode stops here and leaves the view alone,
                // while mode 0 hides the view but still fills in its text.
                if (mode != 0) {
                    return;
                }
                textView.setVisibility(View.GONE);
            } else if (mode == 0) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            stepsGoal = 8000;
        }
        // Mode 0 has already set the visibility from the preference
        if (mode != 0) {
            textView.setVisibility(View.VISIBLE);
        }
        boolean newMessage = false;
        // A new message is picked when no resource id is stored yet, when the count went down, or
        // when it rose by more than 40. With a last count of 500, a count of 530 keeps the message
        // and 541 picks a new one.
        if (MainAppActivity.resultCounter == 0 ||
                (MainAppActivity.requestCounter > steps || steps - MainAppActivity.requestCounter > 40
                )) {
            newMessage = true;
        }
        // The current count is saved for the next run's comparison.
        MainAppActivity.requestCounter = steps;

        try {
            // There are three bands: under 1000 steps, from 1000 up to the goal, and the goal
            // reached or passed. Each band has its own numbered set of string names.
            if (steps < 1000) {
                if (newMessage) {
                    MainAppActivity.resultCounter = AppUtils2.getStringIdByName(context, "steps_motivational_start_" + AppUtils2.randomInt(1, 9));
                }
                textView.setText(context.getString(MainAppActivity.resultCounter));
            } else if (steps < stepsGoal) {
                if (newMessage) {
                    // In the middle band, a pace under 80 picks from the fast set and any other
                    // pace picks from the middle set.
                    if (pace < 80) {
                        MainAppActivity.resultCounter = AppUtils2.getStringIdByName(context, "steps_motivational_fast_" + AppUtils2.randomInt(1, 4));
                    } else {
                        MainAppActivity.resultCounter = AppUtils2.getStringIdByName(context, "steps_motivational_middle_" + AppUtils2.randomInt(1, 5));
                    }
                }
                textView.setText(context.getString(MainAppActivity.resultCounter));
                // The time left until the deadline is cut to an int number of milliseconds and
                // rounded down to a multiple of 15, so 125000 becomes 124995.
                int diff = (int) (deadlineMillisTemp - System.currentTimeMillis());
                diff = diff - diff % 15;

                if (diff > 0) {
                    String text = textView.getText().toString().trim();
                    // A comma is added when the message has no closing punctuation, so the time
                    // phrase reads as its continuation.
                    if (!text.endsWith("!") && !text.endsWith(",") && !text.endsWith(".") && !text.endsWith("?") && !text.endsWith(";") && !text.endsWith(":")) {
                        text = text + ",";
                    }
                    // The goal and the whole minutes left fill the progress template, so 124995 ms
                    // gives 2 minutes.
                    textView.setText(text + " " + String.format(context.getString(R.string.steps_motivational_progress_time), String.valueOf(goal), AppUtils2.formatMinutes(diff / (60 * 1000), context)));
                }
            } else {
                if (newMessage) {
                    MainAppActivity.resultCounter = AppUtils2.getStringIdByName(context, "steps_motivational_done_" + AppUtils2.randomInt(1, 7));
                }
                textView.setText(context.getString(MainAppActivity.resultCounter));
            }
        } catch (Exception e) {
            // On any exception, mode 0 clears the text and other modes show a fixed fallback.
            e.printStackTrace();
            textView.setText(mode == 0 ? "" : "Start moving!");
        }
    }
}
