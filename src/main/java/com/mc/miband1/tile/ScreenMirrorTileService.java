/*
 * Quick Settings tile that starts phone screen mirroring. onClick runs an install check and then
 * either shows an error toast or sends one action. onStartListening only draws a fixed inactive
 * label and hint, and no receiver is registered, so the tile's look does not change while it is
 * visible.
 */
package com.mc.miband1.tile;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AppInstallTracker;

public class ScreenMirrorTileService extends TileService {

    @Override
    public final void onClick() {
        super.onClick();

        // A match with what timedLookupAt returns for 19 stops the click after the error toast,
        // and no action is sent.
        if (new AppInstallTracker().refresh(getApplicationContext()) == AppInstallTracker.timedLookupAt(19)) {
            try {
                Toast.makeText(getApplicationContext(), AppStrings.errorMessage, Toast.LENGTH_LONG).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return;
        }

        AppUtils2.sendAction(getApplicationContext(), "6c88820d-54e9-4aaa-abfc-ee2c38a5da99");
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // The returned instance is not used here.
        UserPreferences.getInstance(getApplicationContext());

        Tile tile = getQsTile();
        // Nothing is drawn while the tile is unbound.
        if (tile == null) {
            return;
        }
        tile.setState(Tile.STATE_INACTIVE);
        tile.setLabel(getString(R.string.tools_screen_mirror));
        tile.setContentDescription(getString(R.string.phone_screen_projection_hint));
        // Any failure while pushing the update is printed and ignored.
        try {
            tile.updateTile();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
