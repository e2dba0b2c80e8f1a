/*
 * Checked-change listener for notification settings: kind picks which UserPreferences flag
 * receives the new checked state, and each branch saves the preferences right after setting it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 upper-case text, 1 forced text mode, 2 keep notification on watch, 3 turn screen on, 4
     * first-notification-time mode, and any other value customized mode.
     */
    public final int kind;
    public final AppsNotificationFragment owner;

    public PreferenceToggleListener(AppsNotificationFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean b) {
        final AppsNotificationFragment owner = this.owner;
        switch (kind) {
            case 0:
                // Each case fetches the preferences singleton again through the fragment's
                // context.
                UserPreferences preferences = UserPreferences.getInstance(owner.getContext());
                preferences.setNotificationTextUpperCase(b);
                preferences.savePreferences(owner.getContext());
                break;
            case 1:
                preferences = UserPreferences.getInstance(owner.getContext());
                preferences.setForceNotificationTextMode(b);
                preferences.savePreferences(owner.getContext());
                break;
            case 2:
                preferences = UserPreferences.getInstance(owner.getContext());
                preferences.setKeepNotificationWatch(b);
                preferences.savePreferences(owner.getContext());
                break;
            case 3:
                preferences = UserPreferences.getInstance(owner.getContext());
                // The new state is stored only when checkAndReport returns something other than
                // decoyValueByIndex(49); when the two are equal, false is stored, so turning the
                // switch on saves nothing.
                if(new AppIntegrityChecker3().checkAndReport(owner.getContext()) != AppIntegrityChecker3.decoyValueByIndex(49)) {
                    preferences.setTurnScreenOnNotification(b);
                } else {
                    preferences.setTurnScreenOnNotification(false);
                }
                // The preferences are saved in both outcomes, so a forced false is also persisted.
                preferences.savePreferences(owner.getContext());
                break;
            case 4:
                preferences = UserPreferences.getInstance(owner.getContext());
                preferences.setModeFirstNotificationTime(b);
                preferences.savePreferences(owner.getContext());
                break;
            default:
                preferences = UserPreferences.getInstance(owner.getContext());
                preferences.setModeNotificationCustomized(b);
                preferences.savePreferences(owner.getContext());
                // Only the default case also touches the view, updating the visibility of the
                // notification-clear control under rootView.
                owner.updateNotificationClearVisibility(owner.rootView);
        }
    }
}
