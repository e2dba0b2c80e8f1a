package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.settings.MediaProjectionSettingsActivity;

/**
 * Dialog click handler for {@link MediaProjectionSettingsActivity}. The
 * {@code action} code selects what runs on click:
 *
 * <ul>
 *   <li>0 = finish the activity</li>
 *   <li>any other value = call {@link MediaProjectionSettingsActivity#onDialogAction()}</li>
 * </ul>
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final MediaProjectionSettingsActivity activity;

    /**
     * The action code is fixed at construction and read on every click.
     */
    public SettingsDialogListener(MediaProjectionSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 finishes the activity. Every other code, including negative ones, reaches
        // onDialogAction.
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                int i = MediaProjectionSettingsActivity.sharedState;
                activity.onDialogAction();
                break;
        }
    }
}
