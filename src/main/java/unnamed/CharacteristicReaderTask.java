/*
 * Unless marked done, a run starts work on a new thread, but only while a workout session is
 * active and the BLE manager is enabled. A static helper computes the workout's elapsed time.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import com.mc.miband1.model.UserPreferences;

public final class CharacteristicReaderTask implements Runnable {
    public final BandDataHandler owner;
    public boolean done;
    public BluetoothGattCharacteristic characteristic;
    public int attempts;
    public int maxAttempts;

    public CharacteristicReaderTask(BandDataHandler bandDataHandler) {
        this.owner = bandDataHandler;
        this.done = false;
    }

    @Override
    public final void run() {
        UserPreferences up = UserPreferences.getInstance(this.owner.bleManager.context);
        if (!this.done && up.isWorkoutSession()) {
            if (this.owner.bleManager.enabled) {
                // The work runs on a fresh thread, so run() returns at once.
                new Thread(new TaskRunnable6(this, 7)).start();
            }
        }

    }

    /**
     * Milliseconds since the start are truncated to whole seconds before the paused seconds are
     * subtracted: a start 90,500 ms ago with 30 s paused gives 90 - 30 = 60.
     */
    public static int elapsedSeconds(UserPreferences prefs) {
        return Math.round((System.currentTimeMillis() - prefs.getLastWorkoutStart()) / 1000L) - prefs.getElapsedWorkoutPauseSeconds();
    }



}
