/*
 * Handles characteristic notifications for one pending band request and releases a waiting thread
 * once the request is done. Sequenced chunked-data frames are checked against the FrameTracker and
 * appended to the BandResponse, while other bytes go straight into its buffer. A complete reply,
 * or a notification for an unsequenced request, unregisters the callback from the BLEManager and
 * counts down the latch. The exception is a complete reply whose type differs from the command's:
 * it is discarded and waiting goes on, and 2000 ms after the command's creation it is marked timed
 * out.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public final class PacketResponseCallback extends ResultHandler {
    public final int sequence;
    public final String uuid;
    public final FrameTracker frameState;
    public final BandResponse streamState;
    public final SequencedFrame timer;
    public final CountDownLatch doneLatch;
    public final long timeoutMs;
    public final BLEManager bleManager;

    public PacketResponseCallback(BLEManager manager, int sequence, String uuid, FrameTracker frameState, BandResponse streamState, SequencedFrame timer, CountDownLatch doneLatch, long timeoutMs) {
        super();
        this.sequence = sequence;
        this.uuid = uuid;
        this.frameState = frameState;
        this.streamState = streamState;
        this.timer = timer;
        this.doneLatch = doneLatch;
        this.timeoutMs = timeoutMs;
        bleManager = manager;
    }

    @Override
    public final void handle(Object obj) {
        CharacteristicEvent event = (CharacteristicEvent) obj;
        String chunk = uuid;
        boolean isUuidMatch = chunk.equals(BandUuids.chunkedData.toString());
        // A sequence of -1 marks an unframed request: its bytes skip the frame checks, and any
        // notification that reaches the final step ends it.
        int noSequence = this.sequence == -1 ? 1 : 0;
        byte[] bytes = event.getValue();
        if (this.sequence != -1 && isUuidMatch && bytes.length > 5) {
            FrameTracker state = this.frameState;
            // Frame header: byte 3 is the sequence number, byte 4 the frame index within it.
            parsed: {
                if (bytes.length >= 5) {
                    int frameType = bytes[4] & 0xff;
                    int isFirst = (frameType == 0) ? 1 : 0;
                    int seqNo = bytes[3] & 0xff;
                    if (isFirst != 0) {
                        int expected;
                        int seq;
                        // A first frame is accepted if it is too short to carry an id, if no id is
                        // expected, if its little-endian id in bytes 9 and 10 is 0, or if that id
                        // equals the expected one. For example, bytes 0x34 and 0x12 give 0x1234.
                        if (bytes.length < 11 || (expected = state.expectedId) == 0 || (seq = bytes[9] & 0xff | (bytes[10] & 0xff) << 8) == 0
                                || seq == expected) {
                            state.sequenceNumber = seqNo;
                            state.nextIndex = 1;
                            break parsed;
                        }
                    } else {
                        int previous = state.sequenceNumber;
                        if (previous != -1 && seqNo == previous) {
                            int counter = state.nextIndex;
                            if (frameType == counter) {
                                // The index wraps within a byte, so 255 is followed by 0.
                                state.nextIndex = counter + 1 & 0xff;
                                break parsed;
                            }
                        }
                    }
                    // A frame that fails these checks is not part of this reply: it goes to the
                    // protocol handler if one is set, and is otherwise dropped.
                    if (this.bleManager.protocolHandler != null) {
                        this.bleManager.protocolHandler.handleResponse(event);
                        return;
                    }
                    return;
                }
            }
            // A new first frame discards any partial reply left from an earlier sequence.
            if ((bytes[4] & 0xff) == 0 && this.streamState.currentData() != null) {
                this.streamState.reset();
            }
            // When append refuses a frame, the partial reply and the frame tracking are cleared so
            // that the next first frame starts over; the callback stays registered.
            if (!this.streamState.append(bytes)) {
                this.streamState.reset();
                this.streamState.timedOut = false;
                FrameTracker tracker = this.frameState;
                tracker.sequenceNumber = -1;
                tracker.nextIndex = 0;
                return;
            }
        } else {
            ChunkBuffer chunkBuffer = this.streamState;
            try {
                // An IOException is only printed, so those bytes are lost and handling continues.
                chunkBuffer.buffer.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        BandResponse response = this.streamState;
        boolean responseReady = response.complete;
        if (responseReady) {
            int pending = response.responseType;
            if (pending != 0) {
                SequencedFrame command = timer;
                int type = command.type;
                // Both types must be nonzero to compare. A mismatch always resets the buffer, and
                // only past the 2000 ms mark does it also unregister, set timedOut and release the
                // waiter.
                if (type != 0 && pending != type) {
                    if (System.currentTimeMillis() - command.createdAt > 2000L) {
                        BLEManager manager = bleManager;
                        String uuid = this.uuid;
                        BLEManager current = BLEManager.instance;
                        manager.removeCallbackEntry(uuid, this);
                        this.streamState.timedOut = true;

                        long count = doneLatch.getCount();
                        if (count > 0L) {
                            this.doneLatch.countDown();
                        }
                    }
                    this.streamState.reset();
                    return;
                }
            }
        }
        if (noSequence != 0 || responseReady) {
            BLEManager manager = bleManager;
            String uuid = this.uuid;
            BLEManager current = BLEManager.instance;
            manager.removeCallbackEntry(uuid, this);
            // On the normal finish, the manager's recheck counter is reset with this request's
            // timeout before the waiter is released.
            this.bleManager.resetRecheckCount(this.timeoutMs);

            long count = doneLatch.getCount();
            if (count > 0L) {
                doneLatch.countDown();
            }
        }
    }
}
