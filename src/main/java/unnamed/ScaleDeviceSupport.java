/*
 * A weight-scale BLE device that passes false and its callback to the base constructor, and
 * returns a fixed device name built from a byte array on each call.
 */
package unnamed;

import android.content.Context;

public class ScaleDeviceSupport extends BaseWeightBleDevice {
    public ScaleDeviceSupport(Context context, BandCallback deviceConfig) {
        super(context, false, deviceConfig);
    }

    @Override
    public final String getDeviceName() {
        byte[] bArr = {77, 101, 100, 105, 115, 97, 110, 97, 32, 66, 83, 52, 52, 52, 44, 32, 66, 83, 52, 52, 48};
        String str = new String(bArr);
        return str;
    }
}
