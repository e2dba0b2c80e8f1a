/*
 * Runs one step of an exchange with a scale, chosen by type, against a shared DeviceSupport.
 * performAction handles type 7: it returns false while user ids are still arriving and otherwise
 * writes a user create or select command. It hands other types to ActionRunner. onAction writes
 * command bytes or changes device state for types 0 to 6 and 8. Type 2 resets the user bookkeeping
 * that type 7 later waits on.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.util.Collections;
import java.util.TreeSet;

public final class ScaleCommandTask extends ActionRunner {
    public final int type;
    public final DeviceSupport scale;

    public ScaleCommandTask(DeviceSupport device, int type) {
        this.type = type;
        scale = device;
    }

    @Override
    public boolean performAction() {

        switch (type) {

            case 7: {

                DeviceSupport device = scale;
                Context context = device.context;

                int userId = device.userId;
                // -1 is the value type 2 stores before any user id is known.
                if (userId == -1) {
                    int size = device.userIds.size();
                    int maxUsers = device.maxUsers;
                    // wait until all user ids reported by the scale have arrived
                    if (size < maxUsers || maxUsers == -1) {
                        return false;
                    }
                }

                int currentUserId = device.userId;
                // Id 0 leads to the new-user path, which is refused when maxUsers equals limit.
                if (currentUserId == 0) {
                    if (device.maxUsers == device.limit) {
                        device.state = 151;
                        device.finish();
                        ((ScaleListener) device.owner).showError("Cannot create new user on scale");
                    } else {
                        UserPreferences pref = UserPreferences.getInstance(context);

                        // The initials are the first three bytes of the upper-cased name, padded
                        // with zeros: a name "bo" gives 'B', 'O', 0.
                        String name = String.valueOf(pref.getUsername());
                        byte[] initials = {0, 0, 0};
                        byte[] nameBytes = name.toUpperCase().getBytes();
                        System.arraycopy(nameBytes, 0, initials, 0, Math.min(3, nameBytes.length));

                        // activityFactor + 1 is kept only when it is from 1 to 4; otherwise 1 is
                        // sent. Factor 2 gives 3, while factor 4 gives 5 and falls back to 1.
                        byte level = (byte) (pref.getActivityFactor() + 1);
                        byte activityLevel = level <= 0 || level >= 5 ? (byte) 1 : level;

                        // The new id is one above the largest known id: with ids {101, 102} it is
                        // 103, and with none it is 101. The birth year is sent as an offset from
                        // 1900. Height is cast to a byte, so 180 becomes -76 (bits 0xB4). The last
                        // byte holds the activity level in its low bits, with bit 7 set when
                        // isGender() is false.
                        device.write(new byte[] {
                                device.header, 49, 0, 0, 0, 0, 0, 0, 0,
                                (byte) (device.userIds.size() > 0 ? Collections.max(device.userIds) + 1 : 101),
                                initials[0], initials[1], initials[2],
                                (byte) (pref.getBirthdayYear() - 1900), pref.getBirthdayMonth(), pref.getBirthdayDay(),
                                (byte) pref.getHeight(),
                                (byte) (activityLevel | (!pref.isGender() ? 1 : 0) << 7)
                        });
                    }
                } else {
                    // Any non-zero id is sent as the last byte.
                    device.write(new byte[] {device.header, 54, 0, 0, 0, 0, 0, 0, 0, (byte) currentUserId});
                }

                return true;
            }

            default:
                return super.performAction();
        }
    }

    @Override
    public void onAction() {
        int i = type;
        DeviceSupport device = scale;

        switch (i) {

            case 0:

                // Sets the same state value as the refused user creation in type 7.
                device.state = 151;
                device.finish();

                break;

            case 1:

                device.write(new byte[] {-22, 2});

                break;

            case 2:

                // Restores the not-yet-known values that make type 7 wait, before notifications
                // are enabled.
                device.userId = -1;
                device.maxUsers = -1;
                device.limit = -1;
                device.userIds = new TreeSet<>();
                device.enableNotification(BleUuids.service, BleUuids.notifyCharacteristic, BleUuids.clientCharacteristicConfig);

                break;

            case 3:

                // Keeps the high nibble of header and sets the low nibble to 6: with header 0x5C
                // the first byte is 0x56.
                device.write(new byte[] {
                        (byte) (device.header & 0xF0 | 6),
                        1
                });
                break;

            case 4:

                // The current time in whole seconds, split into four bytes by AppUtils2.writeInt
                // at offset 0.
                long seconds = System.currentTimeMillis() / 1000L;
                byte[] timeBytes = new byte[4];

                AppUtils2.writeInt(0, seconds, timeBytes);

                // The high nibble of header with a low nibble of 9.
                device.write(new byte[] {
                        (byte) (9 | device.header & 0xF0),
                        timeBytes[0], timeBytes[1], timeBytes[2],
                        timeBytes[3]
                });
                break;

            case 5:

                byte[] value = new byte[]{device.header, 77, 0};

                int scaleType = UserPreferences.getInstance(device.context).getWeightUnit();
                // Weight units 0, 1 and 2 map to 1, 2 and 4; any other unit leaves the byte at 0.
                switch (scaleType) {
                    case 0:
                        value[2] = 1;
                        break;
                    case 1:
                        value[2] = 2;
                        break;
                    case 2:
                        value[2] = 4;
                        break;
                }

                device.write(value);

                break;

            case 6:
                device.write(new byte[] {device.header, 51});
                break;

            case 8:
                int id = device.userId;
                // Nothing is written while the user id is 0.
                if (id != 0) {
                    device.write(new byte[] {
                            device.header,
                            65,
                            0, 0, 0, 0, 0, 0, 0, (byte) id
                    });
                }
                break;
        }
    }
}
