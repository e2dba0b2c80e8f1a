package unnamed;

import android.content.Context;

// A weight scale model of the scale list (WeightFragment); its name and its GATT protocol are not in the checkout, so it connects and queues no steps.
public class ScaleSupportC extends GattClientBase {
    public ScaleSupportC(Context context, BandCallback callback) {
        super(context, callback);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void startSync() {
    }

    @Override
    public final void createCallback() {
    }

    @Override
    public final String getDeviceName() {
        return "";
    }
}
