package unnamed;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Tests that the phone can sound its alarm (DeferredActionTask kind 25): start plays the default
 * alarm sound, stop ends it, and isWorking tells whether it was playing when it was stopped.
 */
public final class AlarmSoundTester {
    private static Ringtone ringtone;
    private static boolean working;

    private AlarmSoundTester() {
    }

    public static synchronized void start(Context context) {
        working = false;
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public static synchronized void stop(Context context) {
        if (ringtone != null) {
            working = ringtone.isPlaying();
            ringtone.stop();
            ringtone = null;
        }
    }

    public static synchronized boolean isWorking() {
        return working;
    }
}
