package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.Reminder;

import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The band protocol that BLEManager holds (BLEManager.protocolHandler): its executors, its sync
 * state and its retry state. BandSyncCommandHandler and DeviceDataSyncHandler extend it.
 * The band commands are declared here for all protocols; no code shows their command bytes for
 * the base protocol, so here they send nothing (and the ones that report a result report false),
 * and each band family's handler overrides the ones its band supports.
 */
public class SyncTask extends BandDataHandler {
    public final BLEManager manager;
    public final AtomicInteger generation = new AtomicInteger();
    public volatile boolean cancelled;
    public volatile Future scheduledFuture;
    public int retryCount;
    public long retryAt;
    public long retryDelay;
    public final Object syncLock = new Object();
    public final Object stateLock = new Object();
    public long syncStartTime;
    public long syncProgressTime;
    public long syncEndTime;
    public long lastActivitySync;
    public long heartbeatTime;
    public long endTime;
    public int lastCommand2;
    public boolean active;
    public boolean closed;
    public boolean alarmSyncing;
    public CalendarZone dataRequest;
    public volatile boolean authInProgress;
    public volatile boolean cancelFlag;
    // The kind of sync session the user chose (UserPreferences.getSyncSessionType), set before
    // each sync.
    public int sessionType;
    public OutputStream outputStream;
    // The backup-folder file that outputStream writes the band's log transfer to.
    public BackupFile dataFile;
    // The firmware or resource transfer that runs now (FirmwareStorage.startItem); cleared once
    // the last queued item is done.
    public FirmwareStorage currentUpdate;
    public final ExecutorService commandExecutor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public SyncTask(BLEManager bleManager) {
        super(bleManager);
        this.manager = bleManager;
        this.messageTask = new ScheduledAction(this, 17);
    }

    /**
     * Runs the action on the protocol's command thread.
     */
    public void runOnExecutor(Runnable action) {
        commandExecutor.execute(action);
    }

    @Override // unnamed.BandDataHandler
    public void executeOnCallThread(Runnable action) {
        runOnExecutor(action);
    }

    /**
     * Whether this protocol handler is no longer the one BLEManager uses (it was disposed or
     * replaced), so that its repeating tasks stop.
     */
    public boolean isStale() {
        return cancelled || bleManager.protocolHandler != this;
    }

    // The protocol's band commands (see the class comment).

    public boolean isAvailable() {
        return false;
    }

    public boolean isReady() {
        return bleManager.enabled && !isStale();
    }

