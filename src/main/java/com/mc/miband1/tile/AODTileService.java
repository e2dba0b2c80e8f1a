/*
 * Quick Settings tile for the always-on display feature. While the tile is visible,
 * onStartListening registers a broadcast receiver and asks for the current state through a
 * callback object that holds this service. onStopListening unregisters the receiver, so the two
 * calls must stay paired. refreshTile turns an integer state into the tile's icon, label and
 * active flag. A click is blocked by a firmware limit or a failed state check; otherwise it sends
 * an action and shows a short loading toast.
 */
package com.mc.miband1.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppStateChecker;
import unnamed.AppStrings;
import unnamed.BandUtils;
import unnamed.AppUtils2;
import unnamed.DispatchReceiver;
import unnamed.ActivityCallback;
import unnamed.TextHelpers;
import unnamed.ColorMath;

public class AODTileService extends TileService {
    public static final int defaultState = 0;

    /**
     * Built with this service and index 0, and registered only between onStartListening and
     * onStopListening.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 0);

    public final void refreshTile(int state) {
        Tile tile = getQsTile();
        // getQsTile returns null when the tile is not bound, and then nothing is drawn.
        if (tile == null) {
            return;
        }
        Icon icon = Icon.createWithResource(getApplicationContext(), R.drawable.baseline_watch_24);
        tile.setIcon(icon);
        tile.setLabel(getString(R.string.always_on_display));
        // States 0 and 1 show the tile as inactive; any other value, such as 2 or -1, shows it as
        // active.
        if (state == 0 || state == 1) {
            tile.setState(Tile.STATE_INACTIVE);
        } else {
            tile.setState(Tile.STATE_ACTIVE);
        }
        tile.setContentDescription(getString(R.string.always_on_display_hint));
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        super.onClick();
        // The returned instance is discarded; only the call on the application context is made
        // before the checks.
        UserPreferences.getInstance(getApplicationContext());

        // With the firmware limit active, the click shows two joined messages and sends nothing.
        if (BandUtils.isFwLimitationActive(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), TextHelpers.joinStrings(getApplicationContext(), R.string.new_watch_firmware_feature_not_available, new StringBuilder(), "\n", R.string.new_firmware_feature_use_officialapp), Toast.LENGTH_LONG).show();
            return;
        }

        // When the checker's result equals what byteAt returns for 45, only the error toast is
        // shown and no action is sent.
        if (new AppStateChecker().refreshState(getApplicationContext()) == AppStateChecker.byteAt(45)) {
            try {
                Toast.makeText(getApplicationContext(), AppStrings.errorMessage, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        } else {
            // The tile is not redrawn here; it changes only when the receiver or the callback
            // reports back.
            AppUtils2.sendAction(getApplicationContext(), "492c4b37-1968-4827-8b58-0bc202dd9eb5");
            try {
                Toast.makeText(getApplicationContext(), getString(R.string.loading), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }

        }
    }


    @Override
    public final void onStartListening() {
        super.onStartListening();

        // The receiver is exported but needs the permission string from AppStrings, so a sender
        // without that permission cannot reach it.
        ContextCompat.registerReceiver(this, receiver, ColorMath.createIntentFilter("612a3b35-a080-42fe-8a36-24429434fbc9"), (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);

        // Asks for the current state once each time the tile becomes visible, with the answer
        // going to an ActivityCallback that holds this service.
        AppUtils2.requestWithCallback(getApplicationContext(), "39b4cd9f-aead-4195-81db-10f8d68425fe", "631da890-4899-4d8b-9ab7-366cd50c9312", new ActivityCallback(this, 0));
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        // Relies on onStartListening having registered the receiver; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(receiver);
    }

}
