/*
 * Dialog click handler that marks the owner's main activity for a reload and, depending on the
 * mode chosen at construction, also persists a preference change.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;

public final class ConfirmClickListener2 implements DialogInterface.OnClickListener {

    public final int mode;
    public final DialogChoiceListener2 owner;

    public ConfirmClickListener2(DialogChoiceListener2 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick (DialogInterface dialog, int which) {
        // Mode 0 only sets pendingReload; every other mode also turns off the notification access
        // prompt and saves the preferences.
        switch (this.mode) {
            case 0: {
                // Both branches reach the activity through owner, so owner must not be null.
                MainLiteActivity mainActivity = this.owner.activity;
                mainActivity.pendingReload = true;
                return;
            }
        }
        MainLiteActivity mainActivity2 = this.owner.activity;
        mainActivity2.pendingReload = true;
        // The flag is set on the shared preferences instance before savePreferences runs, so the
        // write includes it; both calls use the application context.
        UserPreferences.getInstance(mainActivity2.getApplicationContext()).setAskNotificationAccessDisabled();
        UserPreferences.getInstance(mainActivity2.getApplicationContext()).savePreferences(mainActivity2.getApplicationContext());
    }

}
