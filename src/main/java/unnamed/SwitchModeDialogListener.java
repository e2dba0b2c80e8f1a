package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tasker.TaskerSwitchModeActivity;

/**
 * Buttons of the save dialog of the Tasker switch mode screen: kind 1 saves (sendResult) and closes, any other kind
 * closes without saving.
 */
public final class SwitchModeDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TaskerSwitchModeActivity activity;

    public SwitchModeDialogListener(TaskerSwitchModeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.sendResult();
        }
        activity.finish();
    }
}
