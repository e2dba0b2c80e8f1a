/*
 * Quick Settings tile that cycles the band's notification mode. refreshTile reads the mode from
 * UserPreferences and picks a state, icon and label for it. A click first passes a mode check. It
 * then advances the mode, saves the preferences and sends two actions. The receiver, registered
 * while the tile is visible, listens on the same action string as the first of those, and
 * onStartListening draws the tile at once.
 */
package com.mc.miband1.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.ModeGate;
import unnamed.IntentDispatchReceiver;
import unnamed.ColorMath;

public class SwitchModeTileService extends TileService {
    public static final int defaultState = 0;

    /**
     * Built with this service and index 17; registered in onStartListening and unregistered in
     * onStopListening.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 17);

    public final void refreshTile() {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        // The mode is read fresh on each refresh, so a change saved elsewhere shows the next time
        // the tile is redrawn.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        Icon icon;
        // Only mode 0 shows the tile as active. Modes 1 to 3 show it inactive, each with its own
        // icon and label. Any other value matches no case, so the previous icon, label and state
        // stay.
        switch (userPreferences.getMode()) {
            case 0:
                tile.setState(Tile.STATE_ACTIVE);
                icon = Icon.createWithResource(this, R.drawable.normal_mode);
                tile.setIcon(icon);
                tile.setLabel(getString(R.string.mode_normal));
                break;
            case 1:
                tile.setState(Tile.STATE_INACTIVE);
                icon = Icon.createWithResource(this, R.drawable.vibration_disabled);
                tile.setIcon(icon);
                tile.setLabel(getString(R.string.mode_vibrationdisabled));
                break;
            case 2:
                tile.setState(Tile.STATE_INACTIVE);
                icon = Icon.createWithResource(this, R.drawable.disableled_mode);
                tile.setIcon(icon);
                tile.setLabel(getString(R.string.mode_leddisabled));
                break;
            case 3:
                tile.setState(Tile.STATE_INACTIVE);
                icon = Icon.createWithResource(this, R.drawable.silence_mode);
                tile.setIcon(icon);
                tile.setLabel(getString(R.string.silent_mode_silent));
                break;
        }

        // The content description and updateTile run for every mode, including one that matched no
        // case.
        tile.setContentDescription(getString(R.string.tasker_activity_switch_mode_title));
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        super.onClick();

        // When the result equals what lookupMode returns for 125, an error toast is shown and the
        // mode is left unchanged.
        if (new ModeGate().checkMode(getApplicationContext()) == ModeGate.lookupMode(125)) {
            try {
                Toast.makeText(getApplicationContext(), AppStrings.errorMessage, Toast.LENGTH_LONG).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return;
        }

        // The mode is changed before saving so that the saved preferences hold the new mode;
        // saving first would store the old one.
        UserPreferences.getInstance(getApplicationContext()).cycleMode();
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        // This action string is the same one the receiver's filter is built from in
        // onStartListening; onClick itself does not call refreshTile.
        AppUtils2.sendAction(getApplicationContext(), "6ac89796-deec-4c45-8cce-0bdbc55e86fe");
        // The same second action is also sent by the profile tile after a profile switch.
        AppUtils2.sendAction(getApplicationContext(), "44bab626-d864-4f39-982f-c458fcd3a854");
    }


    @Override
    public final void onStartListening() {
        super.onStartListening();

        ContextCompat.registerReceiver(this, receiver, ColorMath.createIntentFilter("6ac89796-deec-4c45-8cce-0bdbc55e86fe"), (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        // Draws the current mode at once rather than waiting for a broadcast.
        refreshTile();
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        try {
            // Failures, such as a receiver that is not registered, are printed and ignored.
            unregisterReceiver(receiver);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
