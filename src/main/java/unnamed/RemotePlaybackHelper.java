/*
 * Static helper that sets remote playback info on a MediaStyle only when the flag is true and
 * returns the same style so calls can be chained. A null Boolean throws when it is unboxed.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

public abstract class RemotePlaybackHelper {
    public static Notification.MediaStyle applyRemotePlaybackInfo(Notification.MediaStyle mediaStyle, CharSequence charSequence, int i, PendingIntent pendingIntent, Boolean bool) {
        if (bool.booleanValue()) {
            mediaStyle.setRemotePlaybackInfo(charSequence, i, pendingIntent);
        }
        return mediaStyle;
    }
}
