/*
 * Reacts to a band message by its first byte; any other first byte is ignored. 0x07 carries a
 * ringer flag in its second byte, so the array needs at least two bytes. 0x05 asks for the call
 * state. Replies go out as command 0x3b.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

public class BandResponseHandler extends BleCommandHandler {

    public BandResponseHandler(BLEManager manager) {
        super(manager);
    }

    @Override
    public final void handle(BatteryNotifier sync, int healthEngineVersion, byte[] value) {
        if (value[0] == 0x07) {
            boolean phoneRinging = value[1] == 0x01;
            BleCommands.sendCommand(bleManager, 0x3b, new byte[]{0x08, 0x01});
            UserPreferences userPreferences = UserPreferences.getInstance(bleManager.context);
            // The silent-phone button action runs only when it is enabled, is not set to 100, and
            // SystemCheck reports the state for 111. Otherwise the ringer is switched, unless
            // ringer control is disabled, and the flag is echoed back with sub-code 0x03.
            if (userPreferences.isButtonSilentPhoneActionEnabled() && userPreferences.getButtonSilentPhoneAction() != 100 && SystemCheck.getInstance().getState(bleManager.context) == SystemCheck.stateOf(111)) {
                AudioPlayerStatus.INSTANCE.executeButtonAction(bleManager.context, 102, userPreferences.getButtonSilentPhoneAction(), null);
            } else {
                if (!UserPreferences.getInstance(bleManager.context).isRingerControlDisabled())
                    bleManager.setAudioMode(phoneRinging, new TileCacheTrimTask(15));
                BleCommands.sendCommand(bleManager, 0x3b, new byte[]{0x03, (byte) (phoneRinging ? 0x01 : 0x00)});
            }
        } else if (value[0] == 0x05) {
            // Replies 0x01 when AppUtils2.queryState returns 0, and 0x00 otherwise.
            boolean phoneEnd = AppUtils2.queryState(bleManager.context) == 0;
            BleCommands.sendCommand(bleManager, 0x3b, new byte[]{0x03, (byte) (phoneEnd ? 0x01 : 0x00)});
        }
    }

}
