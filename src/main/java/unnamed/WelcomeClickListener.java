/*
 * Click handler for the first welcome step, where the kind given at construction picks the action.
 * The actions are opening the offline authorization or pairing-key screens, stopping the step,
 * confirming an old watch, searching for a Bluetooth device, or choosing phone-only mode. The rest
 * are importing a backup, launching a conflicting app, revealing the online method card or opening
 * a help page. Each branch reads the fragment's state at click time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.List;

public final class WelcomeClickListener implements android.view.View.OnClickListener {
    public final AmazfitWelcomeStep1Fragment fragment;
    public final int kind;

    /**
     * kind selects the branch in onClick; 10 and above, or any negative value, opens the help
     * page.
     */
    public WelcomeClickListener(AmazfitWelcomeStep1Fragment tipFragment, int kind) {
        this.kind = kind;
        this.fragment = tipFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthKeyHelper offlineMethodHelper = this.fragment.pairingHelper;
        switch (this.kind) {
            // Kinds 0 and 1 behave the same way, both opening the offline authorization screen.
            case 0:
                offlineMethodHelper.openOfflineAuthActivity();
                return;
            case 1:
                offlineMethodHelper.openOfflineAuthActivity();
                return;
            case 2:
                offlineMethodHelper.startPairingKeyActivity(3);
                return;
            case 3:
                AmazfitWelcomeStep1Fragment tipFragment = this.fragment;
                // Clears the cached pairing data first, then stops the step controller.
                tipFragment.clearPairCache();
                tipFragment.stepController.stop();
                return;
            case 4:
                AmazfitWelcomeStep1Fragment tipFragment2 = this.fragment;
                // Further work runs only if the user confirms this cancelable dialog, through
                // DelayedRunnable2 with code 20.
                UiHelper.showDialogCancelable(tipFragment2.getContext(), tipFragment2.getString(R.string.welcome_authkey_old_watch_title), tipFragment2.getString(R.string.welcome_authkey_old_watch_confirm), new DelayedRunnable2(this, 20));
                return;
            case 5:
                AmazfitWelcomeStep1Fragment tipFragment3 = this.fragment;
                // The result comes back to the fragment's onActivityResult under request code
                // 10064, so that handler must check for the same code.
                tipFragment3.startActivityForResult(new Intent(tipFragment3.getContext(), (Class<?>) SearchBleDeviceListActivity.class), 10064);
                return;
            case 6:
                AmazfitWelcomeStep1Fragment tipFragment4 = this.fragment;
                Context context3 = tipFragment4.getContext();
                // With no context, for example when the fragment is detached, the click does
                // nothing.
                if (context3 != null) {
                    // "sensor" is Context.SENSOR_SERVICE, and type 19 is Sensor.TYPE_STEP_COUNTER,
                    // so this checks for a hardware step counter.
                    SensorManager sensorManager = (SensorManager) context3.getSystemService("sensor");
                    if (sensorManager != null) {
                        List<Sensor> sensorList = sensorManager.getSensorList(19);
                        // If there is no step counter, it shows the missing-pedometer warning with
                        // runnable code 0; if there is one, it asks the user to confirm phone-only
                        // use with code 1.
                        if (sensorList == null || sensorList.size() <= 0) {
                            UiHelper.showSimpleDialog(context3, tipFragment4.getString(R.string.notice_alert_title), tipFragment4.getString(R.string.phone_pedometer_missing_warning), new PermissionRequestRunnable(this, 0));
                            return;
                        } else {
                            UiHelper.showDialogCancelable(context3, tipFragment4.getString(R.string.notice_alert_title), tipFragment4.getString(R.string.welcome_phone_only_confirm), new PermissionRequestRunnable(this, 1));
                            return;
                        }
                    }
                    // A null SensorManager is treated like a missing step counter and shows the
                    // same warning.
                    UiHelper.showSimpleDialog(context3, tipFragment4.getString(R.string.notice_alert_title), tipFragment4.getString(R.string.phone_pedometer_missing_warning), new PermissionRequestRunnable(this, 0));
                    return;
                }
                return;
            case 7:
                AmazfitWelcomeStep1Fragment tipFragment5 = this.fragment;
                // The click is logged under the import button's id before the settings screen
                // opens.
                AnalyticsLogger.logResource(R.id.buttonWelcomeImportBackup, tipFragment5.getContext());
                tipFragment5.clearPairCache();
                Intent intent2 = new Intent(tipFragment5.getContext(), (Class<?>) SettingsActivity.class);
                // These extras ask SettingsActivity to start the import and mark it as opened from
                // the welcome flow.
                intent2.putExtra("callImport", true);
                intent2.putExtra("welcome", true);
                tipFragment5.startActivity(intent2);
                return;
            case 8:
                AmazfitWelcomeStep1Fragment tipFragment6 = this.fragment;
                // Opens the package that MiFitConflictHelper reports for this context.
                AppUtils2.launchTarget(tipFragment6.getContext(), MiFitConflictHelper.getConflictPackage(tipFragment6.getContext()), false);
                return;
            case 9:
                AmazfitWelcomeStep1Fragment tipFragment7 = this.fragment;
                // 0 is View.VISIBLE, so the online card is shown before it is highlighted.
                tipFragment7.onlineMethodView.setVisibility(0);
                tipFragment7.highlightCard(tipFragment7.onlineMethodView);
                return;
            default:
                AmazfitWelcomeStep1Fragment tipFragment8 = this.fragment;
                // The help link is the help base URL with the offline-method page name appended.
                WebBrowserActivity.startBrowserActivity(tipFragment8.getContext(), tipFragment8.getString(R.string.help), AppConstants.getHelpBaseUrl().concat("zepp_authkey_offline_method.php"));
                return;
        }
    }
}
