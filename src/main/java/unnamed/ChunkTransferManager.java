/*
 * Runs chunked byte transfers over a BandConnection, with each transfer keyed by a one-byte
 * session id. enqueueTransfer sends a type-3 header carrying name, label, length and checksum, and
 * arms a 5-second timeout. onPacketReceived then dispatches the device's replies: type 4 (start or
 * resume at an offset) and type 17 (chunk ack) drive sendNextChunk, and type 16 carries incoming
 * chunks to handleDataChunk. finishSession is reached on error or once all data is sent; it drops
 * the session and its timeout and reports the result. The sessions and timeouts maps are shared,
 * and they are touched through the synchronized entry points.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class ChunkTransferManager extends BaseBleHandler {
    /**
     * Active transfers by session id; a byte key allows at most 256 entries, which enqueueTransfer
     * checks before searching for an id.
     */
    public final HashMap<Byte, TransferRequest> sessions = new HashMap<>();
    /**
     * Timeout runnables posted to the connection's handler, at most one per session id; each is
     * removed from the handler before it is replaced or dropped.
     */
    public final HashMap<Byte, Runnable> timeouts = new HashMap<>();

    public ChunkTransferManager(BandConnection connection) {
        super(connection);
    }

    /**
     * Does nothing with UUID-addressed packets; this manager's traffic arrives through
     * onPacketReceived.
     */
    @Override
    public final synchronized void onUuidPacket(UUID uuid, byte[] data) {
    }

    @Override
    public final synchronized void cancelAll() {
        // Timeouts are unposted first so none fires later, and sessions are copied before clearing
        // so the callbacks run over a snapshot. Every pending request is reported as failed.
        for (Runnable r : this.timeouts.values()) {
            this.connection.handler.removeCallbacks(r);
        }
        this.timeouts.clear();
        TransferRequest[] asArray = this.sessions.values().toArray(new TransferRequest[0]);
        this.sessions.clear();
        for (TransferRequest request : asArray) {
            request.callback.onComplete(false);
        }
    }

    /**
     * Sends a 7-byte type-4 packet (type byte, zero byte, little-endian zero int offset) and
     * registers the request under the type byte as its session id; no timeout is armed here.
     */
    @Override
    public final synchronized void startTransfer(byte type, TransferRequest request) {
        ByteBuffer buf = ByteBuffer.allocate(7);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        ByteBuffer buf2 = buf.order(byteOrder);
        buf2.order(byteOrder);
        buf2.put((byte) 4);
        buf2.put(type);
        buf2.put((byte) 0);
        buf2.putInt(0);
        this.connection.sendPacket(buf2.array());
        this.sessions.put(type, request);
    }

    @Override
    public final synchronized void enqueueTransfer(TransferRequest request) {
        byte id;
        ByteBuffer packet;
        // Deflated requests are refused at once with a failed callback; this path only sends raw
        // data.
        if (request.deflated) {
            request.callback.onComplete(false);
            return;
        }
        // With 256 sessions every one-byte id is taken, so the id search below would never end.
        if (this.sessions.size() >= 256) {
            request.callback.onComplete(false);
            return;
        }
        // Find the first free session id, starting from the current session count
        int id2 = (byte) this.sessions.size();
        // Example: with ids 2 and 3 taken and size 2, the loop tries 2, then 3, and settles on 4.
        while (true) {
            id = (byte) id2;
            if (this.sessions.containsKey(Byte.valueOf(id))) {
                id2 = id + 1;
            } else {
                break;
            }
        }
        byte[] nameBytes = request.name.getBytes(StandardCharsets.UTF_8);
        byte[] descriptionBytes = request.label.getBytes(StandardCharsets.UTF_8);
        // Twelve fixed bytes: type, id, two NUL terminators and two 4-byte ints, which is why the
        // constants 3 and 9 are added to the string lengths.
        packet = ByteBuffer.allocate(nameBytes.length + 3 + descriptionBytes.length + 9);
        packet.order(ByteOrder.LITTLE_ENDIAN);
        packet.put((byte) 3);
        packet.put(id);
        packet.put(nameBytes);
        packet.put((byte) 0);
        packet.put(descriptionBytes);
        packet.put((byte) 0);
        packet.putInt(request.length);
        packet.putInt(request.checksum);
        // Registering before the packet is sent lets a quick reply find the session.
        this.sessions.put(Byte.valueOf(id), request);
        BandConnection bandConnection = this.connection;
        HashMap<Byte, Runnable> map = this.timeouts;
        // Cancels any leftover timeout under this id so it cannot abort the new session.
        Runnable handlerTokenRemove = map.remove(Byte.valueOf(id));
        if (handlerTokenRemove != null) {
            bandConnection.handler.removeCallbacks(handlerTokenRemove);
        }
        // Aborts the session if the device does not answer in time
        MapEntryRemover r1 = new MapEntryRemover(this, id, request);
        map.put(Byte.valueOf(id), r1);
        bandConnection.handler.postDelayed(r1, 5000L);
        this.connection.sendPacket(packet.array());
    }

    /**
     * Layout: type, flags (bit 0 means a 4-byte offset follows, bit 1 marks the last chunk),
     * session id, sequence, optional offset, little-endian short length, payload.
     */
    public final void handleDataChunk(byte[] data) {
        ByteBuffer packet = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        packet.get();
        byte flags = packet.get();
        boolean hasOffset = (flags & 1) != 0;
        boolean isLastChunk = (flags & 2) != 0;
        byte sessionID = packet.get();
        byte sequence = packet.get();
        if (hasOffset) {
            packet.getInt();
        }
        short chunkLength = packet.getShort();
        Byte id = Byte.valueOf(sessionID);
        TransferRequest t = this.sessions.get(id);
        if (t != null) {
            byte[] buffer = t.data;
            // Takes the chunk only if its sequence matches the expected index (compared unsigned)
            // and an offset-bearing chunk lands at offset zero; other chunks are dropped without
            // reply.
            if ((sequence & 0xff) == t.chunkIndex && (!hasOffset || t.offset == 0)) {
                // Keeps the copy inside both the packet and the receive buffer; a length above
                // 32767 reads as a negative short and is rejected.
                if (chunkLength < 0 || chunkLength > packet.remaining() || t.offset < 0
                        || chunkLength > buffer.length - t.offset) {
                    return;
                }
                packet.get(buffer, t.offset, (int) chunkLength);
                // The index wraps from 255 to 0, the same way sendNextChunk counts.
                t.chunkIndex = (sequence + 1) & 0xff;
                t.offset += chunkLength;
                // Acknowledges with type 17, the session id and a zero status byte.
                byte[] ack = new byte[]{17, sessionID, 0};
                this.connection.sendPacket(ack);
                if (isLastChunk) {
                    this.sessions.remove(id);
                    // Deflated data is inflated in 8096-byte steps; truncated input, a dictionary
                    // request or malformed data returns with no further action.
                    if (t.deflated) {
                        buffer.getClass();
                        Inflater inflater = new Inflater();
                        inflater.setInput(buffer);
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(buffer.length);
                        byte[] buffer2 = new byte[8096];
                        while (!inflater.finished()) {
                            try {
                                int inflated = inflater.inflate(buffer2);
                                if (inflated == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                                    return;
                                }
                                outputStream.write(buffer2, 0, inflated);
                            } catch (DataFormatException e) {
                                return;
                            }
                        }
                        buffer = outputStream.toByteArray();
                    }
                    // The CRC32 of the final, possibly inflated, data is compared with the
                    // expected checksum.
                    if (Checksums.crc32AsInt(buffer) == t.checksum) {
                        t.callback.getClass();
                    }
                }
            }
        }
    }

    /**
     * Unknown ids are ignored, so a repeated finish or a late timeout has no effect. Otherwise the
     * session and its timeout are cleared before onComplete runs.
     */
    public final void finishSession(byte sessionID, boolean success) {
        Byte id = Byte.valueOf(sessionID);
        TransferRequest transferRequest = this.sessions.get(id);
        if (transferRequest != null) {
            this.sessions.remove(id);
            Runnable handlerTokenRemove = this.timeouts.remove(id);
            if (handlerTokenRemove != null) {
                this.connection.handler.removeCallbacks(handlerTokenRemove);
            }
            transferRequest.callback.onComplete(success);
        }
    }

    @Override
    public final synchronized void onPacketReceived(byte[] data) {
        if (data[0] == 4) {
            byte deviceSessionID = data[1];
            boolean error = data[2] != 0;
            // Type 4 layout: byte 1 is the session id, byte 2 an error flag, and bytes 3 to 6 an
            // int offset. A nonzero offset inside the data moves the send position there before
            // the next chunk.
            int offset = AppUtils2.readInt(3, data);
            if (error) {
                finishSession(deviceSessionID, false);
            } else {
                if (offset != 0) {
                    TransferRequest t = this.sessions.get(Byte.valueOf(deviceSessionID));
                    if (t == null) {
                        return;
                    }
                    if (offset < 0 || offset > t.data.length) {
                        return;
                    }
                    t.offset = offset;
                }
                sendNextChunk(deviceSessionID);
            }
        } else if (data[0] == 17) {
            // A type-17 ack with a nonzero status fails the session; otherwise the next chunk goes
            // out.
            byte deviceSessionID2 = data[1];
            if (data[2] != 0) {
                finishSession(deviceSessionID2, false);
            } else {
                sendNextChunk(deviceSessionID2);
            }
        } else if (data[0] == 16) {
            handleDataChunk(data);
        } else {
            // Other packet types go to the base handler.
            super.onPacketReceived(data);
        }
    }

    public final void sendNextChunk(byte sessionID) {
        boolean isLastChunk;
        TransferRequest t = this.sessions.get(Byte.valueOf(sessionID));
        if (t != null) {
            byte[] data = t.data;
            int offset = t.offset;
            // Once the offset passes the data end, the transfer is done: the ack for the last
            // chunk leads here and ends the session successfully.
            if (offset >= data.length) {
                finishSession(sessionID, true);
                return;
            }
            HashMap<Byte, Runnable> map = this.timeouts;
            Runnable handlerTokenRemove = map.remove(Byte.valueOf(sessionID));
            BandConnection bandConnection = this.connection;
            if (handlerTokenRemove != null) {
                bandConnection.handler.removeCallbacks(handlerTokenRemove);
            }
            MapEntryRemover r2 = new MapEntryRemover(this, sessionID, t);
            map.put(Byte.valueOf(sessionID), r2);
            bandConnection.handler.postDelayed(r2, 5000L);
            // Room for chunkSize payload bytes plus 10 header bytes: type, flags, id, index, the
            // 4-byte offset field and the 2-byte length.
            ByteBuffer buf = ByteBuffer.allocate(t.chunkSize + 10);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            buf.put((byte) 16);
            byte flags = 0;
            // Only the chunk at offset 0 sets bit 0 and carries the offset field.
            if (offset == 0) {
                flags = (byte) (0 | 1);
            }
            // Example: data length 100, chunkSize 40, offset 80; 40 + 80 >= 100, so this chunk is
            // marked last.
            if (t.chunkSize + offset >= data.length) {
                isLastChunk = true;
            } else {
                isLastChunk = false;
            }
            if (isLastChunk) {
                flags = (byte) (flags | 2);
            }
            buf.put(flags);
            buf.put(sessionID);
            buf.put((byte) t.chunkIndex);
            // The first chunk carries a zero offset field
            if ((flags & 1) > 0) {
                buf.put((byte) 0);
                buf.put((byte) 0);
                buf.put((byte) 0);
                buf.put((byte) 0);
            }
            // The slice's actual length, not chunkSize, is written as the length and added to the
            // offset.
            byte[] chunk = ByteMatcher.slice(t.offset, t.offset + t.chunkSize, data);
            buf.putShort((short) chunk.length);
            buf.put(chunk);
            t.offset += chunk.length;
            t.chunkIndex = (t.chunkIndex + 1) & 0xff;
            t.callback.onProgress();
            this.connection.sendPacket(buf.array());
        }
    }
}
