/*
 * Click handler for BandSettingsActivity, with kind picking the action. Kind 0 shows an
 * indeterminate progress dialog and sends a request through AppUtils2 with a 2000 argument. The
 * dialog and preferences go to an ActivityResultHandler2 for the answer. Other kinds show the auth
 * key dialog when BandUtils.isNotLinked is false; otherwise they request READ_CONTACTS through
 * FileRequest, with a TaskDispatcher of kind 9 as listener.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandSettingsActivity;

import java.util.Collections;
import java.util.List;

public final class SettingsHost implements View.OnClickListener {
    public final BandSettingsActivity activity;
    // 0 runs the loading request, any other value asks for the contacts permission.
    public final int kind;
    public final UserPreferences preferences;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BandSettingsActivity bandSettingsActivity = this.activity;
                String string = bandSettingsActivity.getString(R.string.notice_alert_title);
                String string2 = bandSettingsActivity.getString(R.string.loading);
                ProgressDialog progressDialog = new ProgressDialog(bandSettingsActivity);
                progressDialog.setIndeterminate(true);
                progressDialog.setMax(100);
                progressDialog.setProgress(0);
                // 1 is ProgressDialog.STYLE_HORIZONTAL; because the dialog is indeterminate, the
                // bar animates rather than showing the 0 to 100 progress.
                progressDialog.setProgressStyle(1);
                progressDialog.setTitle(string);
                progressDialog.setMessage(string2);
                progressDialog.show();
                // This method never dismisses the dialog; only the result handler, which receives
                // it, can.
                AppUtils2.sendRequest(bandSettingsActivity, "86cefea9-fc16-410d-8429-4833cc22d57e", "ba2ff948-5f76-483d-9999-957a95275738", new ActivityResultHandler2(0, this, progressDialog, this.preferences), 2000);
                return;
            default:
                if (!BandUtils.isNotLinked(this.activity)) {
                    MiFitConflictHelper.showAuthKeyDialog(this.activity, null);
                    return;
                }
                FileRequest singletonPermissionRequester = FileRequest.getInstance(this.activity);
                // The permission list, listener and isActive are all set on the requester before
                // execute starts the request.
                singletonPermissionRequester.items = (List) Collections.singletonList("android.permission.READ_CONTACTS");
                singletonPermissionRequester.setListener(new TaskDispatcher(9, this, this.preferences));
                singletonPermissionRequester.isActive = true;
                singletonPermissionRequester.execute();
                return;
        }
    }

    public SettingsHost(BandSettingsActivity bandSettingsActivity, UserPreferences userPreferences, int kind) {
        this.kind = kind;
        this.preferences = userPreferences;
        this.activity = bandSettingsActivity;
    }
}
