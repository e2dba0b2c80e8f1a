/*
 * Shows a read-only screen of the paired band's identity: model code and name, auth key, system
 * id, serial number, hardware revision, PnP id, an extra firmware version, and two values fetched
 * from BLEManager by reflection. onCreate registers updateReceiver for two broadcast actions, sets
 * up the toolbar, then calls refreshDeviceInfo, which reads UserPreferences and its stored
 * DeviceInfo and rewrites the rows. refreshDeviceInfo runs again when a result for request code
 * 10166 comes back, so most rows set their visibility in both branches rather than relying on the
 * layout default.
 */
package com.mc.miband1.ui.updateFirmware;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.DeviceInfo;
import com.mc.miband1.model.UserPreferences;

import java.nio.charset.Charset;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ClickDispatcher;
import unnamed.CopyOnClickListener;
import unnamed.DeviceModel;
import unnamed.DispatchReceiver;
import unnamed.StringTableProvider;
import unnamed.UiFormatter;

public class DeviceInfoActivity extends BaseInsetsActivity {
    /**
     * Registered in onCreate for the two actions below and unregistered in onDestroy, so it lives
     * as long as this activity instance.
     */
    public final DispatchReceiver updateReceiver = new DispatchReceiver(this, 10);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_device_info);

        IntentFilter filter = new IntentFilter();
        filter.addAction("b6c9236d-bd93-456a-b167-e125bb149cb1");
        filter.addAction("73d9e88a-e5aa-4463-8b9d-8976cccd6b11");
        // Registration is limited by the permission from AppStrings.broadcastPermission, so only
        // senders holding it can deliver these actions, while RECEIVER_EXPORTED lets such
        // broadcasts come from other apps.
        ContextCompat.registerReceiver(this, updateReceiver, filter, (String) AppStrings.broadcastPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);

        AppUtils2.trackEvent(getApplicationContext(), "3fdab696-6097-4f8a-86d8-9ed09baf0730");

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.device_info));
        int toolbarColor = ContextCompat.getColor(DeviceInfoActivity.this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);

        // The rows are filled only after setContentView, since the findViewById calls in
        // refreshDeviceInfo need the inflated layout.
        refreshDeviceInfo();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example if onCreate stopped before registering it; the exception is swallowed so
        // teardown still completes.
        try {
            unregisterReceiver(updateReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds the rows from the current UserPreferences. Rows with no data are hidden with GONE.
     * Every row also gets a click listener, either a CopyOnClickListener with its own index or,
     * for the auth key, a ClickDispatcher, and it is attached whether or not the row is visible.
     */
    public final void refreshDeviceInfo() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        DeviceInfo info = userPreferences.getBandInfo();
        DeviceModel model = DeviceModel.detectModel(true, userPreferences);

        TextView textViewBandSource = ((TextView) findViewById(R.id.textViewBandSource));
        // The model is detected from preferences on each refresh, and the row shows its numeric
        // value followed by its display name.
        textViewBandSource.setText(getString(R.string.band_identifier_code) + ": " + model.value + " - " + DeviceModel.getDisplayName(model));
        textViewBandSource.setOnClickListener(new CopyOnClickListener(this, textViewBandSource, 2));

        TextView textViewAuthKey = ((TextView) findViewById(R.id.textViewAuthKey));
        if (userPreferences.isAnyBandFeatureSupportedAlt()) {
            String key = userPreferences.getMiBandAuthKey();

            // With no stored key, the first entry of the zenmode_array resource is shown instead.
            // If reading it throws, as an empty array would with ArrayIndexOutOfBoundsException,
            // an empty string is used so the row still shows its label.
            if (TextUtils.isEmpty(key)) {
                String[] zenModes = getResources().getStringArray(R.array.zenmode_array);
                Charset charset = AppUtils2.DEFAULT_CHARSET;
                try {
                    key = zenModes[0];
                } catch (Exception e) {
                    e.printStackTrace();
                    key = "";
                }
            }
            textViewAuthKey.setText(getString(R.string.auth_key) + ": " + key);
        } else {
            textViewAuthKey.setVisibility(View.GONE);
        }
        textViewAuthKey.setOnClickListener(new ClickDispatcher(this, 12));

        TextView textViewSystemId = ((TextView) findViewById(R.id.textViewSystemId));
        // An empty system id array hides the row. Otherwise the id is shown as three hex slices
        // from AppUtils2.hexSlice with the argument pairs (0,3), (3,2) and (5,3), joined by " - ".
        if (info.getSystemId().length == 0) {
            textViewSystemId.setVisibility(View.GONE);
        } else {
            textViewSystemId.setVisibility(View.VISIBLE);
            String systemId = AppUtils2.hexSlice(0, 3, info.getSystemId()) + " - " + AppUtils2.hexSlice(3, 2, info.getSystemId()) + " - " + AppUtils2.hexSlice(5, 3, info.getSystemId());
            textViewSystemId.setText(getString(R.string.device_info_system_id) + ": " + systemId);
        }
        textViewSystemId.setOnClickListener(new CopyOnClickListener(this, textViewSystemId, 3));

        TextView textViewSerialNumber = ((TextView) findViewById(R.id.textViewSerialNumber));
        if (TextUtils.isEmpty(info.getSerialNumber())) {
            textViewSerialNumber.setVisibility(View.GONE);
        } else {
            textViewSerialNumber.setVisibility(View.VISIBLE);
            textViewSerialNumber.setText(getString(R.string.device_info_serial_number) + ": " + info.getSerialNumber());
        }
        textViewSerialNumber.setOnClickListener(new CopyOnClickListener(this, textViewSerialNumber, 4));

        TextView textViewHardwareRevision = ((TextView) findViewById(R.id.textViewHardwareRevision));
        if (TextUtils.isEmpty(info.getHardwareRevision())) {
            textViewHardwareRevision.setVisibility(View.GONE);
        } else {
            textViewHardwareRevision.setVisibility(View.VISIBLE);
            String hardwareRevision = info.getHardwareRevision();

            if (userPreferences.isBipFiveVariantBand()) {
                String[] tokens = hardwareRevision.split("\\.");
                if (tokens.length == 4) {
                    if (tokens[2].equals("0") || tokens[2].equals("1")) {
                        hardwareRevision = hardwareRevision.concat(" (China)");
                    } else if (tokens[2].equals("2")) {
                        hardwareRevision = hardwareRevision.concat(" (CE)");
                    }
                }
            }

            textViewHardwareRevision.setText(getString(R.string.device_info_hardware_revision) + ": " + hardwareRevision);
        }
        textViewHardwareRevision.setOnClickListener(new CopyOnClickListener(this, textViewHardwareRevision, 5));

        TextView textViewPNPId = ((TextView) findViewById(R.id.textViewPNPId));
        if (TextUtils.isEmpty(info.getPnpId())) {
            textViewPNPId.setVisibility(View.GONE);
        } else {
            textViewPNPId.setVisibility(View.VISIBLE);
            textViewPNPId.setText(getString(R.string.device_info_pnp_id) + ": " + info.getPnpId());
        }
        textViewPNPId.setOnClickListener(new CopyOnClickListener(this, textViewPNPId, 6));

        TextView textViewOtherVersion = ((TextView) findViewById(R.id.textViewOtherVersion));
        // The version is shown trimmed and with no label prefix; the row is hidden unless the
        // stored other-firmware version reports isSet.
        if (userPreferences.getFirmwareOtherVersion().isSet()) {
            textViewOtherVersion.setVisibility(View.VISIBLE);
            textViewOtherVersion.setText(userPreferences.getFirmwareOtherVersion().getVersion().trim());
        } else {
            textViewOtherVersion.setVisibility(View.GONE);
        }
        textViewOtherVersion.setOnClickListener(new CopyOnClickListener(this, textViewOtherVersion, 7));

        // The BLEManager method is looked up by the part after the first '_'
        TextView textViewFeature = ((TextView) findViewById(R.id.textViewFeature));
        // split("_")[1] is the segment between the first and second underscore, or up to the end
        // if there is only one. That name must resolve to a public static BLEManager method taking
        // a Context, because it is invoked with a null receiver. Any failure, including a name
        // with no '_' or a result that is not a String, is caught and leaves featureName null,
        // which hides the row.
        String encryptedName = new StringTableProvider(1).toString();
        String featureName = null;
        try {
            Charset charset = AppUtils2.DEFAULT_CHARSET;
            featureName = (String) BLEManager.class.getMethod(encryptedName.split("_")[1], Context.class).invoke(null, getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (featureName != null) {
            textViewFeature.setVisibility(View.VISIBLE);
            textViewFeature.setText(getString(R.string.device_info_feature) + ": " + featureName);
        } else {
            textViewFeature.setVisibility(View.GONE);
        }
        textViewFeature.setOnClickListener(new CopyOnClickListener(this, textViewFeature, 0));

        TextView textViewUpdateVersion = ((TextView) findViewById(R.id.textViewUpdateVersion));
        // This is the same reflective lookup, using the name from StringTableProvider(0) and
        // expecting an Integer. Unlike the feature row, this row is never hidden. A failed lookup,
        // or a null result whose unboxing throws NullPointerException, is caught and leaves
        // buildResult at 0, so the row then ends in ": 0".
        encryptedName = new StringTableProvider(0).toString();
        int buildResult = 0;
        try {
            Charset charset = AppUtils2.DEFAULT_CHARSET;
            buildResult = (Integer) BLEManager.class.getMethod(encryptedName.split("_")[1], Context.class).invoke(null, getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewUpdateVersion.setText(getString(R.string.device_info_updaterversion) + ": " + buildResult);
        textViewUpdateVersion.setOnClickListener(new CopyOnClickListener(this, textViewUpdateVersion, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 10166 re-read the device info. Rows hidden earlier can
        // reappear because refreshDeviceInfo sets VISIBLE in their else branches.
        if (requestCode == 10166) {
            refreshDeviceInfo();
        }
    }


}
