package unnamed;

import android.content.Context;

// Base of the body scales that answer under a one-byte header (-9, -25); plain: the scales' replies and set-up order are in no caller in the checkout, so it keeps the header and the name and sends nothing of its own.
public abstract class DeviceSupport extends GattClientBase {
    /** The scale's message header, the first byte of what it sends and is sent. */
    public final byte header;

    public DeviceSupport(Context context, byte header, BandCallback callback) {
        super(context, callback);
        this.header = header;
    }

    /** The scale's name as its subclass gives it; by default the device name. */
    public String getName() {
        return getDeviceName();
    }

    /** The device name shown for the scale; by default the subclass's name. */
    @Override
    public String getDeviceName() {
        return getName();
    }

    @Override
    public void createCallback() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void startSync() {
    }
}
