/*
 * Device support variant that passes the fixed type byte -25 to DeviceSupport and reports a fixed
 * display name built from a byte array.
 */
package unnamed;

import android.content.Context;

public class TypedDeviceSupport extends DeviceSupport {
    public TypedDeviceSupport(Context context, BandCallback implementation) {
        super(context, (byte) -25, implementation);
    }

    @Override
    public final String getName() {
        return new String(new byte[]{83, 97, 110, 105, 116, 97, 115, 32, 83, 66, 70, 55, 48});
    }
}
