package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.SearchBleDeviceListActivity;

/**
 * A row of the device search list: picking it hands the device's name and address back to the
 * screen that opened the search.
 */
public final class DeviceConnectClickListener implements View.OnClickListener {
    public final SearchBleDeviceListActivity.DeviceListAdapter adapter;
    public final BluetoothDeviceEntry device;

    public DeviceConnectClickListener(SearchBleDeviceListActivity.DeviceListAdapter adapter, BluetoothDeviceEntry device) {
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.adapter.getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) this.adapter.getContext();
        Intent data = new Intent();
        data.putExtra("deviceName", this.device.getName());
        data.putExtra("deviceAddress", this.device.address);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
