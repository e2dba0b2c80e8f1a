/*
 * Handles the band's alarm-sync replies according to the first byte. A 15 sends command 15 back
 * with byte 9 and an empty payload. A 10 carries a count byte followed by ten-byte alarm records.
 * For each record, the handler syncs the enabled flag of the matching smart alarm in
 * UserPreferences and broadcasts a per-alarm intent only when that flag changed. It then
 * dispatches one service intent carrying all eight alarm settings and the DND mode.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

// Parses smart alarm sync responses from the band and notifies the app of alarm state changes.
public class SmartAlarmSyncHandler extends BleCommandHandler {

    public SmartAlarmSyncHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public final void handle(BatteryNotifier characteristic, int status, byte[] value) {
        // Null or empty values are ignored, and any first byte other than 15 or 10 falls through
        // with no action.
        if (value != null && value.length > 0) {
            if (value[0] == 15) {
                BleCommands.sendCommand(super.bleManager, 15, (byte) 9, new byte[0], false);
            } else if (value[0] == 10) {
                // Byte 1 is read unsigned as the record count. The bytes after the two-byte header
                // must form whole 10-byte records: length 22 holds records at offsets 2 and 12,
                // while length 21 is dropped entirely, with no preference change and no summary
                // intent.
                int alarmCount = value[1] & 0xFF;
                if ((value.length - 2) % 10 == 0) {
                    UserPreferences preferences = UserPreferences.getInstance(super.bleManager.context);
                    for (int i = 0; i < alarmCount; i++) {
                        boolean enabled = false;
                        // A state byte of 4 or 5 means enabled, any other value means disabled.
                        // The byte after it is read unsigned and selects which alarm setting the
                        // record updates.
                        if ((value[(i * 10) + 2] & 0xff) == 5 || (value[(i * 10) + 2] & 0xff) == 4) {
                            enabled = true;
                        }
                        int alarmType = value[(i * 10) + 3] & 0xff;
                        SmartAlarmScheduler scheduler = SmartAlarmScheduler.INSTANCE;
                        DeviceInfo4 smartAlarm = SmartAlarmScheduler.getSettingsForType(preferences, alarmType);
                        // Comparing before writing limits the per-alarm intent to real changes, so
                        // a repeated identical reply sends only the summary intent.
                        if (smartAlarm.isConnected() != enabled) {
                            smartAlarm.setConnected(enabled);
                            Intent intent = AppUtils2.createIntent("b889f1fc-d637-4d7b-b1c9-e719d0a51e04");
                            intent.putExtra("alarmNumber", alarmType);
                            intent.putExtra("onlyApp", true);
                            AppUtils2.sendIntent(super.bleManager.context, intent);
                        }
                    }
                    // Sent once after the loop, so it carries the updated preferences, including
                    // alarms the reply did not mention.
                    Intent intent2 = AppUtils2.createIntent(AppStrings.serviceAction);
                    intent2.putExtra("type", "0c3059d8-ed0d-4da9-b75d-ac5c184d5f2a");
                    intent2.putExtra("smartAlarm1", (Parcelable) preferences.getSmartAlarm1());
                    intent2.putExtra("smartAlarm2", (Parcelable) preferences.getSmartAlarm2());
                    intent2.putExtra("smartAlarm3", (Parcelable) preferences.getSmartAlarm3());
                    intent2.putExtra("smartAlarm4", (Parcelable) preferences.getSmartAlarm4());
                    intent2.putExtra("smartAlarm5", (Parcelable) preferences.getSmartAlarm5());
                    intent2.putExtra("smartAlarm6", (Parcelable) preferences.getSmartAlarm6());
                    intent2.putExtra("smartAlarm7", (Parcelable) preferences.getSmartAlarm7());
                    intent2.putExtra("smartAlarm8", (Parcelable) preferences.getSmartAlarm8());
                    intent2.putExtra("dndMode", preferences.getBandSettingsDNDMode());
                    BaseService.dispatchIntent(super.bleManager.context, intent2);
                }
            }
        }
    }
}
