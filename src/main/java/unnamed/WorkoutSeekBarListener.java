/*
 * One seek bar listener class serves two bars of WorkoutNewActivity. On every progress change,
 * mode 0 refreshes the slow-pace text and any other mode refreshes the auto-pause text, whatever
 * the progress or fromUser values.
 */
package unnamed;

import android.widget.SeekBar;

import com.mc.miband1.ui.workouts.WorkoutNewActivity;

public final class WorkoutSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final WorkoutNewActivity activity;
    public final int mode;

    public WorkoutSeekBarListener(WorkoutNewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                int i = WorkoutNewActivity.DEFAULT_MODE;
                this.activity.updatePaceSlowText();
                break;
            }
            default:
                int i = WorkoutNewActivity.DEFAULT_MODE;
                this.activity.updateAutoPauseText();
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
