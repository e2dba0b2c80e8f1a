/*
 * Handles clicks on the buttons of the pairing search fragment, with the action code given at
 * construction choosing what a click does. Codes 0 to 5 open help, cancel pairing, enter an
 * address by hand, offer phone-only use, start a device search, or import a backup. Any other code
 * opens the system details screen for the package MiFitConflictHelper reports. Every branch works
 * through the host fragment, its context and its activity. Several branches hand follow-up work to
 * dialog listeners or runnables that get this listener back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.List;

public final class WelcomeActionListener implements View.OnClickListener {
    /**
     * Fixed per button; values outside 0 to 5 fall to the app-details branch.
     */
    public final int action;
    public final PairDeviceSearchFragment host;

    public WelcomeActionListener(PairDeviceSearchFragment pairDeviceSearchFragment, int i) {
        this.action = i;
        this.host = pairDeviceSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        PairDeviceSearchFragment pairDeviceSearchFragment = this.host;
        switch (this.action) {
            case 0:
                // The help page address is built from AppStrings.getDisplayName() plus a fixed
                // path.
                WebBrowserActivity.showHelp(pairDeviceSearchFragment.getContext(), AppStrings.getDisplayName() + "discussion/20129/connection-help");
                return;
            case 1:
                // Pairing is reset before timers stop and the host closes, so closing sees a
                // cleared pairing state.
                pairDeviceSearchFragment.resetPairing(false);
                pairDeviceSearchFragment.dismissAndStopTimers();
                pairDeviceSearchFragment.host.close();
                return;
            case 2:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(pairDeviceSearchFragment.getContext());
                materialAlertDialogBuilder.setTitle(pairDeviceSearchFragment.getString(R.string.associate_manual));
                TextView editText = new EditText(pairDeviceSearchFragment.getContext());
                // 1 is InputType.TYPE_CLASS_TEXT, plain text input.
                editText.setInputType(1);
                // The field starts with the stored device address, so a saved one can be edited.
                String mACAddress = UserPreferences.getInstance(pairDeviceSearchFragment.getContext()).getMiBandMAC();
                if (mACAddress.equals("")) {
                    mACAddress = "";
                }
                editText.setText(mACAddress);
                materialAlertDialogBuilder.setView(editText);
                // The OK handler receives this listener and the EditText; the cancel handler gets
                // only its own tag.
                materialAlertDialogBuilder.setPositiveButton(pairDeviceSearchFragment.getString(android.R.string.ok), new DialogClickListener(23, this, editText));
                materialAlertDialogBuilder.setNegativeButton(pairDeviceSearchFragment.getString(android.R.string.cancel), new DialogClickListener9(27));
                materialAlertDialogBuilder.show();
                return;
            case 3:
                Context context = pairDeviceSearchFragment.getContext();
                // Without an attached context the click is ignored.
                if (context != null) {
                    // "sensor" is the Context.SENSOR_SERVICE name.
                    SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
                    if (sensorManager == null || sensorManager == null) {
                        UiHelper.showSimpleDialog(context, pairDeviceSearchFragment.getString(R.string.notice_alert_title), pairDeviceSearchFragment.getString(R.string.phone_pedometer_missing_warning), new PermissionRequestRunnable(this, 0));
                        return;
                    }
                    // 19 is Sensor.TYPE_STEP_COUNTER; a null or empty list means the phone has no
                    // step counter.
                    List<Sensor> defaultSensor = sensorManager.getSensorList(19);
                    if (defaultSensor == null || defaultSensor.size() <= 0) {
                        // No step counter shows a warning whose follow-up runnable has tag 0; a
                        // present one shows a confirmation with tag 1.
                        UiHelper.showSimpleDialog(context, pairDeviceSearchFragment.getString(R.string.notice_alert_title), pairDeviceSearchFragment.getString(R.string.phone_pedometer_missing_warning), new PermissionRequestRunnable(this, 0));
                        return;
                    } else {
                        UiHelper.showSimpleDialog(context, pairDeviceSearchFragment.getString(R.string.notice_alert_title), pairDeviceSearchFragment.getString(R.string.welcome_phone_only_confirm), new PermissionRequestRunnable(this, 1));
                        return;
                    }
                }
                return;
            case 4:
                // Permissions are requested before the search starts.
                pairDeviceSearchFragment.requestPermissions(pairDeviceSearchFragment.getView(), true);
                // When the app checked by MiFitConflictHelper is installed, a short toast
                // (duration 0 is Toast.LENGTH_SHORT) appears and that app is launched before the
                // search activity.
                if (MiFitConflictHelper.isOfficialAppInstalled(pairDeviceSearchFragment.getContext(), false)) {
                    Toast.makeText(pairDeviceSearchFragment.getContext(), "Opening official app to force reconnection", 0).show();
                    MiFitConflictHelper.launchOfficialApp(pairDeviceSearchFragment.getActivity());
                }
                // 10064 is the request code the fragment gets back with the search result.
                pairDeviceSearchFragment.startActivityForResult(new Intent(pairDeviceSearchFragment.getContext(), SearchBleDeviceListActivity.class), 10064);
                return;
            case 5:
                AnalyticsLogger.logResource(R.id.buttonWelcomeImportBackup, pairDeviceSearchFragment.getContext());
                // Pairing is reset before the settings screen opens, and that screen gets
                // callImport and welcome set to true.
                pairDeviceSearchFragment.resetPairing(false);
                Intent intent2 = new Intent(pairDeviceSearchFragment.getContext(), SettingsActivity.class);
                intent2.putExtra("callImport", true);
                intent2.putExtra("welcome", true);
                pairDeviceSearchFragment.startActivity(intent2);
                return;
            default:
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent3.addFlags(268435456);
                // A package: URI for the conflicting package targets that app's details page;
                // 10208 is the request code for the return.
                intent3.setData(Uri.fromParts("package", MiFitConflictHelper.getConflictPackage(pairDeviceSearchFragment.getContext()), null));
                pairDeviceSearchFragment.startActivityForResult(intent3, 10208);
        }
    }
}
