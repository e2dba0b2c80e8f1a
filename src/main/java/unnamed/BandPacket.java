/*
 * Builds the BLE packets that show a text and a duration on the band. Two preference checks pick
 * the result: a lone packet with an empty payload on uuid06, a command list from BlePacket built
 * from a notification model, or one BandPacket copying the UUID and data of the SchemeData
 * returned by BlePacket.buildPacket.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.UUID;

public final class BandPacket extends SchemeData
{
    public static ArrayList buildPackets(BLEManager manager, String text, int totalSeconds) {
        Context context = manager.context;
        ArrayList packets = new ArrayList();

        UserPreferences prefs = UserPreferences.getInstance(context);
        // When neither check holds, the method returns before the text is prepared or the time is
        // formatted.
        if(!prefs.isBipFamilyBand2() && !prefs.isAnyBandFeatureSupportedAlt()) {
            packets.add(new BandPacket(BleUuids.uuid06, new byte[0]));
            return packets;
        }

        text = TextCommand.prepareTextSimple(context, text, true);

        String timeText;
        // For example, 3725 seconds gives hours 1, minutes 2 and seconds 5; anything under 3600
        // seconds uses the format without hours.
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;

        if(hours == 0) {
            timeText = String.format("", Integer.valueOf(minutes), Integer.valueOf(seconds));
        }
        else {
            timeText = String.format("", Integer.valueOf(hours), Integer.valueOf(minutes),
                Integer.valueOf(seconds));
        }

        // The Alt check wins whenever it holds, so the single-packet path below runs only when
        // isBipFamilyBand2 alone is true.
        if(prefs.isAnyBandFeatureSupportedAlt()) {
            packets.addAll(BlePacket.buildNotificationCommands(manager, text, timeText
                , BlePacket.buildNotificationModel(context, text, timeText), false));
            return packets;
        }

        SchemeData schemeData = BlePacket.buildPacket(context, -1, text, timeText);
        packets.add(new BandPacket(schemeData.uuid, schemeData.getData()));

        return packets;
    }

    public BandPacket(UUID id, byte[] data)
    {
        super(id, data);
    }
}
