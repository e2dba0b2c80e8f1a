package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.widget.SwitchModeWidget;

/**
 * The buttons of the lite main screen and its drawer; kind picks what a click does: 0 reconnects
 * the band, 1 switches the theme, 2 opens the profiles help, 3 asks before removing the current
 * profile and pairing again, 4 offers to add a profile or a device, 5 cycles the band mode,
 * 6 shows the add-ons, and any other kind shows the battery level. Kind 3 is also the listener of
 * its own confirmation's yes button.
 */
public final class MenuClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final MainLiteActivity activity;
    public final int kind;

    public MenuClickListener(MainLiteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity.getApplicationContext();
        switch (kind) {
            case 0: {
                DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                if (drawer != null) {
                    drawer.closeDrawers();
                }
                activity.connectBand();
                return;
            }
            case 1:
                activity.toggleTheme();
                return;
            case 2:
                // The profiles header stays hidden once its help was opened.
                PreferenceStore.putBoolean(context, new String(new byte[]{}), true);
                activity.openHelp(false);
                return;
            case 3:
                new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.confirm))
                        .setMessage(activity.getString(R.string.are_you_sure))
                        .setPositiveButton(activity.getString(android.R.string.yes), this)
                        .setNegativeButton(activity.getString(android.R.string.cancel), new ChoiceClickListener(1)).show();
                return;
            case 4: {
                ArrayAdapter<String> items = new ArrayAdapter<>(activity, R.layout.select_dialog_item_compact);
                items.add(activity.getString(R.string.add_profile));
                items.add(activity.getString(R.string.add_device));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(activity.getString(R.string.main_choose_action));
                builder.setNegativeButton(activity.getString(android.R.string.cancel), new ChoiceClickListener(4));
                builder.setAdapter(items, new ListenerWrapper(this));
                builder.show();
                return;
            }
            case 5: {
                AnalyticsLogger.logResource(R.id.cardViewSwitchMode, context);
                if (new ModeHelper().checkStatus(context, false) == ModeHelper.statusOf(103)) {
                    activity.dismiss();
                    return;
                }
                UserPreferences preferences = UserPreferences.getInstance(context);
                preferences.cycleMode();
                activity.updateSwitchModeCard(true);
                preferences.savePreferences(context);
                AppUtils2.sendAction(context, "");
                Intent intent = AppUtils2.createIntent(context, SwitchModeWidget.class);
                intent.setAction(AppStrings.stringTwenty);
                AppUtils2.sendBroadcast(context, intent);
                return;
            }
            case 6:
                LicenseChecker2.openAddonsPage(activity);
                return;
            default:
                AnalyticsLogger.logResource(R.id.imageViewIconBottomBattery, context);
                AppUtils2.trackEvent(context, "17cf8df6-0727-4b0c-acd9-94d989ce88e7");
                activity.showBatteryLevelDialog(true);
        }
    }

    /** The yes button of kind 3: removes the current profile and starts pairing again. */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.showMessage(activity.getString(R.string.loading));
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        ProfileHelper.removeProfile(activity.getApplicationContext(), userPreferences, ProfileHelper.getCurrentProfile(userPreferences));
        activity.resetPairedDevice(false);
    }
}
