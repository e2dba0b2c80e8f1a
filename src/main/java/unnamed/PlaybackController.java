/*
 * Drives playback for one notification. It either plays a recent audio file found in a stored
 * folder or, for messenger packages without such a file, sends a pending intent and broadcasts a
 * loading media state while a 100 ms timer task runs. The first constructor looks for the file
 * only when tag equals the watched tag; the second stores a pending intent instead. togglePlayback
 * starts, pauses or resumes the MediaPlayer. isExpired turns true once the player is idle and 30 s
 * have passed since lastEndTime.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;

import java.nio.charset.Charset;
import java.util.Timer;

public class PlaybackController {

    public final String label;
    public PendingIntent pendingIntent;
    public final String tag;

    public Uri uri;

    /**
     * lastEndTime is what isExpired measures from. lastSeenTime must be older than a file's
     * modification time for that file to be used.
     */
    public long lastEndTime;
    public long lastSeenTime;

    public MediaPlayer mediaPlayer;

    public long startTime;

    public Timer countdownTimer;

    public long lastPauseTime;
    
    public PlaybackController(Context context, String tag, String name, long time) {
        this.tag = tag;
        this.label = name;
        lastEndTime = time;

        if (tag.equals(AppStrings.watchedTag.get())) {
            try {
                SharedPreferences preferences = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", Context.MODE_PRIVATE);
                String folderUri = preferences.getString("0bb1bb6b-c91a-449f-aecd-1448b551c378", null);
                DocumentFile saf = folderUri == null ? null : DocumentFile.fromTreeUri(context, Uri.parse(folderUri));
                if (saf != null && saf.exists()) {
                    // Reading the field initialises AppUtils2.
                    final Charset charset = AppUtils2.charset;
                    // Pick the most recently modified file of the folder
                    DocumentFile lastFile = null;
                    if (saf.exists()) {
                        DocumentFile[] files = saf.listFiles();
                        if (files.length != 0) {
                            // files[0] starts as the candidate whether or not it is a file. Later
                            // entries replace it only when they are files with a newer
                            // modification time.
                            lastFile = files[0];
                            for (int i = 1; i < files.length; i++) {
                                if (files[i].isFile() && lastFile.lastModified() < files[i].lastModified())
                                    lastFile = files[i];
                            }
                        }
                    }

                    if (lastFile != null) {
                        DocumentFile messageFile = AppUtils2.findFile(lastFile, AppStrings.matchName);
                        // The file is taken only if modified under 60 s ago: 45 s ago gives 45000
                        // < 60000 and sets uri, while 90 s ago leaves uri null.
                        if (messageFile != null && (System.currentTimeMillis() - messageFile.lastModified()) < 60000 && lastSeenTime < messageFile.lastModified()) {
                            uri = messageFile.getUri();
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure in the lookup is printed and leaves uri null. Because this
                // constructor sets no pending intent, startPlayback then has nothing to play.
                ex.printStackTrace();
            }
        }
    }

    public PlaybackController(PendingIntent mPendingIntent, String mMediaTag, String mNotificationId, long expires) {
        this.tag = mMediaTag;
        this.label = mNotificationId;
        lastEndTime = expires;
        pendingIntent = mPendingIntent;
    }

    public void startPlayback(final Context context) {
        if (NotificationRule.isMessengerPackage(tag) && uri == null) {
            // The null timer check means repeated calls start only one timer, which runs
            // DeviceFileSyncTask at once and then every 100 ms.
            if (pendingIntent != null && countdownTimer == null) {

                countdownTimer = new Timer();
                startTime = System.currentTimeMillis();
                countdownTimer.scheduleAtFixedRate(new DeviceFileSyncTask(this, context), 0, 100);

                String loading = context.getString(R.string.loading);
                loading = loading.replaceAll("…", "...");

                Intent mediaCommand = AppUtils2.createIntent("05722ef6-3b6d-4593-a530-d6afd5256405");
                mediaCommand.putExtra("needInitDevice", true);
                mediaCommand.putExtra("state", 1);
                mediaCommand.putExtra("lastState", 1);
                mediaCommand.putExtra("duration", 60000L);
                mediaCommand.putExtra("position", 0L);
                mediaCommand.putExtra("title", loading);
                mediaCommand.putExtra("artist", loading);
                mediaCommand.putExtra("album", loading);
                AppUtils2.sendIntent(context, mediaCommand);

                try {
                    pendingIntent.send();
                } catch (Exception e) {
                    // Clearing lastEndTime makes isExpired true as soon as no player is busy.
                    // Clearing pendingIntent stops later calls from sending it again.
                    e.printStackTrace();
                    uri = null;
                    lastEndTime = 0;
                    pendingIntent = null;
                }
            }
        } else if (uri != null) {
            try {
                // MediaPlayer.create returns null when the uri cannot be opened. The
                // NullPointerException that follows is caught below, and mediaPlayer stays null.
                mediaPlayer = MediaPlayer.create(context, uri);
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnCompletionListener(new MediaCompletionHandler(this, 1));

                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isExpired() {
        if (isPlaying()) {
            return false;
        }

        long now = System.currentTimeMillis();
        long expireAfterMillis = 30000; // Expire after 30s
        // Example: playback ended at t, so at t + 30001 ms it is expired. After a failed intent
        // lastEndTime is 0, so it is expired at once.
        return now - lastEndTime > expireAfterMillis;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && (mediaPlayer.isPlaying() || (lastPauseTime > 0 && (System.currentTimeMillis() - lastPauseTime) < 30000));
    }

    public boolean togglePlayback(Context context) {
        // Without a player this only starts playback and returns false. True means an existing
        // player was paused or resumed.
        if (mediaPlayer == null) {
            startPlayback(context);
        } else {
            if (isPlaying()) {
                if (mediaPlayer.isPlaying()) {
                    lastPauseTime = System.currentTimeMillis();
                    mediaPlayer.pause();
                } else {
                    // Resuming restarts the 30 s window from now, so isPlaying stays true for 30 s
                    // even if the player stops in that time.
                    if (lastPauseTime > 0) {
                        lastPauseTime = System.currentTimeMillis();
                    }
                    mediaPlayer.start();
                }

                return true;
            }
        }

        return false;
    }
}
