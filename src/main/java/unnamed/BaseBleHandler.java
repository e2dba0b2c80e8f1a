package unnamed;

import java.util.UUID;

/**
 * Base of the band's chunked file-transfer handlers (ChunkTransferManager, ChunkedTransferHandler):
 * the link they work through and the calls a transfer goes through. The two handlers name those
 * calls differently and nothing outside them calls either, so the base declares each name; a
 * packet or call that a handler leaves to the base is not one of its transfers and is ignored.
 */
public abstract class BaseBleHandler {
    public final BandConnection connection;
    /** The compression option that a deflated transfer announces; the caller sets it. */
    public int compressionOption;

    public BaseBleHandler(BandConnection connection) {
        this.connection = connection;
    }

    public void startTransfer(byte command, TransferRequest request) {
    }

    public void enqueueTransfer(TransferRequest request) {
    }

    public void sendTransfer(TransferRequest request) {
    }

    public void onPacketReceived(byte[] data) {
    }

    public void onControlData(byte[] data) {
    }

    public void onUuidPacket(UUID characteristic, byte[] data) {
    }

    public void onCharacteristicData(UUID characteristic, byte[] data) {
    }

    public void cancelAll() {
    }

    public void cancel() {
    }
}
