package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.mc.miband1.model.UserPreferences;

/**
 * Sends one media key press for a band button action. The kind picks the key and where it goes:
 * 3, 4 and 5 (play/pause, next, previous) go to the player that holds the audio focus, through
 * AudioManager; 6, 7 and 8 go to VLC; 14, 9 and 10 to Spotify; 13, 11 and 12 are broadcast to every
 * media button receiver.
 */
public final class PlayerActionRunnable implements Runnable {

    public final int kind;
    public final Context context;
    public final UserPreferences preferences;

    public PlayerActionRunnable(int kind, Context context, UserPreferences preferences) {
        this.kind = kind;
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        int keyCode;
        switch (kind) {
            case 4:
            case 7:
            case 9:
            case 11:
                keyCode = KeyEvent.KEYCODE_MEDIA_NEXT;
                break;
            case 5:
            case 8:
            case 10:
            case 12:
                keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                break;
            default:
                keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
                break;
        }
        String packageName;
        switch (kind) {
            case 6:
            case 7:
            case 8:
                packageName = "org.videolan.vlc";
                break;
            case 9:
            case 10:
            case 14:
                packageName = "com.spotify.music";
                break;
            default:
                packageName = "";
                break;
        }
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0);
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0);
        if (kind == 3 || kind == 4 || kind == 5) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return;
            }
            audioManager.dispatchMediaKeyEvent(down);
            audioManager.dispatchMediaKeyEvent(up);
        } else {
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, down);
            Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            upIntent.putExtra(Intent.EXTRA_KEY_EVENT, up);
            if (!packageName.isEmpty()) {
                downIntent.setPackage(packageName);
                upIntent.setPackage(packageName);
            }
            context.sendOrderedBroadcast(downIntent, null);
            context.sendOrderedBroadcast(upIntent, null);
        }
        // As for the other media keys, the song title is asked for only when the preference is on.
        if (preferences.getButtonDisplaySongTitle()) {
            Intent intent = AppUtils2.createIntent("c5759d5d-e9ca-415f-bf11-1effd583ee8f");
            intent.putExtra("packageName", packageName);
            LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        }
    }
}
