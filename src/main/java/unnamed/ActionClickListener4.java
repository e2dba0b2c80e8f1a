/*
 * Sends each click on an apps screen to one action, chosen by the index fixed at construction.
 * Most cases do one of three things: open an app chooser with a numbered callback, start another
 * activity, or show a dialog. Some activities are started for a result, with a request code the
 * fragment must handle. The fragment supplies the context, the strings and the activity launching.
 * Only case 9 checks that the fragment still has a context before using it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.appsettings.ContentFilterWizardActivity;
import com.mc.miband1.ui.main10.notif.GMapsActivity;
import com.mc.miband1.ui.main10.notif.KomootActivity;
import com.mc.miband1.ui.main10.notif.OSMActivity;
import com.mc.miband1.ui.settings.ReplaceTextActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.updateFirmware.zepposapp.ZeppOsAppsStoreActivity;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 15 have their own cases, and any other value,
     * including a negative one, falls to the hide confirmation.
     */
    public final int host;
    public final AppsFragment edit;

    @Override
    public final void onClick(View view) {
        // Shared extra key. Case 2 stores the int 3 under it, while cases 8 and 11 each store a
        // different string value under it.
        String str = "4436627f-408a-43f1-a12b-983c5b501c01";
        switch (this.host) {
            case 0:
                // Cases 0, 1, 4, 5 and 7 differ only in the number passed, together with this
                // listener, to the callback.
                this.edit.showAppChooser(new ActivityCallback(this, 19));
                return;
            case 1:
                this.edit.showAppChooser(new ActivityCallback(this, 20));
                return;
            case 2:
                Intent intent = new Intent(this.edit.getContext(), ContentFilterWizardActivity.class);
                intent.putExtra(str, 3);
                intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", this.edit.getString(R.string.always_allow_names_title));
                intent.putExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", this.edit.getString(R.string.always_allow_names_edit_hint));
                // The allowed names are passed as one newline-separated string, and an empty list
                // gives an empty string.
                intent.putExtra("c9eaf45f-4bc6-4dcd-9b93-efdacad6a248", TextUtils.join("\n", UserPreferences.getInstance(this.edit.getContext()).getAlwaysAllowedContactNames()));
                // The wizard's result returns to the fragment's onActivityResult under request
                // code 10236.
                this.edit.startActivityForResult(intent, 10236);
                return;
            case 3:
                this.edit.startActivity(new Intent(this.edit.getContext(), ReplaceTextActivity.class));
                return;
            case 4:
                this.edit.showAppChooser(new ActivityCallback(this, 21));
                return;
            case 5:
                this.edit.showAppChooser(new ActivityCallback(this, 22));
                return;
            case 6:
                // Opens the rule stored under the key supplied by appKeySupplier for editing, with
                // mode 4.
                AppListHelper.editApp(this.edit.getContext(), (NotificationRule) UserPreferences.getInstance(this.edit.getContext()).getAppsToNotify().get(AppStrings.appKeySupplier.get()), 4);
                return;
            case 7:
                this.edit.showAppChooser(new ActivityCallback(this, 23));
                return;
            case 8:
                Intent intent2 = new Intent(this.edit.getContext(), SettingsActivity.class);
                intent2.putExtra(str, "e9b8728b-43e0-4af6-90a9-9d8e49a60fbd");
                this.edit.startActivity(intent2);
                return;
            case 9:
                // The dialog builder needs a real context, so a fragment without one does nothing
                // here.
                if (this.edit.getContext() != null) {
                    MaterialAlertDialogBuilder positiveButton = new MaterialAlertDialogBuilder(this.edit.getContext()).setMessage((CharSequence) this.edit.getString(R.string.help_notification_selfcheck_failed_message)).setTitle((CharSequence) this.edit.getString(R.string.help_notification_selfcheck_failed_title));
                    // The positive button and the neutral hide button both use HelpDialogListener
                    // on the fragment, told apart by the numbers 1 and 0.
                    positiveButton.setIconAttribute(16843605).setCancelable(true).setPositiveButton(R.string.settings, new HelpDialogListener(this.edit, 1));
                    positiveButton.setNeutralButton(this.edit.getString(R.string.hide), new HelpDialogListener(this.edit, 0));
                    positiveButton.setNegativeButton(17039360, new DialogOkListener(8)).show();
                }
                return;
            case 10:
                this.edit.startActivityForResult(new Intent(this.edit.getContext(), AddAppActivity.class), 10065);
                return;
            case 11:
                Intent intent3 = new Intent(this.edit.getContext(), SettingsActivity.class);
                intent3.putExtra(str, "098b0678-b579-4cf8-9496-8f7ec9e0a1d9");
                this.edit.startActivity(intent3);
                return;
            case 12:
                AnalyticsLogger.logResource(R.id.cardViewMaps, this.edit.getContext());
                // Cases 12, 13 and 14 log which card was chosen, then all share request code
                // 10202, so the result handler cannot tell the three map screens apart by code
                // alone.
                this.edit.startActivityForResult(new Intent(this.edit.getContext(), GMapsActivity.class), 10202);
                return;
            case 13:
                AnalyticsLogger.logResource(R.id.cardViewOSM, this.edit.getContext());
                this.edit.startActivityForResult(new Intent(this.edit.getContext(), OSMActivity.class), 10202);
                return;
            case 14:
                AnalyticsLogger.logResource(R.id.cardViewKomoot, this.edit.getContext());
                this.edit.startActivityForResult(new Intent(this.edit.getContext(), KomootActivity.class), 10202);
                return;
            case 15:
                this.edit.startActivity(new Intent(this.edit.getContext(), ZeppOsAppsStoreActivity.class));
                return;
            default:
                // Fallback for any unlisted index: asks the user to confirm before running the
                // delayed action built from this listener.
                UiHelper.confirmAction(this.edit.getContext(), this.edit.getString(R.string.hide), new DelayedRunnable(this, 5));
                return;
        }
    }

    public ActionClickListener4(AppsFragment appsFragment, int index) {
        this.host = index;
        this.edit = appsFragment;
    }
}
