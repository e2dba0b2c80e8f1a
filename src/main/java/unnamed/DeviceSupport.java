package unnamed;

import android.content.Context;

import java.util.TreeSet;

// Base of the body scales that answer under a one-byte header (-9, -25); plain: the scales' replies and set-up order are in no caller in the checkout, so it keeps the header and the name and sends nothing of its own.
public abstract class DeviceSupport extends GattClientBase {
    /** The scale's message header, the first byte of what it sends and is sent. */
    public final byte header;

    /** The user slot the session works with: -1 until the scale answers, 0 to create a new user. */
    public int userId;
    /** The user ids the scale has reported in this session. */
    public TreeSet<Integer> userIds = new TreeSet<>();
    /** How many users the scale reports, and how many it can hold; -1 until it answers. */
    public int maxUsers;
    public int limit;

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

    /** Writes one message to the scale, on the characteristic the set-up steps name. */
    public final void write(byte[] message) {
        writeServiceCharacteristic(BleUuids.service, BleUuids.notifyCharacteristic, message);
    }

    /** Ends the session: the queues are flushed and the connection is closed once idle. */
    public final void finish() {
        disconnect(true);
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
