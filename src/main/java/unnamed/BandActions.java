package unnamed;

import android.content.Context;

import com.mc.miband1.model.VibrationPattern;

import java.util.ArrayList;

/**
 * The actions that open and close a run of notification texts (WriteIconTextDisplayAction's line
 * actions): the same packets that BlePacket.buildChunkedCommands sends around its messages.
 */
public final class BandActions {
    private BandActions() {
    }

    public static ArrayList createStartActions(Context context) {
        return BandPacketBuilder.buildPacketWithData((byte) 0, new int[]{10, 0}, true, false);
    }

    /** The notification id packet sent before the last entry. */
    public static Refreshable4 createNotifyIdAction(int id) {
        byte[] data = new byte[]{(byte) 0, (byte) -64, (byte) 0, (byte) -6, (byte) 2, (byte) 0, (byte) 0, (byte) 0, (byte) 0};
        AppUtils2.writeInt(5, id, data);
        return new SchemeData(BleUuids.uuid20, data);
    }

    /** Ends the run, vibrating with the given pattern. */
    public static ArrayList createEndActions(Context context, byte type, VibrationPattern vibration, boolean required, boolean flag) {
        return BandPacketBuilder.buildPacketWithData(type, vibration.toIntArray(), required, flag);
    }
}
