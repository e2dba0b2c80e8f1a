/*
 * Starts one measurement cycle on the band, driven by heart-related UserPreferences, with mode
 * choosing between two near-identical paths. Each path reads preferences from the owner's
 * bleManager context. It asks for a reconnect if the manager is disabled while Bluetooth is on.
 * Otherwise it proceeds only when nothing has been sent in the last 60 seconds. It then sends
 * optional broadcasts, contacts the band, and ends by scheduling either an optimize alarm or a
 * sleep alarm on bleManager.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;

import java.io.Serializable;

public final class ServiceTaskRunner implements Runnable {
    /**
     * A value of 0 takes the BandDataHandler path. Any other value casts owner to
     * BandSyncCommandHandler, which throws ClassCastException if owner is not one.
     */
    public final int mode;
    /**
     * When true, this suppresses the pre-measure vibration and also the optimize alarm that would
     * otherwise follow an exception.
     */
    public final boolean silent;
    /**
     * Passed on to scheduleSleepAlarm; only a value of 0 allows the pre-measure vibration.
     */
    public final int retryCount;
    /**
     * When connected or fromReceiver is true, the vibration is blocked, and the optimize-alarm
     * preference condition is ruled out.
     */
    public final boolean connected;
    public final boolean fromReceiver;
    public final BandDataHandler owner;

    public ServiceTaskRunner(BandDataHandler owner, boolean silent, int retryCount, boolean connected, boolean fromReceiver, int mode) {
        this.mode = mode;
        this.silent = silent;
        this.retryCount = retryCount;
        this.connected = connected;
        this.fromReceiver = fromReceiver;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // prefs may be null, and every use below checks for that. With null prefs, no
                // broadcasts are sent and the run ends with the sleep alarm.
                UserPreferences prefs = UserPreferences.getInstance(owner.bleManager.context);
                // A disabled manager with Bluetooth on only gets a reconnect request, and nothing
                // else happens in this run.
                if (!owner.bleManager.enabled && BleScanManager.INSTANCE.isBluetoothEnabled()) {
                    owner.bleManager.requestReconnect();
                } else if (owner.bleManager.lastSentTime <= 0 || System.currentTimeMillis() - owner.bleManager.lastSentTime >= 60000L) {
                    // Reached only if lastSentTime is unset (<= 0) or at least 60000 ms old. For
                    // example, lastSentTime 1000 at now 50000 gives 49000 ms, so nothing is done.
                    // The flag records whether an optimize alarm was scheduled, so the sleep alarm
                    // is skipped.
                    boolean optimizeScheduled = false;
                    try {
                        if (!silent && retryCount == 0 && !connected) {
                            // The vibration pattern stored in prefs travels in the
                            // "customVibration" extra.
                            if (!fromReceiver && prefs != null && prefs.isHeartAlertBeforeMeasure()) {
                                Intent vibrationIntent = AppUtils2.createIntent("");
                                vibrationIntent.putExtra("customVibration", (Serializable) prefs.getHeartAlertBeforeMeasureVibr());
                                AppUtils2.sendIntent(owner.bleManager.context, vibrationIntent);
                            }
                        }
                        if (prefs != null && prefs.isHeartIgnoreNotifications()) {
                            // The start time is stored first and then read back, so the broadcast
                            // carries this run's timestamp.
                            prefs.setHeartLastMeasureStart(System.currentTimeMillis());
                            Intent notificationIntent = AppUtils2.createIntent(AppStrings.stringSeven);
                            notificationIntent.putExtra("type", "");
                            notificationIntent.putExtra("lastMeasureStart", prefs.getHeartLastMeasureStart());
                            AppUtils2.sendIntent(owner.bleManager.context, notificationIntent);
                        }
                        BluetoothGattCharacteristic charToWrite = owner.bleManager.getCharacteristic(BleUuids.uuid08);
                        // An empty payload is written to the uuid08 characteristic. If the write
                        // returns false and the connection is managed, an optimize alarm is
                        // scheduled.
                        if (!owner.bleManager.writeCharacteristic(charToWrite, new byte[]{}) && prefs != null && !prefs.isUnmanageConnection()) {
                            owner.bleManager.scheduleOptimizeAlarm();
                            optimizeScheduled = true;
                        }
                        // Example: with the monitor disabled, mode 0 and interval 120, the first
                        // branch holds and an optimize alarm is scheduled. With interval 119 the
                        // branch fails, and if the write also succeeded, the sleep alarm follows.
                        if (!connected && !fromReceiver && prefs != null && !prefs.isHeartMeasureKeepConnected()
                                && ((!prefs.isHeartMonitorEnabled() && prefs.getHeartMonitorMode() != 1 && prefs.getHeartMonitorInterval() >= 120)
                                || (prefs.isHeartMonitorEnabled() && !prefs.isHeartMonitorKeepConnected()))) {
                            owner.bleManager.scheduleOptimizeAlarm();
                            optimizeScheduled = true;
                        }
                        if (!optimizeScheduled) {
                            // The sleep alarm is the fallback and is keyed by retryCount.
                            owner.bleManager.scheduleSleepAlarm(retryCount);
                        }
                    } catch (Exception ex) {
                        // Any exception schedules an optimize alarm unless prefs is null, the
                        // connection is unmanaged, or the run is silent; no sleep alarm is
                        // scheduled on this path.
                        if (prefs == null || prefs.isUnmanageConnection() || silent) {
                            // do nothing
                        } else {
                            owner.bleManager.scheduleOptimizeAlarm();
                        }
                    }
                }
                break;
            // Same flow as case 0, but the band is contacted with a command instead of a
            // characteristic write.
            default:
                UserPreferences prefs2 = UserPreferences.getInstance(((BandSyncCommandHandler)owner).bleManager.context);
                if (!((BandSyncCommandHandler)owner).bleManager.enabled && BleScanManager.INSTANCE.isBluetoothEnabled()) {
                    ((BandSyncCommandHandler)owner).bleManager.requestReconnect();
                } else if (((BandSyncCommandHandler)owner).bleManager.lastSentTime <= 0 || System.currentTimeMillis() - ((BandSyncCommandHandler)owner).bleManager.lastSentTime >= 60000L) {
                    try {
                        if (!silent && retryCount == 0 && !connected) {
                            if (!fromReceiver && prefs2 != null && prefs2.isHeartAlertBeforeMeasure()) {
                                Intent vibrationIntent = AppUtils2.createIntent("");
                                vibrationIntent.putExtra("customVibration", (Serializable) prefs2.getHeartAlertBeforeMeasureVibr());
                                AppUtils2.sendIntent(((BandSyncCommandHandler)owner).bleManager.context, vibrationIntent);
                            }
                        }
                        if (prefs2 != null && prefs2.isHeartIgnoreNotifications()) {
                            prefs2.setHeartLastMeasureStart(System.currentTimeMillis());
                            Intent notificationIntent = AppUtils2.createIntent(AppStrings.stringSeven);
                            notificationIntent.putExtra("type", "");
                            notificationIntent.putExtra("lastMeasureStart", prefs2.getHeartLastMeasureStart());
                            AppUtils2.sendIntent(((BandSyncCommandHandler)owner).bleManager.context, notificationIntent);
                        }
                        // Sends command 29 with byte 4 and payload {1}. A non-null, unflushed
                        // result updates lastCommandTime. Unlike case 0, a failed send schedules
                        // no optimize alarm.
                        ChunkBuffer resultChunk2 = BleCommands.sendCommand(((BandSyncCommandHandler)owner).bleManager, 29, (byte)4, new byte[]{1}, false);
                        if (resultChunk2 != null && !resultChunk2.flushed) {
                            ((BandSyncCommandHandler)owner).bleManager.lastCommandTime = System.currentTimeMillis();
                        }
                        // A single if/else picks the optimize or sleep alarm here, so no flag is
                        // needed.
                        if (!connected && !fromReceiver && prefs2 != null && !prefs2.isHeartMeasureKeepConnected()
                                && ((!prefs2.isHeartMonitorEnabled() && prefs2.getHeartMonitorMode() != 1 && prefs2.getHeartMonitorInterval() >= 120)
                                || (prefs2.isHeartMonitorEnabled() && !prefs2.isHeartMonitorKeepConnected()))) {
                            ((BandSyncCommandHandler)owner).bleManager.scheduleOptimizeAlarm();
                        } else {
                            ((BandSyncCommandHandler)owner).bleManager.scheduleSleepAlarm(retryCount);
                        }
                    } catch (Exception ex) {
                        if (prefs2 == null || prefs2.isUnmanageConnection() || silent) {
                            // do nothing
                        } else {
                            ((BandSyncCommandHandler)owner).bleManager.scheduleOptimizeAlarm();
                        }
                    }
                }
                break;
        }
    }
}
