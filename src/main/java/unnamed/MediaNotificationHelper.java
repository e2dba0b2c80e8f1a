/*
 * Builds a notification builder from a media session's current state; the caller finishes and
 * posts it. The controller is read once. Its metadata description fills the title, texts and large
 * icon when metadata exists. The session activity and a stop intent are attached in every case.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

/** A notification builder filled from a media session: its title, texts and controls. */
public final class MediaNotificationHelper {

    private MediaNotificationHelper() {
    }

    public static NotificationCompat.Builder from(Context context, MediaSessionCompat session) {
        MediaControllerCompat controller = session.getController();
        MediaMetadataCompat metadata = controller.getMetadata();
        // The package name doubles as the channel id, so on Android 8 and later a channel with
        // that id must exist for the notification to show.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName());
        // Without metadata the title, texts and icon stay unset, but the intents below are still
        // added.
        if (metadata != null) {
            MediaDescriptionCompat description = metadata.getDescription();
            builder.setContentTitle(description.getTitle())
                    .setContentText(description.getSubtitle())
                    .setSubText(description.getDescription())
                    .setLargeIcon(description.getIconBitmap());
        }
        // Tapping opens the session's activity. Dismissing sends a stop media-button event. Public
        // visibility shows the full content on the lock screen.
        builder.setContentIntent(controller.getSessionActivity())
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }
}
