/*
 * Runnable that holds a SyncTask and a task type. When run, it performs the one band step that the
 * type selects. The steps include starting syncs, adjusting the alert state, controlling audio and
 * media, requesting heart measurements, writing Bluetooth GATT characteristics, and starting log
 * and watchface transfers. Several types share identical bodies. Almost every case reaches the
 * session's BLE manager or its context, so the session must be set before run is called.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScheduledAction extends NamedTask implements Runnable {
    public final SyncTask session;
    public final int taskType;

    public ScheduledAction(SyncTask syncTask, int type) {
        this.taskType = type;
        this.session = syncTask;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.session.startOnce();
                return;
            case 1:
                SyncTask sync = this.session;
                // Lowers the alert state one step and then calls sendWithDelay so the new level is
                // sent; cases 1 and 5 share this body, as do 2 and 6 for raising it.
                sync.bleManager.alertState.decrease();
                // The same sendWithDelay(0, 300) call follows every alert-state change in cases 1,
                // 2, 5 and 6.
                sync.sendWithDelay(0, 300);
                return;
            case 2:
                SyncTask sync2 = this.session;
                sync2.bleManager.alertState.increase();
                sync2.sendWithDelay(0, 300);
                return;
            case 3:
                BLEManager manager = this.session.bleManager;
                // For a known band source the work is posted to the main thread as an
                // ActionRunnable5; otherwise the media browser is reset directly on the current
                // thread.
                if (UserPreferences.getInstance(manager.context).isKnownBandSource()) {
                    AudioPlayerStatus h2 = AudioPlayerStatus.INSTANCE;
                    Context context = manager.context;
                    h2.getClass();
                    // Without a context no handler can be built, so nothing is posted.
                    if (context != null) {
                        // A Handler on the main looper makes the runnable execute on the UI
                        // thread, whichever thread is running this task.
                        new Handler(context.getMainLooper()).post(new ActionRunnable5(context, 10));
                        return;
                    }
                    return;
                }
                AudioPlayerStatus h4 = AudioPlayerStatus.INSTANCE;
                Context context2 = manager.context;
                h4.getClass();
                AudioPlayerStatus.resetMediaBrowser(context2);
                return;
            case 4:
                // Disables notifications, passing false for both flags.
                this.session.enableNotifications(false, false);
                return;
            case 5:
                SyncTask sync3 = this.session;
                sync3.bleManager.alertState.decrease();
                sync3.sendWithDelay(0, 300);
                return;
            case 6:
                SyncTask sync4 = this.session;
                sync4.bleManager.alertState.increase();
                sync4.sendWithDelay(0, 300);
                return;
            case 7:
                AlexaAudioManager audio = AlexaAudioManager.INSTANCE;
                BLEManager manager2 = this.session.bleManager;
                // The speech-playback preference decides the streamAudio flag; case 7 also
                // broadcasts an action afterwards, while case 8 does not.
                audio.streamAudio(UserPreferences.getInstance(manager2.context).isAlexaPlaySpeech());
                AppUtils2.sendAction(manager2.context, "");
                return;
            case 8:
                AlexaAudioManager.INSTANCE.streamAudio(UserPreferences.getInstance(this.session.bleManager.context).isAlexaPlaySpeech());
                return;
            case 9:
                this.session.bleManager.startSyncThread(false);
                return;
            case 10:
                // Cases 10 and 12 apply the alternate notification, and 11 and 13 apply the
                // default one.
                this.session.applyAlternateNotification();
                return;
            case 11:
                this.session.applyDefaultNotification();
                return;
            case 12:
                this.session.applyAlternateNotification();
                return;
            case 13:
                this.session.applyDefaultNotification();
                return;
            case 14:
                // Duration 1 is Toast.LENGTH_LONG, and the context must be usable for showing a
                // toast.
                Toast.makeText(this.session.bleManager.context, "Unknown band", 1).show();
                return;
            case 15:
                // Restarts whatever transfer currentSync holds, for example one assigned in case
                // 20, passing true this time.
                this.session.currentSync.startTransfer(true);
                return;
            case 16:
                CommandListener listener = this.session.bandFeatures;
                // bandFeatures may be null, in which case this step is skipped.
                if (listener != null) {
                    listener.run();
                    return;
                }
                return;
            case 17:
                // Runs only while the manager is enabled and the session is not stale; otherwise
                // nothing is scheduled either.
                if (this.session.bleManager.enabled && !this.session.isStale()) {
                    try {
                        BluetoothGattCharacteristic characteristic = this.session.bleManager.getCharacteristic(BleUuids.uuid10);
                        SyncTask sync5 = this.session;
                        sync5.bleManager.writeCharacteristic(characteristic, new byte[0]);
                    } catch (Exception e) {
                    } finally {
                        SyncTask sync6 = this.session;
                        // Because this sits in finally, messageTask is queued again 24,000 ms
                        // later even when the characteristic lookup or write throws.
                        sync6.mainHandler.postDelayed(sync6.messageTask, 24000);
                    }
                }
                return;
            case 18:
                // Delegates the ringer-state update to the session.
                this.session.updateRingerState();
                return;
            case 19:
                this.session.bleManager.startSyncThread(false);
                return;
            case 20:
                SyncTask sync7 = this.session;
                BLEManager manager3 = sync7.bleManager;
                WatchfaceDefaults defaults = new WatchfaceDefaults();
                ResourceType type = ResourceType.WATCHFACE;
                // FirmwareStorage.isNewProtocol decides which uploader class is used; both receive
                // the same defaults, three false flags and the WATCHFACE type.
                FirmwareStorage resourceUploader = FirmwareStorage.isNewProtocol(manager3) ?
                        (FirmwareStorage) new BleFirmwareTransfer(manager3, defaults, false, false, false, type) :
                        (FirmwareStorage) new FirmwareUploader(manager3, defaults, false, false, false, type);
                // Stored before the transfer starts, so later steps such as case 15 act on this
                // same uploader.
                sync7.currentSync = resourceUploader;
                resourceUploader.startTransfer(false);
                return;
            case 21:
                // Resets the session, passing true then false.
                this.session.resetSession(true, false);
                return;
            case 22:
                SyncTask sync8 = this.session;
                // Broadcasts only while alarmSyncing is set, then always clears it, so repeated
                // runs broadcast once per time the flag is set.
                if (sync8.alarmSyncing) {
                    AppUtils2.sendAction(sync8.bleManager.context, "");
                }
                sync8.alarmSyncing = false;
                return;
            case 23:
                if (this.session.bleManager.enabled) {
                    // Throttle: if the last send is under 60,000 ms old, e.g. 45,000 ms, the case
                    // returns without doing anything; a lastSentTime of 0 skips this check.
                    if (this.session.bleManager.lastSentTime > 0) {
                        long webMinTime = System.currentTimeMillis();
                        SyncTask sync9 = this.session;
                        if (webMinTime - sync9.bleManager.lastSentTime < 60_000) {
                            return;
                        }
                    }
                    try {
                        // When the ignore-notifications preference is set, the measurement start
                        // is stored, then read back from the preferences into the broadcast, so
                        // both carry the same timestamp.
                        if (UserPreferences.getInstance(this.session.bleManager.context) != null && UserPreferences.getInstance(this.session.bleManager.context).isHeartIgnoreNotifications()) {
                            UserPreferences.getInstance(this.session.bleManager.context).setHeartLastMeasureStart(System.currentTimeMillis());
                            Intent intent = AppUtils2.createIntent(AppConstants.ACTION_HEART_MEASURE_START);
                            intent.putExtra("type", "");
                            intent.putExtra("lastMeasureStart", UserPreferences.getInstance(this.session.bleManager.context).getHeartLastMeasureStart());
                            AppUtils2.sendIntent(this.session.bleManager.context, intent);
                        }
                        // Both timestamps are cleared before the read, and lastHeartRequestTime is
                        // set to the current time once the read has been issued.
                        this.session.bleManager.lastHeartRequestTime = 0;
                        this.session.bleManager.lastAlarmTime = 0;
                        this.session.bleManager.readByUuid(BleUuids.uuid07);
                        this.session.bleManager.lastHeartRequestTime = System.currentTimeMillis();
                        BluetoothGattCharacteristic characteristic2 = this.session.bleManager.getCharacteristic(BleUuids.uuid08);
                        // A missing characteristic ends the case quietly, and any exception in
                        // this block is swallowed as well.
                        if (characteristic2 != null) {
                            SyncTask sync10 = this.session;
                            sync10.bleManager.writeCharacteristic(characteristic2, new byte[0]);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                }
                // A disabled manager gets a reconnect request instead of a measurement.
                this.session.bleManager.requestReconnect();
                return;
            case 24:
                SyncTask sync11 = this.session;
                try {
                    // isCounterValid is checked before the lookup and twice more before the write;
                    // any false result skips the write.
                    if (sync11.isCounterValid()) {
                        BluetoothGattCharacteristic characteristic3 = sync11.bleManager.getCharacteristic(BleUuids.uuid13);
                        if (characteristic3 != null && sync11.isCounterValid() && sync11.isCounterValid()) {
                            // The single-byte payload is written only when the characteristic
                            // exists and the counter checks pass.
                            sync11.bleManager.writeCharacteristic(characteristic3, new byte[]{3});
                        }
                    }
                    return;
                } catch (Exception e3) {
                    // Failures are printed and otherwise ignored.
                    e3.printStackTrace();
                    return;
                }
            case 25:
                SyncTask sync12 = this.session;
                // Cases 25 and 26 both advance the sequence using the session's current sequence
                // time.
                sync12.advanceSequence(sync12.getSequenceTime());
                return;
            case 26:
                SyncTask sync13 = this.session;
                sync13.advanceSequence(sync13.getSequenceTime());
                return;
            case 27:
                // Resets the session through its own reset method.
                this.session.reset();
                return;
            case 28:
                SyncTask sync14 = this.session;
                // The heartbeat is sent first in every case. Everything after it runs only while
                // the counter is valid: the command state is reset, a log file is created and
                // opened, and a time command is written.
                sync14.sendHeartbeat2();
                if (sync14.isCounterValid()) {
                    // These fields are changed while holding stateLock, so any reader that also
                    // locks it sees them change together.
                    synchronized (sync14.stateLock) {
                        sync14.heartbeatTime = System.currentTimeMillis();
                        sync14.endTime = System.currentTimeMillis();
                        // currentCommand is set directly and again through setCurrentCommand, both
                        // with 7, the same value later passed to the strategy.
                        sync14.currentCommand = 7;
                        sync14.active = false;
                        sync14.closed = true;
                        sync14.lastCommand2 = -1;
                        sync14.retryCount = 1;
                        sync14.setCurrentCommand((byte) 7);
                    }
                    sync14.bleManager.readByUuid(BleUuids.uuid13);
                    sync14.bleManager.readByUuid(BleUuids.uuid14);
                    // Locale.US keeps the formatted date in the file name independent of the
                    // device locale.
                    sync14.dataFile = BackupPaths.createFile(sync14.bleManager.context, "band_" + new SimpleDateFormat("", Locale.US).format(new Date()) + ".log");
                    try {
                        sync14.outputStream = sync14.bleManager.context.getContentResolver().openOutputStream(sync14.dataFile.getUri());
                    } catch (Exception e4) {
                        // Without an output stream the log transfer is not started
                        return;
                    }
                    CommandStrategy currentStrategy = sync14.getStrategy(sync14.bleManager.context);
                    // The strategy is prepared for command 7 before the uuid31 characteristic is
                    // read and written.
                    currentStrategy.prepare(7);
                    BluetoothGattCharacteristic characteristic4 = sync14.bleManager.getCharacteristic(BleUuids.uuid31);
                    // The characteristic is read first and written only if the counter is still
                    // valid after the read.
                    sync14.bleManager.readCharacteristic(characteristic4);
                    if (sync14.isCounterValid()) {
                        sync14.bleManager.writeCharacteristic(characteristic4, new byte[0]);
                        try {
                            // Waits 200 ms between the write and disabling notifications; an
                            // interrupt shortens the wait and is otherwise ignored.
                            Thread.sleep(200);
                        } catch (InterruptedException e5) {
                        }
                        // Turns off notifications on uuid31, then reads uuid14 and uuid13, the
                        // reverse of the order used before the file was created.
                        sync14.bleManager.disableNotification(characteristic4);
                        sync14.bleManager.readByUuid(BleUuids.uuid14);
                        sync14.bleManager.readByUuid(BleUuids.uuid13);
                        try {
                            CalendarZone calendarSetting = new CalendarZone(sync14.bleManager.context, System.currentTimeMillis());
                            // Only that band variant gets the addToCalendar adjustment, which is
                            // applied before the time zone code is computed.
                            if (UserPreferences.getInstance(sync14.bleManager.context).isBipFiveVariantBand()) {
                                calendarSetting.addToCalendar(6, -10);
                            }
                            // The time zone code comes from the calendar after any adjustment, so
                            // it matches the date that is written.
                            calendarSetting.timeZoneCode = CalendarZone.encodeTimeZoneCode(sync14.bleManager.context, calendarSetting.calendar);
                            // Stored on the session as dataRequest before the write is attempted.
                            sync14.dataRequest = calendarSetting;
                            // The value of field 1 is split into low and high bytes,
                            // little-endian: 1,000 (0x03E8) becomes 0xE8, then 0x03. Field 2 gets
                            // 1 added before it is written.
                            int calendarTime = calendarSetting.calendar.get(1);
                            byte[] calData = {1, 7, (byte) (calendarTime & 255), (byte) ((calendarTime >> 8) & 255), (byte) (calendarSetting.calendar.get(2) + 1), (byte) calendarSetting.calendar.get(5), (byte) calendarSetting.calendar.get(11), (byte) calendarSetting.calendar.get(12), (byte) calendarSetting.calendar.get(13), calendarSetting.timeZoneCode};
                            BluetoothGattCharacteristic characteristic5 = sync14.bleManager.getCharacteristic(BleUuids.uuid13);
                            // The boolean result of the write gates the broadcast; continue=false
                            // is sent only if the write succeeded and the counter is still valid
                            // afterwards.
                            if (sync14.isCounterValid() && sync14.isCounterValid() && sync14.bleManager.writeCharacteristic(characteristic5, calData) && sync14.isCounterValid()) {
                                Intent intent2 = AppUtils2.createIntent("");
                                intent2.putExtra("continue", false);
                                AppUtils2.sendIntent(sync14.bleManager.context, intent2);
                                return;
                            }
                            return;
                        } catch (Exception e6) {
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Types outside 0 to 28, including negative ones, fall through to this
                // asynchronous file send.
                this.session.sendFileAsync(0, false, false);
                return;
        }
    }

    // Subclasses such as DefaultStartupTask override this; on a plain instance it does nothing.
    public void execute() {
    }

    public ScheduledAction(String str) {
        super(str);
        this.session = null;
        this.taskType = 0;
    }

}
