/*
 * Handles raw request packets from a band and answers them over BLE with command 0xa0 through the
 * inherited bleManager. Packets must start 0x01 0x01. A 32-bit port id read at offset 8 picks the
 * feature. Type-1 packets get an error reply for known ports. Type-4 packets carry a JSON body
 * from offset 82 with a command name and an args object. The port and command together pick a
 * provider whose JSON result goes into a small envelope. The envelope is appended to a header
 * copied from the request. Unknown ports, unknown commands and malformed JSON get no reply.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.Random;

import org.json.JSONObject;

public class BandCommandHandler extends BleCommandHandler {

    /**
     * The five key strings are built when the object is created, from bytes of shifted int
     * constants decoded with the default charset. keyCommand and keyArgs name the request fields
     * that are read; the other three build the response envelope.
     */
    public final String keyCommand = new String(new byte[] { (byte) (740931007 >>> 10), (byte) (-1498008925 >>> 7), (byte) (1855026911 >>> 21), (byte) (-1534887104 >>> 3), (byte) (2036821888 >>> 8), (byte) (-130928255 >>> 15) });
    public final String keyArgs = new String(new byte[] { (byte) (-1042531724 >>> 14), (byte) (-664423324 >>> 22), (byte) (-742829235 >>> 15), (byte) (856763587 >>> 1), (byte) (1007695496 >>> 7), (byte) (-1781537188 >>> 18) });
    public final String keyHeader = new String(new byte[] { (byte) (447070746 >>> 22), (byte) (-980517573 >>> 13), (byte) (1559100621 >>> 13), (byte) (-129426516 >>> 6), (byte) (1394334906 >>> 6), (byte) (-1128761827 >>> 15), (byte) (12462876 >>> 3) });
    public final String headerValue = new String(new byte[] { (byte) (-896728612 >>> 13), (byte) (-1512359057 >>> 3), (byte) (1902585275 >>> 12), (byte) (-1964924346 >>> 17), (byte) (417259225 >>> 22), (byte) (-1670025766 >>> 2), (byte) (-1819509056 >>> 14) });
    public final String keyResult = new String(new byte[] { (byte) (1926898016 >>> 24), (byte) (-453749972 >>> 3), (byte) (684243364 >>> 7), (byte) (1195994026 >>> 3), (byte) (34989488 >>> 2), (byte) (1960104261 >>> 24) });

    public BandCommandHandler(BLEManager bleManager) {
        super(bleManager);
        new Random().nextInt();
    }

    @Override
    public void handle(BatteryNotifier messenger, int ignored, byte[] sourceData) {
        // Anything shorter than 10 bytes, or without the 0x01 0x01 prefix, is ignored without a
        // reply.
        if (sourceData.length >= 10 &&
                sourceData[0] == 0x01 && sourceData[1] == 0x01) {

            if (sourceData[2] == 0x01) {
                // Masking with 0xFFFFFFFFL reads the int as unsigned, so it can match the positive
                // long port constants below.
                long portId = AppUtils2.readInt(8, sourceData) & 0xFFFFFFFFL;
                byte[] payload = sourceData.clone();
                // The reply is a copy of the request, so the caller's array is left untouched;
                // only its last byte and bytes 6 and 7 change.
                payload[payload.length - 1] = 0x00;

                int errorCode = 0;
                // Each known port maps to its own negative code. For example, port 1014259 gives
                // -25, which is stored as the byte 0xE7 at offset 6, with 0x03 at offset 7.
                if (portId == 1005197L) {
                    errorCode = -23;
                } else if (portId == 1014259L) {
                    errorCode = -25;
                } else if (portId == 1014258L) {
                    errorCode = -24;
                } else if (portId == 1005196L) {
                    errorCode = -27;
                } else if (portId == 1005485L) {
                    errorCode = -26;
                } else if (portId == 1005409L) {
                    errorCode = -28;
                }

                // An unknown port leaves errorCode at 0, so no error reply is sent.
                if (errorCode != 0) {
                    payload[6] = (byte) errorCode;
                    payload[7] = 0x03;
                    BleCommands.sendCommand(bleManager, 0xa0, payload);
                }
            } else if (sourceData[2] == 0x04) {
                long portId = AppUtils2.readInt(8, sourceData) & 0xFFFFFFFFL;
                // The JSON body runs from offset 82 up to sourceData.length - 1, as given to
                // copyRange.
                byte[] body = AppUtils2.copyRange(82, sourceData.length - 1, sourceData);

                String command;
                // The bytes are decoded with the platform default charset.
                String bodyString  = new String(body);
                JSONObject commandOject;

                // A body that is not JSON, a missing command string or an args value that is not
                // an object is logged, and the request is dropped.
                try {
                    JSONObject jsonObject = new JSONObject(bodyString);

                    command = jsonObject.getString(keyCommand);
                    commandOject = jsonObject.getJSONObject(keyArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // result stays null when the port and command do not match a known pair, which
                // ends the request with no reply.
                String result = null;

                if (portId == 1005197L) {

                    if ("GMAP_GET".equals(command)) {
                        result = ProStatusChecker.Companion.buildPromoStatus();
                    }

                } else if (portId == 1014259L) {

                    if ("OSM_GET".equals(command)) {
                        result = NotificationInfoProvider.Companion.createNotificationData();
                    }

                }else if (portId == 1014258L) {

                    if ("KOMOOT_GET".equals(command)) {
                        result = NotificationStateProvider.Companion.buildState();
                    }

                }else if (portId == 1005196L) {

                    if ("GCLOCK_SNOOZE".equals(command)) {
                        // Snooze passes 0 and dismiss passes 1 to performAction. The int it
                        // returns is wrapped in Result4 and serialized as the result.
                        int ret = NotificationActionHelper.Companion.performAction(0);
                        Result4 reply = new Result4(ret);
                        result = reply.toJson();
                    }
                    else if ("GCLOCK_DISMISS".equals(command)) {
                        int ret = NotificationActionHelper.Companion.performAction(1);
                        Result4 reply = new Result4(ret);
                        result = reply.toJson();
                    }

                }
                else if (portId == 1005485L) {

                    if ("BUTTON_LIST".equals(command)) {
                        result = AuthUrlBuilder.Companion.buildMenuItems();
                    }
                    else if ("BUTTON_RUN".equals(command)) {
                        // BUTTON_RUN needs a "pwd" string and an int "id" in args. If either is
                        // missing, the request is dropped silently.
                        String pwd;
                        int id;
                        try {
                            pwd = commandOject.getString("pwd");
                            id = commandOject.getInt("id");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }

                        result = AuthUrlBuilder.Companion.handleMenuAction(pwd, id);
                    }
                }
                else if (portId == 1005409L) {

                    if ("NOTIF".equals(command)) {
                        String pwd;
                        int id;
                        try {
                            pwd = commandOject.getString("pwd");
                            id = commandOject.getInt("id");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }

                        // NOTIF takes the same pwd and id arguments, but its resolver returns a
                        // Result4 directly.
                        Result4 reply = BandNotificationBuilder.NotificationResolver.buildNotificationList(pwd, id);
                        result = reply.toJson();
                    }
                }

                if (result == null) return;

                // result is put into the envelope unquoted, so every provider must return complete
                // JSON text. The header value is put inside quotes without escaping.
                String response = "{\"" + keyHeader + "\":" +
                        "\"" + headerValue + "\"," +
                        "\"" + keyResult + "\":" + result + "}";

                // The length written into the header counts encoded bytes, not characters.
                byte[] responseBytes = response.getBytes();
                byte[] responseLength = ByteUtils2.intToBytes(responseBytes.length);

                // Reuse the request header, with the response length written twice
                byte[] futurePacket = AppUtils2.copyRange(0, 81, sourceData);
                // The rest of the header echoes the request as copied by copyRange(0, 81),
                // including the port id at offset 8. Only offsets 32–40 and 42–45 are overwritten.
                futurePacket[32] = responseLength[0];
                futurePacket[33] = responseLength[1];
                futurePacket[34] = responseLength[2];
                futurePacket[35] = responseLength[3];
                futurePacket[36] = responseLength[0];
                futurePacket[37] = responseLength[1];
                futurePacket[38] = responseLength[2];
                futurePacket[39] = responseLength[3];

                // Offset 40 is set to 0x02, and offset 41 keeps the request's value.
                futurePacket[40] = 0x02;

                // Taking the time modulo 10,000,000 ms keeps it within 4 bytes. For example,
                // 1,234,567,890,123 becomes 7,890,123.
                long time = System.currentTimeMillis() % 10000000L;
                byte[] timeBytes = new byte[4];
                AppUtils2.writeInt(0, time, timeBytes);
                futurePacket[42] = timeBytes[0];
                futurePacket[43] = timeBytes[1];
                futurePacket[44] = timeBytes[2];
                futurePacket[45] = timeBytes[3];

                // The JSON bytes follow the header directly and go out with the same 0xa0 command
                // as the error replies.
                byte[] finalPacket = AppUtils2.concat(futurePacket, responseBytes);

                BleCommands.sendCommand(bleManager, 0xa0, finalPacket);
            }
        }
    }
}
