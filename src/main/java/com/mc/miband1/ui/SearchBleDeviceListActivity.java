/*
 * Lists Bluetooth LE devices so the user can pick one. onCreate sets up the adapter over the
 * shared devices list and reads the scan mode from the intent. It then registers a receiver for
 * device-found and adapter-state broadcasts, requests the location permissions (and the Bluetooth
 * permissions from Android 12) and posts a startup task. loadDevices gathers devices already
 * connected over GATT plus bonded devices, and posts them to the main thread. addDevice merges one
 * device into the list by address, putting newly found ones first and marking them for
 * highlighting. The inner adapter draws each row and attaches the connect listener.
 */
package com.mc.miband1.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BleScanManager;
import unnamed.BluetoothDeviceEntry;
import unnamed.BluetoothDeviceUtils;
import unnamed.DeviceConnectClickListener;
import unnamed.ColorMath;
import unnamed.DeferredActionTask;
import unnamed.FileRequest;
import unnamed.GpsPermissionDialogHelper;
import unnamed.IntentDispatchReceiver;
import unnamed.TaskRunnable9;
import unnamed.TileCacheTrimTask;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;

public class SearchBleDeviceListActivity extends BaseInsetsActivity {

    public static final int defaultCode = 0;

    /**
     * 0 is the default, also used when the intent has no extra. With 0, loadDevices keeps only
     * bonded devices that pass isCandidateDevice. Any other value takes all bonded devices. With
     * 1, rows whose names look like scales are also shown on a green background.
     */
    public int scanMode;
    /**
     * Dismissed in onPause when it is showing, so it does not stay open over a paused screen.
     */
    public AlertDialog dialog;

    /**
     * The adapter's backing list. addDevice changes it and then calls notifyDataSetChanged, which
     * has to happen on the UI thread.
     */
    public final ArrayList<BluetoothDeviceEntry> devices = new ArrayList<>();
    public DeviceListAdapter deviceAdapter;

    /**
     * Registered twice in onCreate with two filters; the single unregisterReceiver in onDestroy
     * removes both registrations.
     */
    public final IntentDispatchReceiver bluetoothReceiver = new IntentDispatchReceiver(this, 11);

