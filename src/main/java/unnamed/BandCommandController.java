/*
 * Routes workout commands and settings to the band through a BleWorker. Commands arrive through
 * onRequestStarted, which runs handleCommand, or through onRequestFinished. Settings arrive
 * through register, which runs writeConfig. PAUSE starts a repeating five-second timer task, and
 * RESUME or STOP cancels it. When the worker reports no support, commands go through its legacy
 * sender with a copy of the record that keeps only the fields for the record's version. STOP turns
 * off notifications on the worker's characteristic and clears pending callbacks on the warning
 * manager's handler. Every observer entry point swallows any Throwable.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import com.mc.miband1.bluetooth.BLEManager;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BandCommandController implements RequestObserver {
    public BleWorker worker = null;
    /**
     * Holds a timer only between a PAUSE and the next RESUME or STOP, and each PAUSE replaces it.
     */
    public Timer timer = null;
    public ActivityWrapper timerTask = null;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BandCommandController(BLEManager helper) {
        worker = new BleWorker(helper);
    }

    /**
     * Reports enabled exactly when the worker says the band supports this path.
     */
    @Override public final boolean isEnabled() { return worker.isSupported(); }

    @Override
    public final void onRequestStarted(BandCommand command, PacketRecord record) {
        // Any failure inside handleCommand is swallowed, so the caller never sees an exception.
        try { handleCommand(command, record); }
        catch (Throwable t) {}
    }

    @Override
    public final void register(ConfigPayload payload) {
        try { writeConfig(payload); }
        catch (Throwable t) {}
    }

    @Override
    public final void onRequestFinished(BandCommand command, PacketRecord record) {
        try {
            BleWorker w = this.worker;
            // At finish, STOP only tears down notifications and pending warnings and sends
            // nothing, while any other command is sent with its record.
            if (command == BandCommand.STOP) {
                BLEManager ble = w.manager;
                BluetoothGattCharacteristic characteristic = ble.getCharacteristic(w.characteristicUuid);
                if (characteristic != null) {
                    ble.disableNotification(characteristic);
                }
                Handler handler = WorkoutWarningManager.getInstance(ble).handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            } else {
                w.send(command, record);
            }
        } catch (Throwable t) {}
    }

    /**
     * Writes a three-byte packet: the CONFIG code, the mode the workout was started in, then the
     * workout kind's code.
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits of each value.
     */
    public final void writeConfig(ConfigPayload payload) {
        BleWorker w = this.worker;
        UUID uuid = w.characteristicUuid;
        BLEManager ble = w.manager;
        try {
            // With no characteristic for the worker's UUID, nothing is written.
            if (ble.getCharacteristic(uuid) == null) {
                return;
            }
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(BandCommand.CONFIG.code);
                baos.write(payload.mode);
                baos.write(payload.zone.code);
                new CountDownLatch(1);
                ble.writeCharacteristic(ble.getCharacteristic(uuid), baos.toByteArray());
            } catch (Throwable t) {
                throw t;
            }
        } catch (Throwable t) {}
    }

    public final void handleCommand(BandCommand command, PacketRecord record) {
        if (command == BandCommand.PAUSE) {
            try {
                // Cancelling the old task and timer before replacing them keeps a repeated PAUSE
                // from leaving two timers firing, and purge drops the cancelled tasks from the
                // queue.
                if (this.timerTask != null) this.timerTask.cancel();
                if (this.timer != null) {
                    this.timer.cancel();
                    this.timer.purge();
                }
                this.timer = new Timer();
                this.timerTask = new ActivityWrapper(this, 2);
                // The task first runs 5000 ms after PAUSE and then every 5000 ms until RESUME or
                // STOP cancels it.
                this.timer.schedule(this.timerTask, 5000L, 5000L);
            } catch (Throwable t) {}
        } else if (command == BandCommand.RESUME || command == BandCommand.STOP) {
            try {
                if (this.timerTask != null) this.timerTask.cancel();
                if (this.timer != null) {
                    this.timer.cancel();
                    this.timer.purge();
                }
                // Clearing both references lets the next PAUSE or RESUME skip the cancel calls.
                this.timer = null;
                this.timerTask = null;
            } catch (Throwable t) {}
        }
        BleWorker w = this.worker;
        // A supported worker gets the original record, and otherwise the legacy sender is used.
        if (w.isSupported()) {
            w.send(command, record);
        } else {
            PacketRecord alt = record;
            // Legacy path: copy only the fields that belong to the record's version
            if (record != null && (command == BandCommand.SHOW || command == BandCommand.PAUSE)) {
                alt = new PacketRecord();
                // A priority of -1 becomes 255 (for example -1 gives 255, while 3 stays 3). Fields
                // not copied for the version keep PacketRecord's defaults, and an unknown version
                // copies only priority and duration.
                alt.priority = record.priority == -1 ? 255 : record.priority;
                alt.duration = record.duration;
                if (record.version == 1) {
                    alt.interval = record.interval;
                    alt.extra = record.extra;
                } else if (record.version == 2) {
                    alt.shortA = record.shortA;
                    alt.startValue = record.startValue;
                } else if (record.version == 4) {
                    alt.endValue = record.endValue;
                } else if (record.version == 3) {
                    alt.startValue = record.startValue;
                    alt.endValue = record.endValue;
                }
            }
            w.sendLegacy(command, alt);
        }
        // STOP still tears down notifications and warning callbacks after sending, as
        // onRequestFinished does.
        if (command == BandCommand.STOP) {
            BLEManager ble = w.manager;
            BluetoothGattCharacteristic characteristic = ble.getCharacteristic(w.characteristicUuid);
            if (characteristic != null) {
                ble.disableNotification(characteristic);
            }
            Handler handler = WorkoutWarningManager.getInstance(ble).handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }
}
