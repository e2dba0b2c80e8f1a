package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Runs once the service has written its database copy (backup.db in the cache folder): it adds
 * that copy and the settings to the support mail's attachments, closes the progress dialog and
 * offers the mail to the user.
 */
public final class LogReportTask extends DataSyncReceiver.ResultCallback {
    public final UserPreferences userPreferences;
    public final Activity activity;
    public final ArrayList uris;
    public final Intent intent;
    public final ProgressDialog progressDialog;

    public LogReportTask(UserPreferences userPreferences, Activity activity, ArrayList uris, Intent intent, ProgressDialog progressDialog) {
        this.userPreferences = userPreferences;
        this.activity = activity;
        this.uris = uris;
        this.intent = intent;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResult(Bundle bundle) {
        Activity activity = this.activity;
        ArrayList<Uri> uris = this.uris;
        try {
            File file = new File(activity.getCacheDir(), "backup.db");
            if (file.exists()) {
                uris.add(GenericFileProvider.getUriForFile(activity, file));
            }
        } catch (Exception e) {
        }
        try {
            File file2 = new File(activity.getCacheDir(), "settings.json");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            fileOutputStream.write(UserPreferences.createSerializationGson().toJson(this.userPreferences).getBytes());
            fileOutputStream.close();
            uris.add(GenericFileProvider.getUriForFile(activity, file2));
        } catch (Exception e2) {
        }
        Intent intent = this.intent;
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        if (!uris.isEmpty()) {
            // Every URI is placed in the ClipData, so the read permission covers all attachments.
            ClipData clipData = ClipData.newRawUri("logs", uris.get(0));
            for (int i = 1; i < uris.size(); i++) {
                clipData.addItem(new ClipData.Item(uris.get(i)));
            }
            intent.setClipData(clipData);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.runOnUiThread(() -> {
            // Nothing is dismissed or launched once the activity is finishing or destroyed.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            Intent chooser = Intent.createChooser(intent, activity.getString(R.string.support_write_email));
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(chooser);
        });
    }
}
