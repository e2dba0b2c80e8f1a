/*
 * Voice command handler whose only change from VoiceCommandHandler is reporting command id 16.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public class Band7BleManager extends VoiceCommandHandler {
    public Band7BleManager(BLEManager manager) {
        super(manager);
    }

    @Override
    public final int getCommandId() {
        return 16;
    }
}
