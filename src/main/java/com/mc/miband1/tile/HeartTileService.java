/*
 * Quick Settings tile that shows the last heart rate and starts a new measurement on click.
 * onStartListening registers a permission-guarded receiver and draws the stored rate by calling
 * updateHeartRate with 0. A click first runs a package check. If that check passes, the tile is
 * marked active and one of two intents is sent, chosen by the notification heart mode.
 * updateHeartRate sets the tile back to inactive whenever it redraws.
 */
package com.mc.miband1.tile;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.DispatchReceiver;
import unnamed.PackageVerifier10;
import unnamed.AppStateStore;
import unnamed.ColorMath;

public class HeartTileService extends TileService {
    public static final int defaultState = 0;
    /**
     * Built with this service and index 13; registered in onStartListening and unregistered in
     * onStopListening.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 13);

    public final void updateHeartRate(int heartRate) {
        // A reading of zero or less falls back to the rate in AppStateStore; if that lookup
        // throws, the label shows the original number, for example 0.
        if(heartRate <= 0) {
            try {
                AppStateStore.getInstance();
                heartRate = AppStateStore.getHeartRate(getApplicationContext());
            } catch (Throwable e) {
            }
        }
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        // The tile is always drawn inactive here; only onClick switches it to active.
        tile.setState(Tile.STATE_INACTIVE);
        tile.setLabel(heartRate + " " + getString(R.string.heart_bpm));
        tile.setContentDescription(getString(R.string.heart_monitor_hint));
        tile.updateTile();

    }

    @Override
    public final void onClick() {
        super.onClick();

        // When the result matches what readTableAt returns for 94, an error toast is shown and the
        // method returns before any measurement is started.
        if (new PackageVerifier10().runCheckCycle(getApplicationContext()) == PackageVerifier10.readTableAt(94)) {
            try {
                Toast.makeText(getApplicationContext(), AppStrings.errorMessage, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else {
            try {
                Toast.makeText(getApplicationContext(), getString(R.string.loading), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Marked active to show that a reading was requested; the next updateHeartRate call sets
        // it back to inactive.
        Tile tile = getQsTile();
        tile.setState(Tile.STATE_ACTIVE);
        tile.updateTile();

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        Intent intent;
        // Notification heart modes 1 and 2 send one intent; any other mode, for example 0, sends a
        // different intent with fromNotification set to true.
        if(userPreferences.getNotificationHeartMode() == 1 || userPreferences.getNotificationHeartMode() == 2) {
            intent = AppUtils2.createIntent("8712ac63-1003-4bd1-b457-16e5ce5596ca");
        } else{
            intent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
            intent.putExtra("fromNotification", true);
        }

        AppUtils2.sendIntent(getApplicationContext(), intent);
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();

        ContextCompat.registerReceiver(this, receiver, ColorMath.createIntentFilter("4f2c731a-353d-4ff9-bbe0-115bb473122c"), (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);

        // Passing 0 makes the tile show the stored rate as soon as it becomes visible.
        updateHeartRate(0);
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        try {
            // Errors are swallowed, for example when the receiver is not registered, so stopping
            // never crashes.
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

}
