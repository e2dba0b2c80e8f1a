/*
 * WeightDataHandler subclass whose device name is built from a fixed byte array using the platform
 * default charset. Its constructor passes true as the base class's second argument.
 */
package unnamed;

import android.content.Context;

public class YunmaiMiniSupport extends WeightDataHandler {
    @Override
    public final String getDeviceName() {
        byte[] name = new byte[]{89,
                117,
                110,
                109,
                97,
                105,
                32,
                77,
                105,
                110,
                105};
        return new String(name);
    }

    public YunmaiMiniSupport(Context context, BandCallback bandCallback) {
        super(context, true, bandCallback);
    }
}
