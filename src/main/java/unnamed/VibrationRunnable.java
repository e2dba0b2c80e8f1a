package unnamed;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Starts the find-phone vibration: one second on, half a second off, repeated until
 * AudioPlayerStatus.stopFindPhone cancels the vibrator (at the latest after five minutes).
 */
public final class VibrationRunnable implements Runnable {
    public static final long[] PATTERN = {0L, 1000L, 500L};

    public final AudioPlayerStatus owner;
    public final Vibrator vibrator;

    public VibrationRunnable(AudioPlayerStatus owner, Vibrator vibrator) {
        this.owner = owner;
        this.vibrator = vibrator;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.vibrator.vibrate(VibrationEffect.createWaveform(PATTERN, 0));
        } else {
            this.vibrator.vibrate(PATTERN, 0);
        }
    }
}
