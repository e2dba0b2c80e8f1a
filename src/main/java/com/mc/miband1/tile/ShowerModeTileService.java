/*
 * Quick Settings tile for shower mode. While the tile is visible, a permission-guarded receiver is
 * registered and the current state is requested through an ActionConsumer that holds this service.
 * refreshTile shows the tile as active when the remaining time is positive. A click is blocked by
 * a firmware limit for known band sources, or by a failed state check. Otherwise it sends the
 * toggle action and shows a loading toast, and the tile's look is left to the receiver or consumer
 * to update.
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
import unnamed.ActionConsumer;
import unnamed.IntentDispatchReceiver;
import unnamed.TextHelpers;
import unnamed.ColorMath;

public class ShowerModeTileService extends TileService {
    public static final int defaultState = 0;

    /**
     * Built with this service and index 13; it lives only between onStartListening and
     * onStopListening.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 13);

    public final void refreshTile(long millis) {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        Icon icon = Icon.createWithResource(getApplicationContext(), R.drawable.shower);

        tile.setIcon(icon);
        tile.setLabel(getString(R.string.shower_mode));
        // Any positive time, such as 60000, shows the tile as active; zero or a negative value
        // shows it as inactive.
        if (millis > 0) {
            tile.setState(Tile.STATE_ACTIVE);
        } else {
            tile.setState(Tile.STATE_INACTIVE);
        }
        tile.setContentDescription(getString(R.string.shower_mode_hint));
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        super.onClick();
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // The firmware limit blocks the click only when isKnownBandSource is also true; for other
        // sources the state check below decides.
        if (userPreferences.isKnownBandSource() && BandUtils.isFwLimitationActive(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), TextHelpers.joinStrings(getApplicationContext(), R.string.new_watch_firmware_feature_not_available, new StringBuilder(), "\n", R.string.new_firmware_feature_use_officialapp), Toast.LENGTH_LONG).show();
            return;
        }

        // When the result equals what byteAt returns for 45, only the error toast is shown and the
        // action is not sent.
        if (new AppStateChecker().refreshState(getApplicationContext()) == AppStateChecker.byteAt(45)) {
            try {
                Toast.makeText(getApplicationContext(), AppStrings.errorMessage, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        } else {
            // The tile is not redrawn directly after sending; its new state arrives through the
            // receiver or the consumer.
            AppUtils2.sendAction(getApplicationContext(), "6eee4bc7-fa69-46e9-a2d4-2a85178be895");
            try {
                Toast.makeText(getApplicationContext(), getString(R.string.loading), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }

        }
    }


    @Override
    public final void onStartListening() {
        super.onStartListening();

        // Only senders holding the permission from AppStrings can reach this exported receiver.
        ContextCompat.registerReceiver(this, receiver, ColorMath.createIntentFilter("dbf2cd99-f647-4a3b-832c-21b11623b63c"), (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);

        // Requests the current shower state each time the tile becomes visible; the answer goes to
        // an ActionConsumer built with this service and index 11.
        AppUtils2.requestWithCallback(getApplicationContext(), "f5c6afcd-ad13-4376-9161-b4c242040859", "daf35101-d28b-4c49-929b-323b933fca60", new ActionConsumer(this, 11));
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        try {
            // Errors are swallowed, for example if the receiver was never registered.
            unregisterReceiver(receiver);
        } catch (Throwable e){
        }
    }

}
