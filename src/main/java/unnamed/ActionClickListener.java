/*
 * Maps an integer type to one screen action and runs it against the object passed in as target.
 * onClick returns at once when target is null. Otherwise it switches on type, casts target to the
 * screen, view holder or switch that branch expects, and then saves settings, shows a choice
 * dialog, starts an activity, forwards a tap, or sends an intent and finishes the screen. run()
 * reads the same type field but uses its own numbering, so type 1 and type 2 mean something
 * different there than in onClick.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;
import com.mc.miband1.ui.health.HealthReminderEditActivity;
import com.mc.miband1.ui.health.HealthReminderListActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;
import com.mc.miband1.ui.settings.MorningSetupActivity;
import com.mc.miband1.ui.settings.ShortcutCardsActivity;
import com.mc.miband1.ui.settings.ZeppOSMenuActivity;
import com.mc.miband1.ui.updateFirmware.zepposapp.ZeppOsAppsStoreActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener, Runnable {
    /**
     * Chooses the branch in onClick and, separately, in run(). It must match the runtime class of
     * target, because every branch casts without checking.
     */
    public final int type;
    /**
     * Cast to a different class in each branch. A target that does not fit the type throws
     * ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Arguments come in the order target first, then type.
     */
    public ActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * MainAppActivity's bottom warning while a band mode is on (type 3, no target): the caller
     * names nothing that the click opens, so it does nothing yet.
     */
    public ActionClickListener(int i) {
        this(null, i);
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // A null target makes every type a no-op, including the inert listener built by the
        // int-only constructor.
        if (obj == null) {
            return;
        }
        switch (this.type) {
            case 0:
                int i = AppSettingsBaseActivity.EMPTY_FLAG;
                AppSettingsBaseActivity appSettingsBaseActivity = (AppSettingsBaseActivity) obj;
                // The same button does two things: in the detail view it goes back to the profile
                // overview without saving, and otherwise it saves the app settings.
                if (appSettingsBaseActivity.inDetailView) {
                    appSettingsBaseActivity.showProfileOverview();
                    return;
                } else {
                    appSettingsBaseActivity.saveAppSettings();
                    return;
                }
            case 1:
                int i2 = BatteryNotificationActivity.DESTINATION_WATCH;
                BatteryNotificationActivity batteryNotificationActivity = (BatteryNotificationActivity) obj;
                // The list order fixes the dialog indexes: phone is index 0 and watch is index 1.
                List choices = Arrays.asList(batteryNotificationActivity.getString(R.string.watch_battery_notification_destination_phone), batteryNotificationActivity.getString(R.string.watch_battery_notification_destination_watch));
                int i3 = 1;
                // Preselects index 0 (phone) only when destination equals 1, and index 1 (watch)
                // for any other value. For example, destination 0 opens the dialog with watch
                // checked. The choice itself goes to SaveAnywayListener with type 0.
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(batteryNotificationActivity).setTitle(R.string.watch_battery_notification_destination).setSingleChoiceItems((CharSequence[]) choices.toArray(new CharSequence[choices.size()]), batteryNotificationActivity.destination != 1 ? i3 : 0, (DialogInterface.OnClickListener) new SaveAnywayListener(batteryNotificationActivity, 0));
                dialogBuilder.show();
                return;
            case 2:
                int i4 = HealthReminderListActivity.NO_VALUE;
                HealthReminderListActivity healthReminderListActivity = (HealthReminderListActivity) obj;
                int i5 = healthReminderListActivity.reminderType;
                int i6 = HealthReminderEditActivity.DEFAULT_FLAG;
                // Opens the editor with reminder_id 0 and the reminder type the list is currently
                // showing.
                Intent intent = new Intent(healthReminderListActivity, (Class<?>) HealthReminderEditActivity.class);
                intent.putExtra("reminder_id", 0L);
                intent.putExtra("reminder_type", i5);
                healthReminderListActivity.startActivity(intent);
                return;
            // Cases 3 and 4 forward the click to the holder's itemView, so it follows the same
            // path as tapping the row itself.
            case 3:
                ((WorkoutsFragment3.ExerciseAdapter.ExerciseViewHolder) obj).itemView.performClick();
                return;
            case 4:
                ((WorkoutsFragment.ExerciseAdapter.ExerciseViewHolder) obj).itemView.performClick();
                return;
            case 5:
                MaterialSwitch materialSwitch = (MaterialSwitch) obj;
                int i7 = MenstrualCycleSettingsActivity.defaultState;
                // Flips the switch's current state, so a tap on this view behaves like a tap on
                // the switch.
                materialSwitch.setChecked(!materialSwitch.isChecked());
                return;
            case 6:
                int i8 = MorningSetupActivity.DEFAULT_CODE;
                MorningSetupActivity morningSetupActivity = (MorningSetupActivity) obj;
                UserPreferences uIHelper = UserPreferences.getInstance(morningSetupActivity.getApplicationContext());
                // The stored list is cleared and then rebuilt, so entries that are no longer
                // flagged do not remain.
                uIHelper.getBandMorningSetup().clear();
                // Keeps the value byte of every flagged adapter item, in adapter order. With no
                // flagged items, an empty list is saved.
                for (int i9 = 0; i9 < morningSetupActivity.adapter.items.size(); i9++) {
                    ByteFlagHolder ByteFlagHolder = (ByteFlagHolder) morningSetupActivity.adapter.items.get(i9);
                    if (ByteFlagHolder.flag) {
                        uIHelper.getBandMorningSetup().add(Byte.valueOf(ByteFlagHolder.value));
                    }
                }
                // Preferences are saved before the intent goes out, so the stored list and the
                // sent bytes are the same.
                uIHelper.savePreferences(morningSetupActivity.getApplicationContext());
                Toast.makeText(morningSetupActivity, morningSetupActivity.getString(R.string.done), 0).show();
                Intent intentCreateIntent2 = AppUtils2.createIntent("3919811e-e06f-43bc-8514-e2340b67d567");
                intentCreateIntent2.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", morningSetupActivity.requestId);
                // Sends the list just stored, encoded by AppUtils2, together with the activity's
                // requestId. The screen then closes.
                intentCreateIntent2.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", AppUtils2.encodeBytes(uIHelper.getBandMorningSetup()));
                AppUtils2.sendIntent(morningSetupActivity.getApplicationContext(), intentCreateIntent2);
                morningSetupActivity.finish();
                return;
            case 7:
                int i10 = ShortcutCardsActivity.DEFAULT_CODE;
                ShortcutCardsActivity shortcutCardsActivity = (ShortcutCardsActivity) obj;
                UserPreferences.getInstance(shortcutCardsActivity.getApplicationContext());
                ArrayList arrayList = new ArrayList();
                // Filters a copy of the adapter's items, so the list that is sent is a new
                // ArrayList holding only enabled cards, in adapter order.
                ArrayList arrayList2 = new ArrayList(shortcutCardsActivity.adapter.items);
                for (int i11 = 0; i11 < arrayList2.size(); i11++) {
                    CardItem card2 = (CardItem) arrayList2.get(i11);
                    if (card2.enabled) {
                        arrayList.add(card2);
                    }
                }
                Toast.makeText(shortcutCardsActivity, shortcutCardsActivity.getString(R.string.done), 0).show();
                Intent intentCreateIntent = AppUtils2.createIntent("c57be1ef-fab7-4e24-8940-cc6da4ebb8c6");
                // Unlike case 6, nothing is written to preferences here. The cards travel only as
                // a parcelable list extra on the intent.
                intentCreateIntent.putParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", arrayList);
                AppUtils2.sendIntent(shortcutCardsActivity.getApplicationContext(), intentCreateIntent);
                shortcutCardsActivity.finish();
                return;
            case 8:
                int i12 = ZeppOSMenuActivity.DEFAULT_CODE;
                ZeppOSMenuActivity zeppOSMenuActivity = (ZeppOSMenuActivity) obj;
                Intent intentCreateIntent3 = AppUtils2.createIntent("6749afe9-d7a6-42dc-8ca1-a7b71c04a8c3");
                // Sends the activity's menuModel as is. The toast comes after sending, and then
                // the screen finishes.
                intentCreateIntent3.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", zeppOSMenuActivity.menuModel);
                AppUtils2.sendIntent(zeppOSMenuActivity.getApplicationContext(), intentCreateIntent3);
                Toast.makeText(zeppOSMenuActivity, zeppOSMenuActivity.getString(R.string.done), 0).show();
                zeppOSMenuActivity.finish();
                return;
            // Every type outside 0 to 8 falls through to this branch and needs a
            // ZeppOsAppsStoreActivity target.
            default:
                int i13 = ZeppOsAppsStoreActivity.DEFAULT_CODE;
                ZeppOsAppsStoreActivity zeppOsAppsStoreActivity = (ZeppOsAppsStoreActivity) obj;
                // The address is the string from AppStrings.buildSystemKeyZ() followed by a fixed
                // suffix stored as bytes. It opens in the in-app browser under the
                // zeppos_notify_apps title.
                WebBrowserActivity.startBrowserActivity(zeppOsAppsStoreActivity, zeppOsAppsStoreActivity.getString(R.string.zeppos_notify_apps), AppStrings.buildSystemKeyZ().concat(new String(new byte[]{110, 111, 116, 105, 102, 121, 95, 122, 101, 112, 112, 111, 115, 95, 97, 112, 112, 115, 46, 112, 104, 112})));
                return;
        }
    }

    /**
     * The calories chart page posts these, its target being the CaloriesChartFragment: type 1 once
     * the page is set up (drawn with its animation), type 2 when the calories data changed (redrawn
     * without it), as the steps page does. Type 0 is the export row, whose caller names nothing
     * that the export does: it does nothing yet.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                ((CaloriesChartFragment) this.target).loadChartData(true);
                return;
            case 2:
                ((CaloriesChartFragment) this.target).loadChartData(false);
                return;
            default:
                return;
        }
    }
}