    public SearchBleDeviceListActivity(){
        scanMode = 0;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_ble_found_devices);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.ble_search_title) );

        final int col = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), col, false);
        toolbar.setBackgroundColor(col);

        deviceAdapter = new DeviceListAdapter(this, R.layout.list_row_ble_device, devices);
        final ListView listViewDevices = (ListView) findViewById(R.id.listViewDevices);
        listViewDevices.setAdapter(deviceAdapter);

        if (getIntent() != null) {
            // A missing extra gives 0.
            scanMode = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0);
        }

        new Thread(new DeferredActionTask(this, 9)).start();

        //Search devices
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        // A failed registration is ignored, so the screen still opens, just without broadcast
        // updates.
        try {
            ContextCompat.registerReceiver(this, bluetoothReceiver, filter, 2);
        } catch (Exception e) {

        }

        IntentFilter filter2 = ColorMath.createFilter("ad5622d5-3262-4327-84ec-1fc4a9ecfba0");
        try {
            // The second registration only accepts broadcasts from senders holding the permission
            // returned by supplierA. The null scheduler means it runs on the main thread.
            ContextCompat.registerReceiver(this, bluetoothReceiver, filter2, (String) AppStrings.supplierA.get(), null, 2);
        } catch (Exception e) {

        }

        //Request permission
        List<String> permList = new ArrayList<String>();
        permList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from Android 12 (S),
        // so they are requested only there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permList.add(Manifest.permission.BLUETOOTH_SCAN);
            permList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }

        FileRequest fileRequest = FileRequest.getInstance(this);
        fileRequest.setItems(permList);
        fileRequest.flags = new GpsPermissionDialogHelper(this);
        fileRequest.owner = new GpsPermissionDialogHelper(this);
        fileRequest.isActive = true;
        fileRequest.execute();

        Handler handler = new Handler(Looper.getMainLooper());
        // The same main-thread handler is passed into the task it posts.
        handler.post(new TaskRunnable9(this, handler, false, 6));

    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_blesearchlist, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.action_ble_search_refresh) {
            // Refresh stops the current scan, shows a hint and, one second later on the main
            // thread, runs TileCacheTrimTask(19).
            BleScanManager.INSTANCE.stopScan();
            Toast.makeText(this, getString(R.string.connect_hint2) , Toast.LENGTH_LONG).show();
            new Handler(Looper.getMainLooper()).postDelayed(new TileCacheTrimTask(19), 1000);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy () {

        super.onDestroy();

        // The scan is stopped before the receiver is removed, once the screen is destroyed.
        BleScanManager.INSTANCE.stopScan();
        unregisterReceiver(bluetoothReceiver);
    }

    @Override
    public final void onPause () {

        super.onPause();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing, and posts nothing, when there is no BluetoothManager or Bluetooth is off. The
     * gathered list is not deduplicated here: a device that is both connected and bonded appears
     * twice.
     */
    public final void loadDevices() {
        BluetoothManager btManager = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE));
        List<BluetoothDevice> devices = new ArrayList<>();
        BleScanManager scanManager = BleScanManager.INSTANCE;
        if (btManager != null && BleScanManager.isBluetoothEnabled()) {
            try {
                // Starts empty, so without a default adapter no bonded devices are added.
                Set<BluetoothDevice> devs = new HashSet<>();
                devices.addAll(btManager.getConnectedDevices(BluetoothProfile.GATT));
                devices.addAll(btManager.getConnectedDevices(BluetoothProfile.GATT_SERVER));
                if (BluetoothAdapter.getDefaultAdapter() != null){
                    devs = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                }
                if(scanMode == 0) {
                    for (BluetoothDevice dev : devs){
                        if (BluetoothDeviceUtils.isCandidateDevice(dev)){
                            devices.add(dev);
                        }
                    }
                }else{
                    devices.addAll(devs);
                }
            } catch (Exception e) {
            }
            // Handed to the main thread, because the list ends up on screen.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable9(this, devices, false, 7));
        }
    }

    public final void addDevice(BluetoothDevice device, boolean newDevice){
        // Only classic-only devices are skipped; LE, dual-mode and unknown-type devices are kept.
        if(device != null && device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC) {
            BluetoothDeviceEntry deviceNew = new BluetoothDeviceEntry(device, newDevice);
            String mac = deviceNew.address;

            if(newDevice){
                // Remember the address so the adapter can highlight it
                String address = mac.toLowerCase();
                ArrayList selectedAddresses = deviceAdapter.selectedAddresses;
                if(!selectedAddresses.contains(address)){
                    selectedAddresses.add(address);
                }
            }

            boolean found = false;
            // A linear search with an exact, case-sensitive match on the address string keeps one
            // entry per address.
            for(BluetoothDeviceEntry added : devices){
                if(mac.equals(added.address)){
                    found = true;
                    break;
                }
            }
            if(!found) {
                // A newly found device goes to the top and others go to the end. For example, [A,
                // B] plus new C gives [C, A, B], while a known device D gives [A, B, D].
                if(newDevice){
                    devices.add(0, deviceNew);
                }else{
                    devices.add(deviceNew);
                }
                // Notified only when the list actually changed.
                deviceAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * A non-static inner class, so getView can read the activity's scanMode.
     */
    public class DeviceListAdapter extends ArrayAdapter {
        public final int layoutId;
        public final List items;
        /**
         * Lowercase addresses of devices reported as new; addDevice keeps them unique.
         */
        public final ArrayList selectedAddresses;

        public DeviceListAdapter(Context context, int resource, List<BluetoothDeviceEntry> objects) {
            super(context, resource, objects);

            layoutId = resource;
            items = objects;
            selectedAddresses = new ArrayList<>();
        }

        @Override
        public final View getView(final int position, View convertView, final ViewGroup parent) {

            View view = convertView;
            // A recycled row is reused and only inflated when none is given.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(layoutId, parent, false);
            }

            try {
                BluetoothDeviceEntry device = (BluetoothDeviceEntry) items.get(position);
                String name = device.getName();

                String mac = device.address;
                ImageView icon = (ImageView) view.findViewById(R.id.imageViewIcon);
                // A row is tinted blue when its address was reported as new, and in the
                // low-contrast colour otherwise.
                if (selectedAddresses.contains(mac.toLowerCase())) {
                    ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(
                            ContextCompat.getColor(getContext(), R.color.appBlue)));
                }else {
                    ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(
                            ContextCompat.getColor(getContext(), R.color.drawableTintColorLowContrast)));
                }

                TextView textViewDeviceName = (TextView) view.findViewById(R.id.textViewDeviceName);
                textViewDeviceName.setText(name);

                TextView textViewDeviceMAC = (TextView) view.findViewById(R.id.textViewDeviceMAC);
                textViewDeviceMAC.setText(mac);

                View container = view.findViewById(R.id.container);
                // The background is reset on every call because rows are recycled; without it, a
                // green highlight would carry over to a reused row.
                container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));

                // A case-insensitive substring match on the name, so "MIBFS" or "Body Scale" is
                // highlighted in mode 1.
                if( scanMode == 1 && (name.toLowerCase().contains("mibfs") || name.toLowerCase().contains("mibf") || name.toLowerCase().contains("scale"))){
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.greenLight));
                }

                // The row and its select button share one listener, so tapping either does the
                // same thing.
                DeviceConnectClickListener listener = new DeviceConnectClickListener(this, device);

                view.setOnClickListener(listener);
                view.findViewById(R.id.buttonSelect).setOnClickListener(listener);
            }catch (Exception e){
                e.printStackTrace();
            }

            return view;
        }
    }
}
