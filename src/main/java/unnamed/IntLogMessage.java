/*
 * Builds the text of a Bluetooth broadcast log line from a bond state value.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * A BLE log line about one int value; kind 5 is a change of the bond state.
 */
public final class IntLogMessage implements EventDescriber {
    public final int value;
    public final int kind;

    public IntLogMessage(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @NonNull
    @Override
    public final String describe() {
        final String stateName;
        // 10, 11 and 12 are Android's BluetoothDevice bond constants. Any other value is named
        // UNKNOWN, so 13 gives "... UNKNOWN (13)".
        switch (value) {
            case 10:
                stateName = "BOND_NONE";
                break;
            case 11:
                stateName = "BOND_BONDING";
                break;
            case 12:
                stateName = "BOND_BONDED";
                break;
            default:
                stateName = "UNKNOWN";
                break;
        }
        // The raw number follows the name, so it stays visible even for UNKNOWN.
        return "[Broadcast] Bond state changed to: " + stateName + " (" + value + ")";
    }
}
