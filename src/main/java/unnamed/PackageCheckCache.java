package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.model.UserPreferences;

/**
 * Process-wide cache of a package check made once: audioPlayerState is -1 until the music player
 * package has been looked up, then 1 when it is installed and 0 when it is not.
 * It also tells a single press of a music button from a double one, for the buttons that have a
 * second (double press) action.
 */
public final class PackageCheckCache {
    public static PackageCheckCache instance;

    public int audioPlayerState;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The press that waits for a second one, and the code of its button.
     */
    public Runnable pendingPress;
    public int pendingButton;

    /**
     * A press of music button buttonId (201 to 205). A second press of the same button within the
     * tap speed of the button settings runs the button's double press action (buttonId + 10);
     * otherwise its single press action runs once that time has passed.
     */
    public final void sendAction(final int buttonId, Context context) {
        final Context appContext = context.getApplicationContext();
        final UserPreferences userPreferences = UserPreferences.getInstance(appContext);
        Runnable pending = this.pendingPress;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
            this.pendingPress = null;
            if (this.pendingButton == buttonId) {
                AudioPlayerStatus.INSTANCE.executeButtonAction(appContext, buttonId + 10,
                        AudioPlayerStatus.getButtonValue(userPreferences, buttonId + 10), null);
                return;
            }
            // Another button was pressed meanwhile: its single press is not held back any longer.
            pending.run();
        }
        this.pendingButton = buttonId;
        this.pendingPress = new Runnable() {
            @Override
            public void run() {
                if (PackageCheckCache.this.pendingPress == this) {
                    PackageCheckCache.this.pendingPress = null;
                }
                AudioPlayerStatus.INSTANCE.executeButtonAction(appContext, buttonId,
                        AudioPlayerStatus.getButtonValue(userPreferences, buttonId), null);
            }
        };
        this.handler.postDelayed(this.pendingPress, userPreferences.getButtonStandardTapSpeed());
    }
}
