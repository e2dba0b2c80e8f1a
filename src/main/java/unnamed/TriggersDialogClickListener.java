/*
 * Handles a dialog click in the triggers screen, with the action fixed by the option given at
 * construction rather than by the clicked button. Option 0 opens the camera screen and leaves the
 * triggers activity running. Option 1 closes the activity, and any other value reads the
 * preferences instance and then closes it as well.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.CameraActivity;
import com.mc.miband1.ui.tools.TriggersActivity;

public final class TriggersDialogClickListener implements DialogInterface.OnClickListener {
    public final int option;
    public final TriggersActivity activity;

    public TriggersDialogClickListener(TriggersActivity owner, int selectedOption) {
        this.option = selectedOption;
        this.activity = owner;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (option) {
            case 0 : {
                Intent intent = new Intent(activity, CameraActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 1 : {
                activity.finish();
                break;
            }
            // Any option other than 0 or 1 ends up here, so an unexpected value still finishes the
            // activity.
            default : {
                int none = TriggersActivity.NONE;
                UserPreferences.getInstance(activity.getApplicationContext());
                activity.finish();
                break;
            }
        }
    }

}
