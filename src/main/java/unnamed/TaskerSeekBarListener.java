package unnamed;

import android.widget.SeekBar;

import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;

/**
 * Refreshes the label of a seek bar of the Tasker workout start screen: kind 0 the auto pause
 * speed, any other kind the slow pace value.
 */
public final class TaskerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;
    public final TaskerWorkoutStartActivity activity;

    public TaskerSeekBarListener(TaskerWorkoutStartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 0) {
            activity.updateAutoPauseText();
        } else {
            activity.updatePaceSlowText();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
