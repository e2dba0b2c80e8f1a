/*
 * Runs when a Bluetooth profile connects for a device, unless the band is in a pairing step that
 * is busy and cannot be interrupted. It queues notification commands for the configured address
 * and, for a known band source, also sends a text message built from the stored rule.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

public final class ProfileConnectListener extends PairAction {
    public final BLEManager bleManager;
    public final String address;
    public final UserPreferences preferences;
    public final Context context;
    public final com.mc.miband1.model.NotificationRule userInfo;

    public ProfileConnectListener(BLEManager manager, String s, UserPreferences preferences, Context context, com.mc.miband1.model.NotificationRule info) {
        super();
        bleManager = manager;
        address = s;
        this.preferences = preferences;
        this.context = context;
        userInfo = info;
    }

    @Override
    public final void accept(Object o, Object o1) {
        BluetoothProfile profile = (BluetoothProfile) o;
        BluetoothDevice device = (BluetoothDevice) o1;

        BLEManager manager = this.bleManager;
        BandState state = manager.pairingState;
        // Proceeds when pairing is idle, or when it is busy but marked interruptible.
        if (!state.busy || state.interruptible) {
            // The queued commands come from a fresh rule of type 1998 with an empty title, not
            // from the stored userInfo, which is used only for the message below.
            NotificationRule rule = new NotificationRule();
            rule.setType(1998);
            rule.setNotificationTitle("");
            String address = this.address;
            manager.runQueue(BlePacket.buildNotificationCommands(manager, address, "", rule, false));

            UserPreferences preferences = this.preferences;
            if (preferences.isKnownBandSource()) {
                com.mc.miband1.model.NotificationRule info = this.userInfo;
                manager.sendMessage(TextCommand.buildMessagePacket(this.context, address, info, true));
            }
        }
    }
}
