/*
 * Runnable that, when run, sends two actions and an analytics event for the manager's context, may
 * cancel the reconnect alarm, and then, in one registry state, fires trigger 6 and can play an
 * alarm sound.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

public final class BandSyncTask implements Runnable {
    public final long timestamp;
    public final BLEManager manager;
    public final boolean forceSync;
    public final boolean fromBoot;

    public BandSyncTask(BLEManager manager, boolean forceSync, boolean fromBoot, long timestamp) {
        this.forceSync = forceSync;
        this.fromBoot = fromBoot;
        this.timestamp = timestamp;
        this.manager = manager;
    }

    @Override
    public final void run() {
        AppUtils2.sendAction(this.manager.context, "");
        AppUtils2.sendAction(this.manager.context, new String(new byte[]{}));
        AnalyticsHelper.send(5, this.manager.context);

        // All four must hold, so a task whose timestamp differs from the manager's current
        // connectionGeneration leaves the alarm alone.
        if (this.forceSync && this.fromBoot && this.manager.enabled && this.timestamp == this.manager.connectionGeneration) {
            this.manager.cancelReconnectAlarm();
        }

        StateRegistry ie = StateRegistry.getInstance();
        int state = ie.checkState(this.manager.context);
        if (state == StateRegistry.readCodeUpperD(28)) {
            ActivityTaskerTrigger.fire(6, this.manager.context);

            // The sound of preferences entry 6 plays only when a stored key exists and that entry
            // is active now.
            if ((AlexaAudioManager.hasStoredKey(this.manager.context))) {
                SmartAlarmTrigger alarm = UserPreferences.getInstance(this.manager.context).getEntryById(6);
                if (alarm.isActiveNow()) {
                    AudioPlayerStatus.playSoundFile(this.manager.context, alarm.getFileName());
                }
            }
        }
    }

}
