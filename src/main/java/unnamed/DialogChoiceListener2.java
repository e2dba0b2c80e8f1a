/*
 * Dialog button handler for the main activity; the fixed action code picks the response. 0 records
 * the license-check alert and opens the LS screen, 1 opens statistics, and 2 flags pendingReload.
 * 4 flags pendingReload and also opens notification-listener settings for a result. 3 asks for
 * confirmation in a second dialog, and any other code records the power-saving confirmation and
 * opens a help page in the in-app browser.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public final class DialogChoiceListener2 implements DialogInterface.OnClickListener {
    public final int action;
    public final MainLiteActivity activity;

    public DialogChoiceListener2(final MainLiteActivity activity, final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        switch (action) {
            default: {
                // The confirmation is saved before leaving for the browser, so it persists even if
                // the activity is not resumed.
                final UserPreferences instance = UserPreferences.getInstance(this.activity.getApplicationContext());
                instance.setUserConfirmedPowerSaving(true);
                instance.savePreferences(this.activity.getApplicationContext());
                final Intent intent = new Intent(this.activity, WebBrowserActivity.class);
                // The title, an int 2 and the URL go under fixed extra keys that
                // WebBrowserActivity reads.
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", this.activity.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                final StringBuilder sb = new StringBuilder();
                // The URL adds the device maker in lower case with spaces turned into dashes, then
                // the language code. For example, a maker of "Abc Def" gives vendor=abc-def.
                sb.append(UrlProvider.getBaseUrl()).append("help/powersavingVendor.php?vendor=");
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", sb.append(Build.MANUFACTURER.toLowerCase().replaceAll(" ", "-")).append("&lang=").append(AppUtils2.getLanguageCode()).toString());
                this.activity.startActivity(intent);
                return;
            }
            case 4: {
                this.activity.pendingReload = true;
                // pendingReload is set before the settings screen opens. 10048 is the request code
                // that comes back with the result.
                this.activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10048);
                return;
            }
            case 3: {
                // Each button gets its own ConfirmClickListener2 bound to this listener, with 1
                // for yes and 0 for cancel.
                new MaterialAlertDialogBuilder(this.activity).setMessage(this.activity.getString(R.string.confirm_disable_notification_access)).setTitle(this.activity.getString(R.string.confirm)).setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true).setPositiveButton(android.R.string.yes, new ConfirmClickListener2(this, 1)).setNegativeButton(android.R.string.cancel, new ConfirmClickListener2(this, 0)).show();
                return;
            }
            case 2: {
                this.activity.pendingReload = true;
                return;
            }
            case 0: {
                final UserPreferences instance2 = UserPreferences.getInstance(this.activity.getApplicationContext());
                // The alert flag is saved before the LS screen is opened with argument 0.
                instance2.setAlertLicenseCheck2();
                instance2.savePreferences(this.activity.getApplicationContext());
                this.activity.openLSActivity(0);
                return;
            }
            case 1: {
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), StatisticsActivity.class));
                return;
            }
        }
    }
}
