/*
 * Device support for one wearable model: it passes a fixed type byte and the configuration to
 * DeviceSupport and reports a fixed name.
 */
package unnamed;

import android.content.Context;

public class WearableDeviceSupport extends DeviceSupport {
    public WearableDeviceSupport(Context context, BandCallback deviceConfig) {
        super(context, (byte) -9, deviceConfig);
    }

    @Override
    public final String getDeviceName() {
        return new String(new byte[]{
                82, 117, 110, 116, 97, 115, 116, 105, 99, 32, 76, 105, 98, 114, 97
        });
    }
}
