/*
 * Quick Settings tile that switches to the next profile. refreshTile always shows the tile as
 * active, labelled with the current profile name or a default. A click passes an install check,
 * switches the profile, redraws the tile and sends two actions. The first of those actions is also
 * the one the receiver is registered for while the tile is visible.
 */
package com.mc.miband1.tile;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppStrings;
import unnamed.InstallGuard;
import unnamed.AppUtils2;
import unnamed.IntentDispatchReceiver;
import unnamed.ColorMath;
import unnamed.ProfileHelper;

public class SwitchProfileTileService extends TileService {
    public static final int defaultState = 0;

    /**
     * Built with this service and index 18; registered in onStartListening and unregistered in
     * onStopListening.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 18);

    public final void refreshTile() {
        // The preferences are fetched before the null check, so this happens even when the tile is
        // unbound.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        // The state is always active; only the label changes from one profile to the next.
        tile.setState(Tile.STATE_ACTIVE);
        tile.setLabel(userPreferences.getProfileOrDefaultName());
        tile.setContentDescription(getString(R.string.profiles));
        tile.updateTile();

    }

    @Override
    public final void onClick() {
        super.onClick();

        // When the result equals what byteAt54 returns, the error toast is shown and no profile
        // switch happens.
        if (new InstallGuard().refreshState(getApplicationContext(), false) == InstallGuard.byteAt54()) {
            try {
                Toast.makeText(getApplicationContext(), AppStrings.errorMessage, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
            return;
        }

        // When switchToNextProfile returns false, a toast explains that there is no profile, but
        // the tile is still redrawn and both actions are still sent.
        if (!ProfileHelper.switchToNextProfile(getApplicationContext())) {
            try {
                Toast.makeText(getApplicationContext(), R.string.switch_profile_error_no_profile, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        }

        // Redraws directly so the new name shows without waiting for the broadcast below.
        refreshTile();
        AppUtils2.sendAction(getApplicationContext(), "26e42805-5660-4f15-921d-f5283773c66e");
        AppUtils2.sendAction(getApplicationContext(), "44bab626-d864-4f39-982f-c458fcd3a854");
    }


    @Override
    public final void onStartListening() {
        super.onStartListening();

        // The filter uses the same action string that onClick sends first, and the receiver needs
        // the permission from AppStrings.
        ContextCompat.registerReceiver(this, receiver, ColorMath.createIntentFilter("26e42805-5660-4f15-921d-f5283773c66e"), (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        refreshTile();

    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        // Needs the registration from onStartListening; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(receiver);
    }

}
