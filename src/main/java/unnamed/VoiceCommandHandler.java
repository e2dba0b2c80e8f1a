/*
 * Handles payloads of BLE command 17, dispatching on the first byte: 1 starts a voice session, 2
 * cancels it, 4 parses a response, 0x11 and 0x21 read a string list and a mode, and 5 carries
 * audio. Starting a session writes a request to the device and, after login and plugin checks,
 * opens an audio manager session. Audio chunks are forwarded to VoiceService by one of two paths,
 * chosen by the format of pendingInfo from the last start message. State carried between calls is
 * the last command id, pendingInfo, the reassembly buffer and the mode.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Message;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model2.PrefsHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VoiceCommandHandler extends BleCommandHandler {

    /**
     * Stays -1 until the first 0x21 message sets it from byte 1.
     */
    public int mode = -1;
    /**
     * Holds partial audio messages across chunks; a chunk that does not fit in the 1024 bytes is
     * discarded together with the buffer.
     */
    public final ByteBuffer receiveBuffer = ByteBuffer.allocate(1024);

    /**
     * Last commandId received, echoed as byte 2 of the voice request; the byte cast keeps only its
     * low 8 bits.
     */
    public int commandParam;
    /**
     * Set by each start message; null or any format other than 4 selects the buffered audio path.
     */
    public VoiceSessionInfo pendingInfo;

    public VoiceCommandHandler(BLEManager ble) {
        super(ble);
    }

    @Override
    public final void handle(BatteryNotifier notifier, int commandId, byte[] data) {
        processConfig(commandId, data);
    }

    public int getCommandId() {
        // Also used as the command id in cancelVoice and in the mode 3 reply.
        return 17;
    }

    public void sendVoiceRequest() {
        BluetoothGattCharacteristic characteristic = bleManager.getCharacteristic(BleUuids.uuid24);
        // The request is written before the checks below, so the device gets it even when no
        // session is started.
        bleManager.writeCharacteristic(characteristic, new byte[]{0x04, 0, (byte) commandParam, 0x01, 0});
        // Without a stored key or an available plugin, a warning intent is sent instead of
        // starting the session.
        if (!AlexaAudioManager.hasStoredKey(bleManager.context)) {
            Intent intent = AppUtils2.createIntent("2dc19233-078f-4f54-8fda-7559a2cb18a9");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", bleManager.context.getString(R.string.alexa_need_login_warning));
            AppUtils2.sendIntent(bleManager.context, intent);
            return;
        }
        if (!VoiceService.INSTANCE.isAvailable(bleManager.context)) {
            Intent intent = AppUtils2.createIntent("2dc19233-078f-4f54-8fda-7559a2cb18a9");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", bleManager.context.getString(R.string.voice_plugin_hint));
            AppUtils2.sendIntent(bleManager.context, intent);
        } else {
            AlexaAudioManager.INSTANCE.startSession(bleManager.context, new LastSyncClickListener(this, 2));
        }
    }

    public void cancelVoice() {
        try {
            // Each step is attempted even if the previous one failed: device cancel, message 3 to
            // the bound voice service, then stopping the session.
            BleCommands.sendCommand(bleManager, 17, null, new byte[]{0x06}, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VoiceService voiceService = VoiceService.INSTANCE;
        if (voiceService.messenger != null) {
            Message message = Message.obtain(null, 3);
            try {
                voiceService.messenger.send(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AlexaAudioManager.INSTANCE.stopSession(bleManager.context);
    }

    public final void processConfig(int commandId, byte[] value) {
        // Updated even for empty payloads, which are otherwise ignored.
        commandParam = commandId;
        if (value == null || value.length == 0) {
            return;
        }
        byte command = value[0];
        byte subcommand;
        if (command == 1) {
            if (value.length < 4) {
                return;
            }
            VoiceSessionInfo info = new VoiceSessionInfo(
                    value[2],
                    value[3],
                    value[1],
                    null,
                    null,
                    24
            );
            int dataOffset;
            // Flag 0x08 in byte 2 moves the data start from 4 to 5; for example, byte 2 = 0x09
            // needs at least 5 bytes.
            if ((value[2] & 0x8) != 0) {
                // Byte 4 is present when this flag is set.
                if (value.length < 5) {
                    return;
                }
                byte extra = value[4];
                dataOffset = 5;
            } else {
                dataOffset = 4;
            }
            if (info.version >= 2 && dataOffset < value.length) {
                int index = -1;
                if (dataOffset >= 0) {
                    if (dataOffset < value.length) {
                        int i2 = dataOffset;
                        while (true) {
                            if (i2 < value.length) {
                                if (value[i2] == 0) {
                                    index = i2;
                                    break;
                                }
                                i2++;
                            } else {
                                break;
                            }
                        }
                    }
                }

                if (index >= 0) {
                    int length = index - dataOffset;
                    if (dataOffset < value.length && length != 0) {
                        int k = dataOffset + length;
                        if (k < value.length) {
                            new String(value, dataOffset, length, Charset.forName("UTF-8"));
                        }
                    }
                }
            }
            // Stored before the request so audio chunks arriving later use this session's format.
            pendingInfo = info;
            sendVoiceRequest();
            return;
        }
        if (command == 2) {
            cancelVoice();
            return;
        }
        if (command == 4) {
            parseResponse(value);
            return;
        }
        if (command == 0x11) {
            if (value.length < 2) {
                return;
            }
            subcommand = value[1];
            if (subcommand == 1) {
                // Layout: a null-terminated string at index 2, a count byte at its length plus 3,
                // then that many null-terminated strings; for example, "en" puts the count at
                // index 5 and the strings from 6.
                int language = NullTerminatedStrings.read(2, value).length();
                int idx = language + 4;
                if (language + 3 >= value.length) {
                    return;
                }
                int count = value[(language + 3)] & 0xff;

                int s = 0;
                List<String> result = new ArrayList<>();
                while (s < count) {
                    if (idx >= value.length) {
                        break;
                    }
                    String modelString = NullTerminatedStrings.read(idx, value);
                    result.add(modelString);
                    s++;
                    // Steps past each string's terminator; the loop also stops at the array's end
                    // if fewer strings arrive than counted.
                    idx += modelString.length() + 1;
                }
            }
            return;
        }
        if (command == 0x13) return;
        if (command == 0x21) {
            if (value.length < 2) {
                return;
            }
            // Read as unsigned 0 to 255 and kept for any value, but only mode 3 or 5 with at least
            // 4 bytes is persisted.
            mode = value[1] & 0xff;
            if ((mode == 3 || mode == 5) && value.length >= 4) {
                // Bytes 2 and 3 belong to the message but are not used.
                byte second = value[2];
                byte third = value[3];
                PrefsHelper.saveInt(bleManager.context, mode, "e6c795b30783");
                if (mode == 3) {
                    // Mode 3 is acknowledged with 0x10 under this handler's command id.
                    BleCommands.sendShortCommand(bleManager, (short) getCommandId(), (byte) 0x10);
                }
            }
            return;
        }
        if (command == 5) {
            try {
                // On any error the buffer is cleared so the next chunk starts fresh rather than
                // appending to a broken message; on the buffered path a chunk under 5 bytes ends
                // here, because put rejects the negative length.
                handleAudioChunk(value);
            } catch (Exception e) {
                e.printStackTrace();
                ((Buffer) receiveBuffer).clear();
            }
            return;
        }
    }

    public void handleAudioChunk(byte[] data) {
        if (this.pendingInfo == null || this.pendingInfo.format != 4) {

            // The first 5 bytes of each chunk are skipped as a header; a payload that would
            // overflow drops both the buffer and the chunk.
            if (data.length - 5 > receiveBuffer.remaining()) {
                ((Buffer) receiveBuffer).clear();
                return;
            }
            receiveBuffer.put(data, 5, data.length - 5);

            // Byte 0 of the buffered data gives the message length minus one. For example, byte 0
            // = 9 with 25 bytes buffered sends 10 bytes, and the other 15 move to the front, where
            // their first byte gives the next length. With nothing left the position is 0, so the
            // loop ends.
            int flags = (receiveBuffer.get(0) & 0xff);
            while (receiveBuffer.position() > flags) {
                byte[] messagePayload = new byte[flags + 1];
                ((Buffer) receiveBuffer).flip();
                receiveBuffer.get(messagePayload);
                ByteBuffer nextMessages = receiveBuffer.slice();

                ((Buffer) receiveBuffer).clear();
                if (0 < nextMessages.capacity()) {
                    receiveBuffer.put(nextMessages);
                }
                flags = (receiveBuffer.get(0) & 0xff);
                VoiceService.INSTANCE.sendData(1, bleManager.context, messagePayload);
            }
            return;
        }

        kotlin.ranges.IntRange frameRange = new kotlin.ranges.IntRange(5, data.length - 1);
        int start = frameRange.getFirst();
        int last = frameRange.getLast();
        // The frame is everything after the 5-byte header, and is empty when data has 5 or fewer
        // bytes.
        byte[] frame = start > last ? new byte[0] : Arrays.copyOfRange(data, start, last + 1);
        ActionConsumer actionConsumer = new ActionConsumer(this, 15);
        try {
            // Each block starts with a 4-byte length and has 8 header bytes before its payload.
            int blockLen;
            for (int i = 0; i < frame.length; i += blockLen) {
                if (i + 4 > frame.length)
                    return;
                // Big-endian length; for example, 00 00 00 0A = 10, so the whole 18-byte block,
                // header included, goes to the consumer and i advances by 18.
                blockLen = (frame[i] & 0xff) << 24 | (frame[i + 1] & 0xff) << 16 | (frame[i + 2] & 0xff) << 8 | frame[i + 3] & 0xff;
                // A set high bit, or a length beyond the bytes after the prefix, stops the walk;
                // blocks already handled stay handled.
                if (blockLen < 0 || blockLen > frame.length - (i + 4))
                    return;
                int end = i + 8 + blockLen;
                if (end <= frame.length) {
                    actionConsumer.handle(Arrays.copyOfRange(frame, i, end));
                    blockLen += 8;
                } else {
                    int length = frame.length;
                    StringBuilder sbInner = StringConcat.build(end, "toIndex (", ") is greater than size (", ").", length);
                    // Thrown when the 8 header bytes push the block past the frame's end; it is
                    // caught below, so earlier blocks still count.
                    throw new IndexOutOfBoundsException(sbInner.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseResponse(byte[] value) {
        ByteBuffer buffer = ByteBuffer.wrap(value);
        // Every field is read byte by byte, so the order setting does not affect them; two-byte
        // values are built high byte first.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        if (buffer.remaining() < 3) return;
        byte command = buffer.get();
        if (command != 4) return;
        // Only responses whose bytes 1 and 2 form the value 2 are parsed.
        int IMSI_INFO = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
        if (IMSI_INFO != 2) return;
        try {
            byte[] IMSI = new byte[4];
            IMSI[0] = buffer.get();
            IMSI[1] = buffer.get();
            IMSI[2] = buffer.get();
            IMSI[3] = buffer.get();
            AppUtils2.hexSlice(0, 4, IMSI);
            // A marker byte of 2 means a single entry: a state byte, a null-terminated name and a
            // flag that is true only for 1.
            if (buffer.get() == 2) {
                byte CARRIER_STATE = buffer.get();
                String BRAND_ID = NullTerminatedStrings.readNullTerminated(buffer);
                boolean IS_REGISTERED_NETWORK = buffer.get() == 1;
                NamedEntry res = new NamedEntry(CARRIER_STATE, BRAND_ID, IS_REGISTERED_NETWORK);
                new ArrayList<NamedEntry>(Collections.singleton(res));
                return;
            }
            byte CARRIER_STATE = buffer.get();
            // Otherwise a state byte and a 16-bit count follow, 0 to 65535; a count of 0 gives the
            // empty range 0..-1 and no entries.
            int CARRIER_ID = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
            List<NamedEntry> res = new ArrayList<>();
            kotlin.ranges.IntProgression range;
            if (CARRIER_ID <= Integer.MIN_VALUE) {
                range = kotlin.ranges.IntRange.Companion.getEMPTY();
            } else {
                range = new kotlin.ranges.IntRange(0, CARRIER_ID - 1);
            }
            // One entry of name and flag per index.
            kotlin.ranges.IntProgressionIterator iterator = new kotlin.ranges.IntProgressionIterator(range.getFirst(), range.getLast(), range.getStep());
            while (iterator.hasNext()) {
                iterator.nextInt();
                res.add(new NamedEntry(CARRIER_STATE, NullTerminatedStrings.readNullTerminated(buffer), buffer.get() == 1));
            }
        } catch (Throwable th) {
            // Running out of bytes makes get throw BufferUnderflowException, which ends parsing
            // here.
            th.printStackTrace();
        }
    }

}
