/*
 * Runs the band search in a fixed order: requestPermissions checks the connection permissions,
 * startSearch fills foundDevices with the bonded devices and starts a BLE scan, and searchEndTask
 * later stops the scan and offers the list in a dialog. Scan results are posted to the main-thread
 * handler, so addFound runs there just as the bonded-device listing does. A picked address goes
 * through addDevice into UserPreferences, and finishStep then calls stop() on the host activity.
 * dismissAndStopTimers is the shared teardown: it runs before each new search, when the view is
 * destroyed and when the step ends.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

/**
 * Band search page of the pairing wizard: it lists the bonded devices and those a 10 second BLE
 * scan finds, and stores the one the user picks as the band. Devices the user passed over
 * (matchedDevices) are left out of the next search. The page's other buttons are handled by
 * WelcomeActionListener (help, cancel, manual address, phone only, external search, backup import,
 * official app settings).
 */
public class PairDeviceSearchFragment extends Fragment {

    /**
     * Used as the delay of searchEndTask only when a scan actually started; otherwise the list is
     * shown with no delay.
     */
    public static final long SEARCH_TIME = 10000L;

    /**
     * Set only when the attached context implements PlaybackController2, and null again after
     * detach, so finishStep checks it before use.
     */
    public PlaybackController2 host;
    /**
     * Entries here are skipped by addFound; the list is emptied by resetPairing and when the
     * external search returns a device.
     */
    public final ArrayList<BluetoothDeviceEntry> matchedDevices = new ArrayList<>();
    /**
     * Rebuilt on every startSearch, and at most one entry per address, compared ignoring case.
     */
    public final ArrayList<BluetoothDeviceEntry> foundDevices = new ArrayList<>();
    public Dialog deviceListDialog;
    /**
     * True only between scanner.startScan and stopSearch; it sets the search end delay and whether
     * stopSearch has a scanner to stop.
     */
    public boolean searching;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable searchEndTask = new Runnable() {
        @Override
        public void run() {
            stopSearch();
            showDeviceList(getView());
        }
    };

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            final BluetoothDevice device = result.getDevice();
            // Adds on the main thread rather than on the scanner's callback thread; isNew true
            // marks a device found by the scan rather than already bonded.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    addFound(device, true);
                }
            });
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PlaybackController2) {
            this.host = (PlaybackController2) context;
            return;
        }
        // A host that lacks the interface is only logged, and the page then cannot end the step.
        Logger5.e(context.toString(), PlaybackController2.class.getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pair_device_search, container, false);
        view.findViewById(R.id.buttonConnectionHelp).setOnClickListener(new WelcomeActionListener(this, 0));
        view.findViewById(R.id.buttonCancelPairing).setOnClickListener(new WelcomeActionListener(this, 1));
        view.findViewById(R.id.buttonWelcomeAssociateManual).setOnClickListener(new WelcomeActionListener(this, 2));
        view.findViewById(R.id.buttonPhoneOnly).setOnClickListener(new WelcomeActionListener(this, 3));
        view.findViewById(R.id.buttonSearchDevices).setOnClickListener(new WelcomeActionListener(this, 4));
        view.findViewById(R.id.buttonWelcomeImportBackup).setOnClickListener(new WelcomeActionListener(this, 5));
        View officialApp = view.findViewById(R.id.buttonOfficialAppInfo);
        officialApp.setOnClickListener(new WelcomeActionListener(this, 6));
        // The official app button is shown only when isOfficialAppInstalled reports the app as
        // present.
        officialApp.setVisibility(MiFitConflictHelper.isOfficialAppInstalled(getContext(), false) ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the search straight away when all permissions are already granted.
        requestPermissions(view, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending searchEndTask and stops the scan before the view goes away.
        dismissAndStopTimers();
        super.onDestroyView();
    }

    /**
     * Asks for the connection permissions that are missing. With all granted the search starts,
     * unless onlyAsk is set (the external search screen is opened instead).
     */
    public final void requestPermissions(View view, boolean onlyAsk) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ArrayList<String> missing = WelcomeStep3Fragment.missingPermissions(context);
        if (!missing.isEmpty()) {
            // The request code 10187 is the only one onRequestPermissionsResult acts on.
            requestPermissions(missing.toArray(new String[0]), 10187);
        } else if (!onlyAsk) {
            startSearch(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Context context = getContext();
        if (requestCode != 10187 || context == null) {
            return;
        }
        // Checks the permissions held now rather than grantResults, so permissions granted by any
        // route count.
        if (WelcomeStep3Fragment.missingPermissions(context).isEmpty()) {
            startSearch(false);
            return;
        }
        // Without the permissions no scan runs; the bonded devices can still be listed.
        new MaterialAlertDialogBuilder(context)
                .setTitle(getString(R.string.notice_alert_title))
                .setMessage(getString(R.string.connection_permission_warning))
                .setPositiveButton(getString(android.R.string.ok), new DialogClickHandler2(new PermissionFragmentHolder(this), false, getView(), 1))
                .setNegativeButton(getString(android.R.string.cancel), new DialogClickHandler2(new PermissionFragmentHolder(this), true, getView(), 1))
                .show();
    }

    /** The device picked in the external search screen (10064) becomes the band. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10064 && resultCode == Activity.RESULT_OK && data != null) {
            String deviceAddress = data.getStringExtra("deviceAddress");
            if (!TextUtils.isEmpty(deviceAddress)) {
                // The external pick replaces the passed-over list, and the device is saved at
                // once.
                matchedDevices.clear();
                addDevice(deviceAddress, data.getStringExtra("deviceName"), true);
            }
        }
    }

    /** Lists the bonded devices, then scans for 10 seconds; again marks a repeated search. */
    public final void startSearch(boolean again) {
        // Closes an open list and stops a running scan first, so a repeated search never leaves
        // the same callback scanning twice.
        dismissAndStopTimers();
        foundDevices.clear();
        setState(getString(R.string.searching_miband));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter the list shows at once; foundDevices is empty, so the state reads that
        // no device was found.
        if (adapter == null) {
            showDeviceList(getView());
            return;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                addFound(device, false);
            }
            // A disabled adapter gives no scan: searching stays false, since the earlier
            // stopSearch reset it, and only the bonded devices are offered.
            BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
            if (scanner != null) {
                // The service's own scan makes way for this one; PlaybackCheckTask restarts it.
                BleScanManager.INSTANCE.stopScan();
                scanner.startScan(scanCallback);
                searching = true;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // For example, a started scan shows the list after 10000 ms, while no scanner gives 0 and
        // the list appears on the handler's next turn.
        handler.postDelayed(searchEndTask, searching ? SEARCH_TIME : 0);
    }

    public final void addFound(BluetoothDevice device, boolean isNew) {
        if (device == null || device.getAddress() == null) {
            return;
        }
        // The first entry for an address wins: a bonded device listed before the scan finds it
        // keeps isNew false.
        for (BluetoothDeviceEntry entry : matchedDevices) {
            if (entry.address.equalsIgnoreCase(device.getAddress())) {
                return;
            }
        }
        for (BluetoothDeviceEntry entry : foundDevices) {
            if (entry.address.equalsIgnoreCase(device.getAddress())) {
                return;
            }
        }
        foundDevices.add(new BluetoothDeviceEntry(device, isNew));
    }

    public final void stopSearch() {
        // Removes the pending list first, so stopping early also cancels the timed end of the
        // search.
        handler.removeCallbacks(searchEndTask);
        // Returning here means PlaybackCheckTask is only scheduled after a scan that really ran.
        if (!searching) {
            return;
        }
        searching = false;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(new PlaybackCheckTask(this, 0), 1000);
    }

    /** Offers the devices found: pick one, or search again leaving these out. */
    public final void showDeviceList(View view) {
        Context context = getContext();
        if (context == null || isDetached()) {
            return;
        }
        if (foundDevices.isEmpty()) {
            setState(getString(R.string.welcome_no_device_found));
            return;
        }
        setState(getString(R.string.select_your_device));
        // A copy, so the dialog's listeners index a fixed list even if a new search clears
        // foundDevices.
        ArrayList<BluetoothDeviceEntry> devices = new ArrayList<>(foundDevices);
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            // Each item reads name, a line break, then address, in the order of devices, so a
            // choice index maps to the same entry.
            names[i] = devices.get(i).getName() + "\n" + devices.get(i).address;
        }
        // The first item starts selected; DialogChoiceListener kind 1 handles OK and kind 0
        // handles search again.
        deviceListDialog = new MaterialAlertDialogBuilder(context)
                .setTitle(getString(R.string.select_your_device))
                .setSingleChoiceItems(names, 0, null)
                .setPositiveButton(getString(android.R.string.ok), new DialogChoiceListener(this, devices, 1))
                .setNeutralButton(getString(R.string.welcome_search_again), new DialogChoiceListener(this, devices, 0))
                .setNegativeButton(getString(android.R.string.cancel), null)
                .show();
    }

    public final void setState(String text) {
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.textViewSearchState)).setText(text);
        }
    }

    /** Stores the picked device as the band and ends the step. */
    public final void addDevice(String address, String name, boolean save) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(context);
        prefs.setMiBand(address, name, true);
        // Any auth key stored for the previous band is replaced with an empty one.
        prefs.setMiBandAuthKey("");
        // With save false the new band is only set in memory; the call shown passes true.
        if (save) {
            prefs.savePreferences(context);
        }
        finishStep();
    }

    /**
     * Clears the search. Without keepBand the stored band is cleared too; with it (an address
     * was just set by hand) the step ends.
     */
    public final void resetPairing(boolean keepBand) {
        stopSearch();
        matchedDevices.clear();
        foundDevices.clear();
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Empties both last-ignored preferences together, name and MAC.
        PreferenceStore.putString(context, "pairDeviceIgnoreLast_Name", "");
        PreferenceStore.putString(context, "pairDeviceIgnoreLast_MAC", "");
        UserPreferences prefs = UserPreferences.getInstance(context);
        // Only a reset without keepBand also clears the stored band and its key; either way the
        // preferences are saved below.
        if (!keepBand) {
            prefs.setMiBand("", "", true);
            prefs.setMiBandAuthKey("");
        }
        prefs.savePreferences(context);
        if (keepBand) {
            finishStep();
        }
    }

    public final void dismissAndStopTimers() {
        // The dismiss is guarded because the dialog's window may already be gone; the field is
        // nulled either way.
        if (deviceListDialog != null && deviceListDialog.isShowing()) {
            try {
                deviceListDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        deviceListDialog = null;
        stopSearch();
    }

    /** The band is chosen: the wizard goes on to its next step. */
    public final void finishStep() {
        dismissAndStopTimers();
        // host is null when the activity lacks PlaybackController2 or the fragment has been
        // detached, and then the step is not ended.
        if (host != null) {
            host.stop();
        }
    }

    /** After the activity permission's answer, granted or not. */
    public final void finishSelf() {
        // Does the same as finishStep.
        finishStep();
    }
}
