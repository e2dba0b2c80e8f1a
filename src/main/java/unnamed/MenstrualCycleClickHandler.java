/*
 * Handles button clicks on the menstrual cycle screen, chosen by the action index fixed at
 * construction. Actions 0–2 reload the currently selected date and pass a follow-up runnable whose
 * mode depends on the button. Action 3 moves the view back a month, and every other index moves it
 * forward.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

import java.time.LocalDate;

// Click handler for MenstrualCycleActivity buttons, dispatching on the action index.
public final class MenstrualCycleClickHandler implements View.OnClickListener {
    /**
     * Action to runnable mode is not one-to-one: 0 uses mode 2, 1 uses mode 0, and 2 uses mode 1.
     */
    public final int action;
    public final MenstrualCycleActivity activity;

    public MenstrualCycleClickHandler(MenstrualCycleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = MenstrualCycleActivity.defaultState;
                MenstrualCycleActivity menstrualCycleActivity = this.activity;
                // The date is read once, so loadDate and the runnable both get the same value even
                // if selectedDate changes later.
                LocalDate localDate = menstrualCycleActivity.selectedDate;
                menstrualCycleActivity.loadDate(localDate, new MenstrualCycleRunnable(menstrualCycleActivity, localDate, 2), true, true, true);
                return;
            case 1:
                int i2 = MenstrualCycleActivity.defaultState;
                MenstrualCycleActivity menstrualCycleActivity2 = this.activity;
                LocalDate localDate2 = menstrualCycleActivity2.selectedDate;
                menstrualCycleActivity2.loadDate(localDate2, new MenstrualCycleRunnable(menstrualCycleActivity2, localDate2, 0), true, true, true);
                return;
            case 2:
                int i3 = MenstrualCycleActivity.defaultState;
                MenstrualCycleActivity menstrualCycleActivity3 = this.activity;
                LocalDate localDate3 = menstrualCycleActivity3.selectedDate;
                menstrualCycleActivity3.loadDate(localDate3, new MenstrualCycleRunnable(menstrualCycleActivity3, localDate3, 1), true, true, true);
                return;
            // Only index 3 goes back. Index 4, and any other value outside 0–3, falls to default
            // and goes forward.
            case 3:
                int i4 = MenstrualCycleActivity.defaultState;
                this.activity.shiftMonth(-1);
                return;
            default:
                int i5 = MenstrualCycleActivity.defaultState;
                this.activity.shiftMonth(1);
                return;
        }
    }
}
