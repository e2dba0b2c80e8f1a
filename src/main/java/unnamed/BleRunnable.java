/*
 * Carries out one band task on whichever thread runs it, picked by mode. Mode 0 turns the step
 * count in value into workout distance since the workout start, sends it to the band as text when
 * it is above zero, and moves the manager's step goal back to the last interval boundary. Any
 * other mode optionally stops the running protocol and re-arms heart monitoring, then reads two
 * characteristics, records the device mode the band reports, writes a start byte and schedules
 * follow-up tasks on the owner's main handler. That second path sleeps and waits on replies, so it
 * blocks the thread it runs on.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;

public final class BleRunnable implements Runnable {
    /**
     * 0 selects the distance update; every other value takes the measurement path.
     */
    public final int mode;
    public final int value;
    public final BandDataHandler owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BLEManager bleManager = this.owner.bleManager;
                UserPreferences prefs = UserPreferences.getInstance(bleManager.context);
                int stepsCount = this.value;
                // Steps counted since the workout began, measured from the stored start count.
                int stepsDelta = stepsCount - prefs.getWorkoutStepsStart();
                int workoutType = prefs.getWorkoutType();
                float distanceFromSteps = StepsHelper2.distanceFromSteps(stepsDelta, prefs, workoutType);
                // Rounding happens before the unit change: 2600 from distanceFromSteps gives
                // round(2.6) = 3, and with distance unit 1 that becomes round(3 × 0.621371) =
                // round(1.86) = 2.
                int distance = Math.round(distanceFromSteps / 1000.0f);
                if (prefs.getDistanceUnit() == 1) {
                    distance = Math.round(((float) distance) * 0.621371f);
                }
                // Results that round to zero send nothing to the band.
                if (distance > 0) {
                    ArrayList list = CounterTextBuilder.build(bleManager, bleManager.context.getString(R.string.settings_miband2_display_distance), distance);
                    bleManager.ioExecutor.execute(new ActionRunnable3(1, this, list));
                }
                // The guard keeps the modulo below away from a zero interval.
                if (bleManager.stepInterval > 0) {
                    // Snaps back to the latest interval boundary counted from the start: start
                    // 1000, count 3450 and interval 1000 give 3450 − (2450 % 1000) = 3000.
                    bleManager.stepGoal = stepsCount - ((stepsCount - prefs.getWorkoutStepsStart()) % bleManager.stepInterval);
                    return;
                }
                return;
            default:
                UserPreferences userPreferences = UserPreferences.getInstance(this.owner.bleManager.context);
                try {
                    int streamVolume = this.value;
                    // A value of 0 first stops the running protocol; other values go straight to
                    // reading the characteristics.
                    if (streamVolume == 0) {
                        this.owner.bleManager.stopProtocol();
                        if (this.owner.bleManager.protocolHandler instanceof BandSyncCommandHandler) {
                            // The sleep blocks this thread, and an interrupt here lands in the
                            // catch below and ends the whole task.
                            Thread.sleep(300L);
                            this.owner.bleManager.protocolHandler.sendStopCommand3();
                            BLEManager currentManager = this.owner.bleManager;
                            if (currentManager.alertState.trackingActive && !userPreferences.isSleepAsAndroidHeartMonitorDisable()) {
                                BLEManager syncManager = ((BandSyncCommandHandler) this.owner.bleManager.protocolHandler).bleManager;
                                // Heart monitoring is re-enabled only while tracking is active and
                                // the user has not disabled it, by writing HEART_SETTING = 1
                                // through a batch built over the settings map of capability 10.
                                ConcurrentHashMap settingsMap = ((SettingsModule) syncManager.pairingState.getCapability(10)).settingsMap;
                                SettingsWriteBatch settingsWriteBatch = new SettingsWriteBatch(settingsMap);
                                settingsWriteBatch.put(SettingKey.HEART_SETTING, (byte) 1);
                                settingsWriteBatch.apply(syncManager);
                                if (userPreferences.isSleepAsAndroidHeartMonitorContinuous()) {
                                    Thread.sleep(300L);
                                    this.owner.bleManager.protocolHandler.startAsyncTask();
                                    // Three RefreshTask2 steps follow on the owner's main handler
                                    // at 30, 60 and 120 seconds, each with its own index.
                                    this.owner.mainHandler.postDelayed(new RefreshTask2(this, 0), 30000L);
                                    this.owner.mainHandler.postDelayed(new RefreshTask2(this, 1), 60000L);
                                    this.owner.mainHandler.postDelayed(new RefreshTask2(this, 2), 120000L);
                                }
                            }
                        }
                    }
                    BluetoothGattCharacteristic characteristic = this.owner.bleManager.getCharacteristic(BleUuids.uuid10);
                    this.owner.bleManager.readCharacteristic(characteristic);
                    BluetoothGattCharacteristic characteristic2 = this.owner.bleManager.getCharacteristic(BleUuids.uuid11);
                    // Everything below depends on the second characteristic; without it the task
                    // ends after the reads.
                    if (characteristic2 != null) {
                        this.owner.bleManager.readCharacteristic(characteristic2);
                        byte[] response = this.owner.bleManager.writeAndWait(characteristic, new byte[0], characteristic, false);
                        // Only a reply of at least four bytes starting with 16 updates deviceMode,
                        // taken from byte 3; any other reply keeps the earlier mode.
                        if (response != null && response.length >= 4 && response[0] == 16) {
                            this.owner.bleManager.alertState.deviceMode = response[3];
                        }
                        int measureCode = 1;
                        if (userPreferences.hasDeviceFeature(this.owner.bleManager.pairingState.features) && userPreferences.isSleepAsAndroidSpo2()) {
                            // measureCode becomes 257 when both the device feature check and the
                            // SpO2 preference pass, otherwise it stays 1.
                            measureCode = 1 | 256;
                        }
                        BLEManager manager = this.owner.bleManager;
                        if (manager.alertState.deviceMode == 4) {
                            manager.writeAndWait(characteristic, new byte[0], characteristic, false);
                        }
                        BLEManager manager2 = this.owner.bleManager;
                        // Modes 2 and 4 or above take this exchange, so mode 4 goes through both
                        // this one and the previous one.
                        if (manager2.alertState.deviceMode == 2 || manager2.alertState.deviceMode >= 4) {
                            byte spo2 = (byte) ((measureCode >> 8) & 255);
                            manager2.writeAndWait(characteristic, new byte[0], characteristic, false);
                        }
                        this.owner.bleManager.disableNotification(characteristic);
                        Thread.sleep(40L);
                        byte[] measureTemp = {2};
                        boolean writeCharacteristic = this.owner.bleManager.writeCharacteristic(characteristic, measureTemp);
                        // messageTask is posted after 24 seconds only when the write call reports
                        // success.
                        if (writeCharacteristic) {
                            BandDataHandler bandDataHandler = this.owner;
                            bandDataHandler.mainHandler.postDelayed(bandDataHandler.messageTask, 24000L);
                        }
                        // Value 0 also posts RefreshTask2 step 3 after 15 seconds, on a new
                        // handler bound to the main looper.
                        if (this.value == 0) {
                            Handler handler = new Handler(this.owner.bleManager.context.getMainLooper());
                            handler.postDelayed(new RefreshTask2(this, 3), 15000L);
                        }
                    }
                    return;
                } catch (Exception ex) {
                    // Any exception, including an interrupted sleep or a ClassCastException from
                    // the capability lookup, ends the task here; it is sent to AnalyticsHelper
                    // only when notify logging is on.
                    if (userPreferences.isEnableNotifyLog()) {
                        AnalyticsHelper.logError(this.owner.bleManager.context, "", ex.getMessage());
                    }
                    ex.printStackTrace();
                    return;
                }
        }
    }

    public BleRunnable(BandDataHandler owner, int value, int mode) {
        this.mode = mode;
        this.value = value;
        this.owner = owner;
    }
}