    public boolean isBandReady() {
        return isReady();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSyncEnabled() {
        return false;
    }

    public boolean supportsSync() {
        return false;
    }

    public boolean isHeartMonitorSupported() {
        return false;
    }

    public void onConnected() {
    }

    public void onConnected(boolean needsActivity) {
        onConnected();
    }

    public void onDisconnected() {
    }

    public void onReconnected() {
    }

    public void onEnabled() {
    }

    public void onServicesDiscovered() {
    }

    public void onConnectionSetup() {
    }

    public void onSettingsChanged() {
    }

    public void onStatusChanged(int status) {
    }

    public void onStepsCheck() {
    }

    public void onSyncFinished() {
    }

    public void onHeartRateReadComplete(CharacteristicEvent event) {
    }

    public void initStartup(boolean enabled) {
    }

    public boolean handleCharacteristicAccess(int type, byte value) {
        return false;
    }

    public void handleResponse(CharacteristicEvent event) {
    }

    public void handleValue(int first, int second) {
    }

    public boolean completeHandshake() {
        return false;
    }

    public boolean completeHandshake2() {
        return false;
    }

    public void pairDevice() {
    }

    public void restart() {
    }

    public void resetState() {
    }

    public void setSessionType(int type) {
        sessionType = type;
    }

    public void prepare() {
    }

    public void finish() {
    }

    /**
     * The time by which the running sync is to end (0: none); a sync that ends later counts as
     * timed out (BLEManager.performSync).
     */
    public long getDeadline() {
        return syncEndTime;
    }

    /**
     * Time of the last synced data, and the step that moves the sync on to a time (ScheduledAction
     * 25 and 26, when a sync times out). The band's record layout is not in the checkout, so they
     * hold the time in lastSyncTime.
     */
    public long getSequenceTime() {
        return lastSyncTime;
    }

    public void advanceSequence(long time) {
        lastSyncTime = time;
    }

    /** The strategy of the band's log transfer (ScheduledAction 28, which nothing creates). */
    public CommandStrategy getStrategy(Context context) {
        return new CommandStrategy();
    }

    public boolean runSync(boolean manual, boolean initStart) {
        return false;
    }

    public void startSync() {
    }

    public void startSync(boolean test, boolean force, int level, boolean optimize) {
    }

    public boolean startSync(boolean force, CalendarZone since, boolean full, boolean quiet) {
        return false;
    }

    public void startOnce() {
    }

    public void startAsyncTask() {
    }

    public void abortActivityFetch() {
    }

    public void requestRead() {
    }

    public void requestStop() {
    }

    public void requestStatus() {
    }

    public void requestHeartRate() {
    }

    public void requestDataSync() {
    }

    public boolean requestStepsUpdate() {
        return false;
    }

    public void refreshStatus() {
    }

    public boolean prepareStatsRefresh() {
        return false;
    }

    public void refreshStats() {
    }

    public void refreshExtendedStats() {
    }

    public void clearData() {
    }

    public void clearQueue() {
    }

    public boolean syncTime() {
        return false;
    }

    public void sendCurrentTime(long time) {
    }

    public void syncPreferences() {
    }

    public void sendUserSettings() {
    }

    public void sendDeviceInfo() {
    }

    public void sendSyncRequest() {
    }

    public void sendSyncMode(byte mode) {
    }

    public boolean sendFindBandCommand(boolean start) {
        return false;
    }

    public void startSyncWithType(long since, byte type) {
    }

    public void syncActivityFrom(long since) {
    }

    public void sendSettingsPacket(boolean full) {
    }

    public void sendLocalTimeShort(long time) {
    }

    public boolean sendPing() {
        return false;
    }

    public void sendHeartbeat2() {
    }

    public void sendEmptyPackets() {
    }

    public boolean sendSettingsCommand(int first, int second, int third) {
        return false;
    }

    public boolean sendBandCommand(byte first, byte second, byte third, byte fourth, byte fifth, boolean flag, boolean extraFlag) {
        return false;
    }

    public boolean sendBandCommandAlt(int first, int second) {
        return false;
    }

    public void sendCommandPair(byte command) {
    }

    public void sendPatternCommand(byte type, boolean flag, int[] pattern) {
    }

    public void sendValue(int first, int second) {
    }

    public void sendWithDelay(int first, int delay) {
    }

    public void setCurrentCommand(byte command) {
    }

    public void setProtocolFlag(int flag, boolean first, boolean second) {
    }

    public void setLiveMode(boolean enabled) {
    }

    public void setFeatureEnabled(boolean enabled) {
    }

    public void setStepsGoal(int goal) {
    }

    public boolean sendStartWorkout(int goal) {
        return false;
    }

    public void pauseWorkout() {
    }

    public void resumeWorkout() {
    }

    public void sendStopCommand() {
    }

    public void sendStopCommand3() {
    }

    public void stopCurrentMode() {
    }

    public void sendActivityRequests(int[] types) {
    }

    public void sendIntervals(int[] intervals, java.util.concurrent.Future future) {
    }

    public void setActivityTracking(boolean enabled) {
    }

    public void setHeartRateMonitor(boolean enabled) {
    }

    public void applyHeartSettings() {
    }

    public void measureHeartRate(boolean first, boolean second, int mode, boolean third) {
    }

    public void checkReminders(int steps, int second) {
    }

    public boolean sendTimeSettings(Reminder reminder) {
        return false;
    }

    public boolean sendEventReminder(Reminder reminder) {
        return false;
    }

    public void sendAlarmsToBand() {
    }

    public void sendSmartAlarm() {
    }

    public void setAlarmActive(boolean active) {
    }

    public void sendIdleAlert() {
    }

    public void sendPreferredSchedule() {
    }

    // Tasker actions handed to the protocol (ToastActionRunnable: start and stop after the device
    // option is turned on or off, toggle after the primary schedule, reset after the secondary
    // one, update for the rest); protocols that support them override these.
    public void startAction() {
    }

    public void stopAction() {
    }

    public void toggleAction() {
    }

    public void resetAction() {
    }

    public void updateAction() {
    }

    public void sendPhoneLostStop() {
    }

    public void resetPhoneLost() {
    }

    public void enableNotifications(boolean first, boolean second) {
    }

    public void applyAlternateNotification() {
    }

    public void applyDefaultNotification() {
    }

    public void sendShowNotification(boolean show) {
    }

    public void disableTextMode() {
    }

    public void updateRingerState() {
    }

    public void vibrate(int on, int off, int count) {
    }

    public void sendVibration(byte type, boolean flag, int[] pattern) {
    }

    public void sendCustomVibration(int[] pattern, boolean flag, int repeat) {
    }

    public void setVibrationEnabled(boolean enabled) {
    }

    public void stopVibration() {
    }

    public void sendNavigationUpdate(boolean active, int icon, int distance, String title, String text, String extra, long time, long eta) {
    }

    public void sendFileAsync(int type, boolean force, boolean quiet) {
    }
}
