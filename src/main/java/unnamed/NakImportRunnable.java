package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Imports an encrypted (.nak) backup for SettingsActivity.importBackup, on its own thread. The
 * service restores the backup's data from the file and answers; ActivityResultHandler2 then loads
 * the backup's settings, keeps the values of the session taken before the import, and reports on
 * the UI thread.
 */
public final class NakImportRunnable implements Runnable {
    public final SettingsActivity activity;
    public final boolean autoBackup;
    public final Uri uri;
    public final Handler handler;
    public final PreferencesSnapshot session;

    public NakImportRunnable(SettingsActivity activity, boolean autoBackup, Uri uri, Handler handler, PreferencesSnapshot session) {
        this.activity = activity;
        this.autoBackup = autoBackup;
        this.uri = uri;
        this.handler = handler;
        this.session = session;
    }

    @Override
    public final void run() {
        Intent request = AppUtils2.createIntent("ce35fc4d-b361-4c67-8e0a-0f0957414070");
        request.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", this.uri);
        // Mode 4 is ActivityResultHandler2's backup branch. Restoring a large backup takes a while,
        // so the answer is awaited for up to 30 minutes, as for the other backup imports.
        AppUtils2.sendBroadcastWithCallback(this.activity.getApplicationContext(), request, "5af31857-0194-4199-bbf1-40c0318b28a9",
                new ActivityResultHandler2(4, this, this.handler, this.session), 1800000);
    }
}
