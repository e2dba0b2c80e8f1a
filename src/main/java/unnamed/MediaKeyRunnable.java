/*
 * Simulates a media-button press for one player package. It sends a key-down and a key-up
 * ACTION_MEDIA_BUTTON event as ordered broadcasts, each limited to packageName through setPackage.
 * Kind 0 sends play/pause, kind 1 sends next, and any other kind sends previous. When the
 * song-title preference is on, a local broadcast then follows, carrying the package name under
 * "packageName".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.mc.miband1.model.UserPreferences;

public final class MediaKeyRunnable implements Runnable {

    public final int kind;
    public final String packageName;
    public final Context context;
    public final UserPreferences preferences;

    public MediaKeyRunnable(String packageName, Context context, UserPreferences preferences, int kind) {
        this.kind = kind;
        this.packageName = packageName;
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Both events use this single uptime value as their down time and event time, with
                // repeat count 0.
                long now = SystemClock.uptimeMillis();
                Intent down = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
                down.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 0));
                down.setPackage(packageName);
                // The ordered broadcast has no receiver permission; the up event goes out only
                // after the down event, so receivers see a complete press.
                context.sendOrderedBroadcast(down, null);
                Intent up = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
                up.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 0));
                up.setPackage(packageName);
                context.sendOrderedBroadcast(up, null);
                // Checked only after both key events are sent, so the local broadcast always
                // follows the key press.
                if (preferences.getButtonDisplaySongTitle()) {
                    // The action string is an opaque identifier handed to AppUtils2.createIntent.
                    final Intent intent = AppUtils2.createIntent("c5759d5d-e9ca-415f-bf11-1effd583ee8f");
                    intent.putExtra("packageName", packageName);
                    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
                }
                break;
            }
            case 1: {
                long now = SystemClock.uptimeMillis();
                // The steps are the same as kind 0, with KEYCODE_MEDIA_NEXT.
                Intent down = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
                down.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT, 0));
                down.setPackage(packageName);
                context.sendOrderedBroadcast(down, null);
                final Intent up = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
                up.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT, 0));
                up.setPackage(packageName);
                context.sendOrderedBroadcast(up, null);
                if (preferences.getButtonDisplaySongTitle()) {
                    final Intent intent = AppUtils2.createIntent("c5759d5d-e9ca-415f-bf11-1effd583ee8f");
                    intent.putExtra("packageName", packageName);
                    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
                }
                break;
            }
            // Every kind other than 0 and 1 ends here and sends KEYCODE_MEDIA_PREVIOUS with the
            // same steps.
            default: {
                long now = SystemClock.uptimeMillis();
                final Intent down = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
                down.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0));
                down.setPackage(packageName);
                context.sendOrderedBroadcast(down, null);
                Intent up = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
                up.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0));
                up.setPackage(packageName);
                context.sendOrderedBroadcast(up, null);
                if (preferences.getButtonDisplaySongTitle()) {
                    Intent intent = AppUtils2.createIntent("c5759d5d-e9ca-415f-bf11-1effd583ee8f");
                    intent.putExtra("packageName", packageName);
                    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
                }
            }
        }
    }
}
