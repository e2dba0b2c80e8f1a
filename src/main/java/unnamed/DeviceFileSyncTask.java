/*
 * Timer task that polls a folder tree URI saved in shared preferences for the newest file with one
 * of the listed extensions, and hands that file to the PlaybackController. A file is accepted only
 * if it was modified less than 60 seconds ago and later than the controller's lastSeenTime. When
 * it is accepted, lastSeenTime and uri are updated and playback starts. The controller's
 * countdownTimer is cancelled once a file is found, once 30 seconds have passed since startTime,
 * or when uri is already set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.TimerTask;

public final class DeviceFileSyncTask extends TimerTask {
    public final Context context;
    public final PlaybackController watcher;

    public DeviceFileSyncTask(PlaybackController watcher, Context context) {
        this.context = context;
        this.watcher = watcher;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        PlaybackController watcher = this.watcher;
        Context context = this.context;
        boolean found = false;
        // Any exception from preference or document access is printed and counts as no file found,
        // so the timer checks below still run.
        try {
            SharedPreferences preferences = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", 0);
            DocumentFile folder = null;
            String folderUri = preferences.getString("e534200f-f255-4597-aab1-301eefaa1a01", null);
            if (folderUri != null) {
                folder = DocumentFile.fromTreeUri(context, Uri.parse(folderUri));
            }
            if (folder != null && folder.exists()) {
                DocumentFile latestFile = AppUtils2.findLatestFile(folder, AppStrings.fileExtensions);
                // Only accept a file modified within the last minute and newer than the last one seen
                if (latestFile != null && System.currentTimeMillis() - latestFile.lastModified() < 60000L && watcher.lastSeenTime < latestFile.lastModified()) {
                    watcher.lastSeenTime = latestFile.lastModified();
                    watcher.uri = latestFile.getUri();
                    found = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (found || System.currentTimeMillis() - watcher.startTime > 30000L || watcher.uri != null) {
            watcher.countdownTimer.cancel();
            watcher.countdownTimer.purge();
        }
        if (found) {
            watcher.startPlayback(context);
            AppUtils2.trackEvent(context, "0180a134-2d0a-4cad-a257-76e73204f128");
        }
    }
}
