/*
 * Moves byte arrays in chunks over a connection's control channel and two data characteristics, in
 * both directions. Outgoing: sendTransfer writes a 0x03 request and arms a 5000 ms timeout. The
 * 0x04 reply to onControlData gives a resume offset and calls sendNextChunk, and each 0x13
 * acknowledgement on OUTGOING sends the next chunk until the offset reaches the end. Incoming:
 * startTransfer writes a 0x04 control message, and handleDataChunk reassembles INCOMING packets
 * into activeTransfer.data, acknowledging each chunk with 0x13. pendingTransfer, lastCommand,
 * lastSentTime and timeoutTask hold outgoing state and are cleared by clearPending;
 * activeTransfer, buffer, expectedLength and compressed hold incoming state and are cleared by
 * resetState.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class ChunkedTransferHandler extends BaseBleHandler {
    /**
     * Byte counter that goes from 127 to -128; each sendTransfer takes its current value as the
     * command id.
     */
    public byte sequence = 0;
    /**
     * Command id of the outgoing request in flight, or -1 after clearPending; replies carrying
     * another id fail the transfer.
     */
    public byte lastCommand = -1;
    public long lastSentTime = -1;
    public TransferRequest pendingTransfer;
    public TransferRequest activeTransfer;
    /**
     * Time of the last incoming packet, which startTransfer uses to decide whether the active
     * transfer is still live.
     */
    public long lastActivityTime = -1;
    public MapEntryRemover timeoutTask;

    /**
     * Payload length announced by the current chunk's header; zero or below means the next packet
     * is read as a new header.
     */
    public int expectedLength = -1;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Taken from flag bit 0x02 of a chunk header; when set, the chunk just stored is treated as
     * the last one and the whole transfer is inflated (if deflated) and checksum-checked.
     */
    public boolean compressed = false;

    public ChunkedTransferHandler(BandConnection bandConnection) {
        super(bandConnection);
    }

    @Override
    public final void startTransfer(byte command, TransferRequest transfer) {
        // A transfer is in progress
        if (activeTransfer != null) {
            // Within 5000 ms of the last incoming packet the new request is dropped without
            // calling its callback; past that, the stalled transfer's callback receives false and
            // its state is cleared.
            if (System.currentTimeMillis() - lastActivityTime < 5000) {
                // Don't interrupt previous one
                return;
            }

            // Abort last transfer
            activeTransfer.callback.onComplete(false);
            resetState();
        }

        // Eight bytes, little-endian: 0x04, the command, a zero byte, a zero int and a trailing
        // 0x01.
        ByteBuffer buf = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.put((byte) 0x04);
        buf.put(command);
        buf.put((byte) 0x00);
        buf.putInt(0);
        buf.put((byte) 0x01);

        connection.writeControl(buf.array());

        // Incoming state is cleared before the new transfer is marked active, so bytes from an
        // earlier transfer are never appended to it.
        compressed = false;
        expectedLength = -1;
        buffer.reset();
        activeTransfer = transfer;
        lastActivityTime = System.currentTimeMillis();
    }

    @Override
    public final synchronized void onControlData(byte[] data) {
        // Control messages that do not start with 0x04 are handled by the base class.
        if (data[0] != 0x04) {
            super.onControlData(data);
            return;
        }

        byte command = data[1];
        byte status = data[2];
        // Resume offset from the device, read starting at byte 3.
        int newOffset = AppUtils2.readInt(3, data);

        TransferRequest transfer = pendingTransfer;
        if (transfer == null) {
            return;
        }

        if (status != 0) {
            finishTransfer(false);
            clearPending();
            return;
        }

        if (lastCommand != command) {
            finishTransfer(false);
            clearPending();
            return;
        }

        // The offset must lie within 0 to data.length inclusive; for 1000 bytes, 1000 passes and
        // sendNextChunk then reports success at once.
        if (newOffset < 0 || newOffset > transfer.data.length) {
            finishTransfer(false);
            return;
        }

        // A zero offset keeps the transfer's own offset; any other value resumes sending from that
        // position.
        if (newOffset != 0) {
            transfer.offset = newOffset;
        }

        // Okay, we start the transfer
        sendNextChunk();
    }

    @Override
    public final synchronized void onCharacteristicData(UUID characteristic, byte[] data) {
        if (TransferCharacteristics.INCOMING.equals(characteristic)) {
            handleDataChunk(data);
        } else if (TransferCharacteristics.OUTGOING.equals(characteristic)) {
            // Acknowledgement layout: 0x13, a status byte, the unsigned index of the received
            // chunk, then a further byte.
            if (data[0] != 0x13) {
                return;
            }

            byte status = data[1];
            int packetCount = data[2] & 0xFF;
            byte messageEnd = data[3];

            TransferRequest transfer = pendingTransfer;
            if (transfer == null) {
                return;
            }

            if (status != 0) {
                // Error
                finishTransfer(false);
                return;
            }

            // sendNextChunk has already advanced chunkIndex, so the acknowledged index must equal
            // chunkIndex - 1 modulo 256. For example, after chunk 255 is sent chunkIndex is 0, and
            // (0 - 1) & 0xFF gives 255.
            if (((transfer.chunkIndex - 1) & 0xFF) != packetCount) {
                // Chunk send problem
                finishTransfer(false);
                return;
            }

            sendNextChunk();
        }
    }

    @Override
    public final synchronized void cancel() {
        // A pending outgoing transfer gets false through its callback; finishTransfer also clears
        // its timer. The incoming transfer is dropped without any callback.
        if (pendingTransfer != null) {
            finishTransfer(false);
        } else {
            clearPending();
        }
        resetState();
    }

    @Override
    public final synchronized void sendTransfer(TransferRequest request) {
        // A transfer is in progress
        if (pendingTransfer != null) {
            // When a pending transfer was sent less than 5000 ms ago, the new request fails
            // immediately. An older one is failed and replaced.
            if (System.currentTimeMillis() - lastSentTime < 5000) {
                request.callback.onComplete(false);
                return;
            }

            // Abort last transfer
            finishTransfer(false);
        }

        // Post-increment: the request uses the old counter value.
        final byte commandId = sequence++;
        // The size is the opcode, the command id, the UTF-8 name and a NUL, the UTF-8 label and a
        // NUL, the length and checksum ints, the deflate flag and a trailing zero. Name "a" with
        // label "bc" gives 1+1+1+1+2+1+4+4+1+1 = 17 bytes. A deflated request adds 4 bytes for
        // compressionOption.
        int capacity = 1 + 1 + request.name.getBytes(StandardCharsets.UTF_8).length + 1 + request.label.getBytes(StandardCharsets.UTF_8).length + 1 + 4 + 4 + 1 + 1;
        if (request.deflated) {
            capacity += 4;
        }
        ByteBuffer buffer = ByteBuffer.allocate(capacity);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) 0x03);
        buffer.put(commandId);
        buffer.put(request.name.getBytes(StandardCharsets.UTF_8));
        buffer.put((byte) 0x00);
        buffer.put(request.label.getBytes(StandardCharsets.UTF_8));
        buffer.put((byte) 0x00);
        buffer.putInt(request.length);
        buffer.putInt(request.checksum);
        buffer.put(request.deflated ? (byte) 0x01 : (byte) 0x00);
        if (request.deflated) {
            buffer.putInt(compressionOption);
        }
        buffer.put((byte) 0x00);

        lastCommand = commandId;
        pendingTransfer = request;
        // Only one timeout is kept armed: the old task is removed before the new one is posted for
        // 5000 ms.
        if (timeoutTask != null) {
            connection.handler.removeCallbacks(timeoutTask);
        }
        lastSentTime = System.currentTimeMillis();
        timeoutTask = new MapEntryRemover(this, request, commandId);
        connection.handler.postDelayed(timeoutTask, 5000);

        // Written only after pendingTransfer and lastCommand are set, because onControlData
        // ignores a reply that arrives while no transfer is pending.
        connection.writeControl(buffer.array());
    }

    /**
     * The first packet of a chunk starts with a 5-byte header: opcode, flags, chunk id and a
     * little-endian short length. Its remaining bytes and every following raw packet are buffered
     * until that many bytes are held.
     */
    public final void handleDataChunk(byte[] data) {
        if (activeTransfer != null) {
            lastActivityTime = System.currentTimeMillis();

            if (expectedLength <= 0) {
                buffer.reset();
                // A header packet shorter than 5 bytes is dropped, and the next packet is read as
                // a header again.
                if (data.length < 5) {
                    return;
                }
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);

                // Opcode
                buf.get();

                byte flags = buf.get();
                boolean lastPacket = (flags & 0x01) != 0;
                compressed = (flags & 0x02) != 0;

                byte chunkId = buf.get();
                // getShort is signed. A length above 32767 reads as negative, and the bounds check
                // below then ends the incoming transfer.
                expectedLength = buf.getShort();

                // The packet is dropped when its chunk id is not the expected one, or when flag
                // bit 0x01 arrives after data has already been stored.
                if ((chunkId & 0xFF) != activeTransfer.chunkIndex || (lastPacket && activeTransfer.offset != 0)) {
                    // Wrong packet
                    return;
                }

                buffer.write(data, buf.position(), buf.limit() - buf.position());
            } else {
                try {
                    buffer.write(data);
                } catch (IOException e) {
                    resetState();
                    return;
                }
            }

            // Only expectedLength bytes are copied out, so any surplus bytes in the buffer are
            // discarded.
            if (buffer.size() >= expectedLength) {
                // Complete packet stored
                byte[] realData = buffer.toByteArray();

                // The chunk must fit in the space left after offset in activeTransfer.data. Any
                // failure drops the whole incoming transfer without calling its callback.
                if (expectedLength < 0
                        || expectedLength > realData.length
                        || activeTransfer.data == null
                        || activeTransfer.offset < 0
                        || activeTransfer.offset > activeTransfer.data.length
                        || expectedLength > activeTransfer.data.length - activeTransfer.offset) {
                    resetState();
                    return;
                }

                // Store chunk
                System.arraycopy(realData, 0, activeTransfer.data, activeTransfer.offset, expectedLength);
                activeTransfer.offset += expectedLength;
                // The index wraps after 255 to match the single-byte id in the headers.
                activeTransfer.chunkIndex = (activeTransfer.chunkIndex + 1) & 0xFF;

                // Store chunk succeed
                ByteBuffer buf = ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN);
                buf.put((byte) 0x13);
                buf.put((byte) 0x00);
                buf.put((byte) (activeTransfer.chunkIndex - 1));
                buf.put((byte) 0x01);
                buf.putInt(0);

                connection.device.write(TransferCharacteristics.INCOMING, buf.array());

                // Every outcome of this final step, whether the checksum matches or not, ends in
                // resetState.
                if (compressed) {
                    // Store complete
                    TransferRequest transfer = activeTransfer;
                    byte[] completeData = transfer.data;
                    if (transfer.deflated) {
                        Inflater inflater = new Inflater();
                        inflater.setInput(completeData);
                        // The compressed length is only the starting capacity; the stream grows as
                        // needed.
                        ByteArrayOutputStream inflated = new ByteArrayOutputStream(completeData.length);
                        byte[] inflateBuffer = new byte[8096];
                        try {
                            boolean complete = true;
                            // A step that inflates nothing while the inflater wants more input or
                            // a dictionary means the stream is truncated. That result, or a
                            // DataFormatException, fails the transfer.
                            while (!inflater.finished()) {
                                int count = inflater.inflate(inflateBuffer);
                                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                                    complete = false;
                                    break;
                                }
                                inflated.write(inflateBuffer, 0, count);
                            }
                            completeData = complete ? inflated.toByteArray() : null;
                        } catch (DataFormatException e) {
                            completeData = null;
                        } finally {
                            // Releases the inflater's native memory on every path.
                            inflater.end();
                        }

                        if (completeData == null) {
                            resetState();
                            return;
                        }
                    }

                    if (Checksums.crc32AsInt(completeData) != transfer.checksum) {
                        resetState();
                        return;
                    }

                    resetState();
                    return;
                }

                // Reset for next chunk
                expectedLength = -1;
                buffer.reset();
            }
        }
    }

    /**
     * Pending state is cleared before the callback runs, so a callback that calls sendTransfer
     * finds nothing pending. Without a pending transfer the method does nothing.
     */
    public final void finishTransfer(boolean result) {
        TransferRequest currentTransfer = pendingTransfer;
        if (currentTransfer == null) {
            return;
        }
        clearPending();
        currentTransfer.callback.onComplete(result);
    }

    public final void resetState() {
        activeTransfer = null;
        lastActivityTime = -1;
        compressed = false;
        expectedLength = -1;
        buffer.reset();
    }

    /**
     * Also removes the timeout task, so it cannot run after the transfer has ended.
     */
    public final void clearPending() {
        if (timeoutTask != null) {
            connection.handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        lastCommand = -1;
        pendingTransfer = null;
        lastSentTime = -1;
    }

    public final void sendNextChunk() {
        TransferRequest currentTransfer = pendingTransfer;
        if (currentTransfer == null) {
            return;
        }

        // Success is reported only once offset reaches the end of the data, which happens after
        // the last chunk has been acknowledged.
        if (currentTransfer.offset >= currentTransfer.data.length) {
            // Transfer complete
            finishTransfer(true);
            return;
        }

        // Send
        byte commandId = lastCommand;

        // The timeout is re-armed for every chunk, so the 5000 ms limit applies to each
        // acknowledgement rather than to the whole transfer.
        if (timeoutTask != null) {
            connection.handler.removeCallbacks(timeoutTask);
        }
        lastSentTime = System.currentTimeMillis();
        timeoutTask = new MapEntryRemover(this, currentTransfer, commandId);
        connection.handler.postDelayed(timeoutTask, 5000);

        // Continue sending

        int nextR = pendingTransfer.offset + pendingTransfer.chunkSize;

        byte[] chunk = ByteMatcher.slice(pendingTransfer.offset, nextR, pendingTransfer.data);

        // Bit 0x01 marks the first chunk and bit 0x02 the last; a single-chunk transfer carries
        // both.
        int flags = 0x00;
        flags |= pendingTransfer.offset == 0 ? 0x01 : 0x00;
        flags |= (pendingTransfer.offset + pendingTransfer.chunkSize) >= pendingTransfer.data.length ? 0x02 : 0x00;

        final int mtu = connection.device.link.mtu;
        final int maxMtu = 512;
        final int smallestMtu = 23;
        // The negotiated MTU is floored at 23, reduced by 3 and capped at 512. An MTU of 23 gives
        // 20, 247 gives 244, 10 gives 20 and 600 gives 512.
        final int usefulMtu = Math.min(maxMtu, Math.max(smallestMtu, mtu) - 3);

        ByteBuffer buffer = ByteBuffer.allocate(5 + chunk.length);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) 0x12);
        buffer.put((byte) flags);
        buffer.put((byte) pendingTransfer.chunkIndex);
        buffer.putShort((short) chunk.length);
        buffer.put(chunk);

        byte[] finalData = buffer.array();
        // The framed chunk is written in steps of usefulMtu bytes. With 245 bytes and a usefulMtu
        // of 244, two writes start at 0 and at 244.
        for (int i = 0; i < finalData.length; i += usefulMtu) {
            byte[] piece = ByteMatcher.slice(i, i + usefulMtu, finalData);
            connection.device.write(TransferCharacteristics.OUTGOING, piece);
        }

        // Offset and index advance only after the writes. The acknowledgement check in
        // onCharacteristicData expects chunkIndex - 1.
        pendingTransfer.offset += chunk.length;
        pendingTransfer.chunkIndex = (pendingTransfer.chunkIndex + 1) & 0xFF;
        currentTransfer.callback.onProgress();
    }
}
