package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The sleep-tracking app's alarm as SleepAlarmBridge schedules it. Kind 0 (startTask) starts it on
 * the band: with the find-device alarm chosen, the band's find signal starts, which the bridge's
 * find-band stop (IndexedTask 0) ends. Kind 1 (fallbackTask) is the start on the phone's side;
 * what it does is not in the checkout, so it does nothing.
 */
public final class AlarmStartTask implements Runnable {
    public final SleepAlarmBridge owner;
    public final int kind;

    public AlarmStartTask(SleepAlarmBridge owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(this.owner.band.context);
        if (prefs.isSleepAsAndroidFindMyDeviceAlarmEnabled() && this.owner.band.protocolHandler instanceof BandSyncCommandHandler) {
            ((BandSyncCommandHandler) this.owner.band.protocolHandler).sendFindBandCommand(true);
            this.owner.findBandPending = true;
        }
    }
}
