/*
 * Handles the band's workout service, sending every message through BleCommands.send with code 25.
 * It registers configuration, reacts to incoming workout-state and status packets by updating the
 * stored pause flag, toggling the app's workout, launching screens or starting a worker thread,
 * and forwards app-side workout commands to the band as byte packets. buildLocationPayload packs
 * an optional config byte and a GPS fix into a little-endian block whose leading flags tell which
 * parts follow.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LocationCommandHandler extends BleCommandHandler implements RequestObserver {

    public LocationCommandHandler(BLEManager bleManager) {
        super(bleManager);
    }

    /**
     * The band's own workout service carries the live data while the user keeps it switched on
     * (the same preference on which WorkoutWarningManager picks this handler).
     */
    @Override
    public final boolean isEnabled() {
        return UserPreferences.getInstance(this.bleManager.context).isWorkoutServiceEnabled();
    }

    @Override
    public final boolean needsReset() {
        return true;
    }

    @Override
    public final void register(ConfigPayload payload) {
        // The registration message is three bytes: 2, the payload type code, then 0.
        BleCommands.send(bleManager, 25, new byte[]{2, payload.type.code, 0});
    }

    @Override
    public final void handle(BatteryNotifier payload, int length, byte[] bArr) {
        // The notifier is fetched lazily and kept on the payload; state code 4 on the lite path
        // clears it again.
        if (payload.notifier == null) {
            payload.notifier = WorkoutWarningManager.getInstance(this.bleManager);
        }
        boolean z = false;
        // First byte 17 is a workout-state packet whose second byte is a state code from 1 to 4;
        // other codes are ignored.
        if (bArr[0] == 17) {
            UserPreferences instance = UserPreferences.getInstance(bleManager.context);
            byte b = bArr[1];
            if (b == 1) {
                instance.setWorkoutPause(false);
                return;
            }
            if (b == 2) {
                // Codes 2 to 4 split the same way: with a lite band feature and no app session
                // only the stored pause flag and the notifier are touched, while with SystemCheck
                // state 51 and a running session the app's own workout is driven; when neither
                // holds nothing happens.
                if (instance.isAnyBandFeatureSupportedLite() && !instance.isWorkoutSession()) {
                    instance.setWorkoutPause(true);
                    return;
                } else if (SystemCheck.getInstance().getState(this.bleManager.context) == SystemCheck.stateOf(51) && instance.isWorkoutSession()) {
                    instance.setWorkoutPause(false);
                    BaseService baseService = (BaseService) this.bleManager.serviceRef.get();
                    if (baseService != null) {
                        baseService.toggleWorkout(true);
                        return;
                    }
                    return;
                }
            } else if (b == 3) {
                if (instance.isAnyBandFeatureSupportedLite() && !instance.isWorkoutSession()) {
                    instance.setWorkoutPause(false);
                    WorkoutWarningManager manager = payload.notifier;
                    // The activity starts only when a notifier exists and its current workout uses
                    // GPS; a missing notifier or workout counts as false.
                    if (manager != null ? manager.currentWorkout != null ? manager.currentWorkout.useGps : z : z) {
                        Intent intent = AppUtils2.createIntent("");
                        intent.putExtra("checkRunning", true);
                        intent.putExtra("mode", 90);
                        AppUtils2.startActivitySafely(this.bleManager.context, intent);
                        return;
                    }
                    return;
                } else if (SystemCheck.getInstance().getState(this.bleManager.context) == SystemCheck.stateOf(51) && instance.isWorkoutSession()) {
                    instance.setWorkoutPause(true);
                    BaseService baseService2 = (BaseService) this.bleManager.serviceRef.get();
                    if (baseService2 != null) {
                        baseService2.toggleWorkout(true);
                        return;
                    }
                    return;
                }
            } else if (b == 4) {
                if (instance.isAnyBandFeatureSupportedLite() && !instance.isWorkoutSession()) {
                    instance.setWorkoutPause(false);
                    WorkoutWarningManager manager2 = payload.notifier;
                    if (manager2 != null) {
                        manager2.h();
                    }
                    // Dropped after h so the next packet fetches the notifier again.
                    payload.notifier = null;
                    return;
                }
                if (SystemCheck.getInstance().getState(this.bleManager.context) == SystemCheck.stateOf(51) && instance.isWorkoutSession()) {
                    WorkoutHelper.getInstance().launchMainActivity(this.bleManager.context);
                    return;
                }
            }
            return;
        }
        // First byte 32 is a status packet: byte 3 is decoded to a status, and byte 2 equal to 1
        // sets the flag passed on below.
        if (bArr[0] == 32) {
            int status = BundleFactory.decode(bArr[3]);
            if (bArr[2] == 1) {
                z = true;
            }
            // Status 131 skips handleError; any other decoded value is passed to it.
            if (status != 131) {
                BundleFactory.handleError(status);
            }
            // On Android 10 and later, a set flag without background location permission sends the
            // permission request intent and calls c on the notifier instead of starting the
            // thread, so payload.notifier must be non-null here.
            if (z && Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(this.bleManager.context, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
                Intent intent2 = AppUtils2.createIntent(AppStrings.permissionRequestAction);
                intent2.putExtra("type", "");
                BaseService.dispatchIntent(this.bleManager.context, intent2);
                payload.notifier.c();
                return;
            }
            // Otherwise the work runs on a new thread so this callback returns at once.
            new Thread(new SmartAlarmHost(payload, z, 1)).start();
        }
    }

    public static byte[] buildLocationPayload(byte configType, Location location) {
        // Size grows with each part: 4 flag bytes, 1 for the config byte, and 31 for a fix (five
        // ints, one long, a short and a byte).
        int size = 4;
        int flags = 0;

        // A configType of -1 means none, so flag 0x1 is set only for other values; 5 with no
        // location yields 01 00 00 00 05.
        if (configType != -1) {
            flags |= 0x1;
            size += 1;
        }

        if (location != null) {
            flags |= 0x40000;
            size += 31;
        }

        ByteBuffer buf = ByteBuffer.allocate(size);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(flags);
        if (configType != -1) {
            buf.put(configType);
        }

        if (location != null) {
            // Coordinates are scaled by 3,000,000 and truncated toward zero, so longitude 10.5
            // becomes 31500000; speed is scaled by 10 and altitude by 100, so 2.5 gives 25 and
            // 12.345 gives 1234.
            buf.putInt((int) (location.getLongitude() * 3000000));
            buf.putInt((int) (location.getLatitude() * 3000000));
            buf.putInt((int) (location.getSpeed() * 10));
            buf.putInt((int) (location.getAltitude() * 100.0));
            // Fix time in milliseconds from Location.getTime, followed by the fixed trailer -1, 0
            // and 0.
            buf.putLong(location.getTime());
            buf.putInt(-1);
            buf.putShort((short) 0);
            buf.put((byte) 0);
        }
        // The whole backing array is returned because the buffer was sized exactly.
        return buf.array();
    }

    @Override // unnamed.RequestObserver
    public final void onRequestStarted(BandCommand payload, PacketRecord record) {
        byte[] data;
        // Without a record the body is the bytes of int 0 from intToBytes.
        if (record != null) {
            data = record.toBytes();
        } else {
            data = ByteUtils2.intToBytes(0);
        }
        // The four lifecycle commands get a two-byte prefix of 3 and a code, START 1, PAUSE 2,
        // RESUME 3, STOP 4, so PAUSE sends 3, 2 and then the record bytes.
        if (payload == BandCommand.START || payload == BandCommand.PAUSE || payload == BandCommand.RESUME || payload == BandCommand.STOP) {
            byte[] bArr = new byte[2];
            bArr[0] = 3;
            if (payload == BandCommand.START) {
                bArr[1] = 1;
            } else if (payload == BandCommand.PAUSE) {
                bArr[1] = 2;
            } else if (payload == BandCommand.RESUME) {
                bArr[1] = 3;
            } else if (payload == BandCommand.STOP) {
                bArr[1] = 4;
            }
            BleCommands.send(this.bleManager, 25, AppUtils2.concat(bArr, data));
            return;
        }
        // Every other command, NOTIFY included, sends the record bytes with no prefix.
        if (payload == BandCommand.NOTIFY) {
            BleCommands.send(this.bleManager, 25, AppUtils2.concat(new byte[]{}, data));
        } else {
            BleCommands.send(this.bleManager, 25, AppUtils2.concat(new byte[]{}, data));
        }
    }

    @Override
    public final void onRequestFinished(BandCommand config, PacketRecord record) {
        // Finished events are sent exactly like started ones.
        onRequestStarted(config, record);
    }
}
