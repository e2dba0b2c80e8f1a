package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

/**
 * The main screen's twin of PurchaseDialogRunnable, for a purchase that the store reported to the
 * billing listener (owner, whose target is the main screen). Kind 0, a pending purchase, shows a
 * message dialog whose button opens the licence screen (DialogClickListener5 kind 25). Kinds 1
 * (app licence) and 2 (pro features) show a progress dialog and sync the licence with the server;
 * CycleChartData kind 14 or 15 then hands the dialog to DeferredAction kind 24 or 25, which runs
 * the licence check and shows its result.
 */
public final class BillingUiAction implements Runnable {
    public final int kind;
    public final ChartSelectListener owner;

    public BillingUiAction(ChartSelectListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainAppActivity activity = (MainAppActivity) this.owner.target;
        switch (this.kind) {
            case 0:
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3N1Y2Nlc3NfdGl0bGU=", 0)), "string", activity.getPackageName())))
                        .setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("aW5fYXBwX3Jlc3BvbnNlX3ZlcmlmaWNhdGlvbl9wZW5kaW5n", 0)), "string", activity.getPackageName())))
                        .setPositiveButton(android.R.string.ok, new DialogClickListener5(this, 25))
                        .show();
                return;
            default: {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setIndeterminate(true);
                progressDialog.setTitle(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2VfY2hlY2tpbmc=", 0)), "string", activity.getPackageName())));
                progressDialog.setMessage(activity.getString(activity.getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2VfY2hlY2tpbmdfd2FpdA==", 0)), "string", activity.getPackageName())));
                progressDialog.show();
                Handler handler = new Handler(Looper.getMainLooper());
                new ChatSyncTask(activity, ApiEndpoint.get(), "g", UserPreferences.getInstance(activity.getApplicationContext()), AppStrings.getLabelD(),
                        new CycleChartData(this, handler, progressDialog, false, this.kind == 1 ? 14 : 15), true).execute(new Void[0]);
                return;
            }
        }
    }
}
