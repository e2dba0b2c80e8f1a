/*
 * Saves a UserPreferences object through the owner service's BLE protocol handler when run; every
 * mode value takes the same call.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceSaveTask implements Runnable {

    public final int mode;
    public final UserPreferences preferences;
    public final BandActionReceiver owner;

    public PreferenceSaveTask(BandActionReceiver owner, UserPreferences preferences, int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.owner = owner;
    }

    @Override
    public final void run() {
        UserPreferences prefs;
        switch(this.mode) {
            case 0:
                prefs = this.preferences;
                // The chain owner.service.bleManager.protocolHandler is read when run executes,
                // not at construction, so each link must be non-null at that time.
                this.owner.service.bleManager.protocolHandler.savePreferences(prefs);
                break;
            default:
                prefs = this.preferences;
                this.owner.service.bleManager.protocolHandler.savePreferences(prefs);
        }

    }
}
