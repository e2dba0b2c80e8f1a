/*
 * Runnable that performs one purchase-related UI action on the owner's activity, chosen by mode.
 * Mode 0 shows an alert dialog whose OK button is handled by ClickDispatcher3(this, 6). Every
 * other mode shows an indeterminate progress dialog and starts a ChatSyncTask whose callback,
 * CycleChartData, receives a main-looper Handler and that dialog. Titles and messages are found at
 * run time through getIdentifier, using Base64-decoded resource names in the app's package.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;

public final class PurchaseDialogRunnable implements Runnable {
    public final int mode;
    public final PurchaseListener owner;

    public PurchaseDialogRunnable(PurchaseListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public void run() {
        int mode = this.mode;
        final PurchaseListener owner =  this.owner;
        // Only 0 has its own case, so any other value, negative ones included, takes the default
        // branch.
        switch (mode) {
        case 0: {
            final MainLiteActivity mainLiteActivity;
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws
            // Resources.NotFoundException.
            new MaterialAlertDialogBuilder(mainLiteActivity = owner.activity).setTitle(mainLiteActivity.getString(mainLiteActivity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", 0)), "string", mainLiteActivity.getPackageName()))).setMessage(mainLiteActivity.getString(mainLiteActivity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3ZlcmlmaWNhdGlvbl9wZW5kaW5n", 0)), "string", mainLiteActivity.getPackageName()))).setPositiveButton(android.R.string.ok, new ClickDispatcher3(this, 6)).show();
            break;
        }
        default: {
            final MainLiteActivity activity;
            final ProgressDialog progressDialog = new ProgressDialog(activity = owner.activity);
            progressDialog.setIndeterminate(true);
            progressDialog.setTitle(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2VfY2hlY2tpbmc=", 0)), "string", activity.getPackageName())));
            progressDialog.setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2VfY2hlY2tpbmdfd2FpdA==", 0)), "string", activity.getPackageName())));
            progressDialog.show();
            // The handler is bound to the main looper whatever thread calls run.
            final Handler handler = new Handler(Looper.getMainLooper());
            // The sync task gets the activity, a token, the user preferences for the application
            // context and the label, plus the callback that holds this runnable, the handler and
            // the dialog.
            new ChatSyncTask(activity, SyncTokens.token(), "g", UserPreferences.getInstance(activity.getApplicationContext()), AppStrings.getLabelD(), new CycleChartData(this, handler, progressDialog, false, 16), true).execute(new Void[0]);
            break;
        }
        }
    }
}
