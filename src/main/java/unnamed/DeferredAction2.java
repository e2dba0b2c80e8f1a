/*
 * Runnable that performs one of two profile actions, picked by the integer code given at
 * construction and working through the activity reached from the listener's owner. Code 0 applies
 * the stored preferences immediately, while every other code first asks the user to confirm and
 * leaves the follow-up to the dialog's positive-button handler.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ProfileActionListener2;

public final class DeferredAction2 implements Runnable {
    public final int action;
    public final UserPreferences preferences;
    public final ProfileActionListener2 holder;

    public DeferredAction2(ProfileActionListener2 listener, UserPreferences preferences, int action) {
        this.action = action;
        this.preferences = preferences;
        this.holder = listener;
    }

    @Override
    public final void run() {
        UserPreferences userPreferences = this.preferences;
        ProfileActionListener2 listener = this.holder;
        // Only 0 is matched explicitly, so any other value, not just one specific code, takes the
        // confirmation branch.
        switch (this.action) {
            case 0:
                // The wait hint is posted before applyProfile runs, and the theme is refreshed
                // only after the new profile has been written into the app-wide preferences
                // instance.
                listener.owner.activity.postMessage(-1, listener.owner.activity.getString(R.string.app_init_wait_hint));
                ProfileHelper.applyProfile(listener.owner.activity.getApplicationContext(), UserPreferences.getInstance(listener.owner.activity.getApplicationContext()), userPreferences);
                listener.owner.activity.refreshTheme();
                return;
            default:
                // The positive button passes this runnable and the captured preferences to
                // DialogClickHandler5 with code 11; cancel only gets a ChoiceClickListener with
                // code 6, so nothing is applied here directly.
                new MaterialAlertDialogBuilder(listener.owner.activity).setTitle(listener.owner.activity.getString(R.string.confirm)).setMessage(listener.owner.activity.getString(R.string.are_you_sure)).setPositiveButton(listener.owner.activity.getString(android.R.string.yes), new DialogClickHandler5(this, userPreferences, false, 11)).setNegativeButton(listener.owner.activity.getString(android.R.string.cancel), new ChoiceClickListener(6)).show();
                return;
        }
    }
}
