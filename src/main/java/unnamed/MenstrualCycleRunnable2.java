package unnamed;

import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

/**
 * Action code 0 refreshes the calendar; any other code saves the selected day (the debounced
 * save after the symptoms note changes).
 */
public final class MenstrualCycleRunnable2 implements Runnable
{
    public final int action;
    public final MenstrualCycleActivity activity;
    
    public MenstrualCycleRunnable2(final MenstrualCycleActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // The calendar refresh is skipped once the activity is finishing or destroyed. A
                // callback that arrives late therefore never touches a dead UI.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.refreshCalendar();
                }
                return;
            }
            default: {
                // Unlike the refresh, this call has no lifecycle guard.
                this.activity.saveCurrentDay();
                return;
            }
        }
    }
}
