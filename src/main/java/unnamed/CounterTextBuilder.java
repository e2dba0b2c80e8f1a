package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.ArrayList;
import java.util.UUID;

/** The packet that shows a label with a counter or number on the band. */
public final class CounterTextBuilder extends SchemeData {

    public static ArrayList build(BLEManager manager, String label, int value) {
        Context context = manager.context;
        ArrayList packets = new ArrayList();
        SchemeData schemeData = BlePacket.buildPacket(context, -1, label, String.valueOf(value));
        packets.add(new CounterTextBuilder(schemeData.uuid, schemeData.getData()));
        return packets;
    }

    public CounterTextBuilder(UUID id, byte[] data) {
        super(id, data);
    }
}
