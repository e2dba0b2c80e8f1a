/*
 * Handles a dialog button for the button-settings screen, chosen by the kind given at
 * construction. Kinds 0 and 1 both start CameraActivity from the fragment. Any other kind stores
 * heart-monitor mode 1 in the user preferences and saves them. It then sends an intent built from
 * a fixed identifier, carrying the enabled flag, a user-presence flag and the interval read back
 * from the preferences.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.CameraActivity;

public final class DialogClickAction implements DialogInterface.OnClickListener {

    public final int kind;
    public final ButtonSettingsFragment fragment;

    public DialogClickAction(ButtonSettingsFragment buttonSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = buttonSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), CameraActivity.class));
                break;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), CameraActivity.class));
                break;
            default:
                // The mode is set and saved before the extras are read, so the enabled flag and
                // interval in the intent are read after mode 1 is in place.
                UserPreferences.getInstance(this.fragment.getContext()).setHeartMonitorMode(1);
                UserPreferences.getInstance(this.fragment.getContext()).savePreferences(this.fragment.getContext());
                Intent intent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
                intent.putExtra("enabled", UserPreferences.getInstance(this.fragment.getContext()).isHeartMonitorEnabled());
                // userPresence is always sent as true from this path.
                intent.putExtra("userPresence", true);
                intent.putExtra("interval", UserPreferences.getInstance(this.fragment.getContext()).getHeartMonitorInterval());
                AppUtils2.sendIntent(this.fragment.getContext(), intent);
                break;
        }
    }
}
