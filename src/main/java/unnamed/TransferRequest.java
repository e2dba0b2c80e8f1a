package unnamed;

/**
 * One file sent to or received from the band in chunks: its name and label, the bytes with their
 * length and CRC-32, whether they travel deflated, and the progress of the transfer (offset and
 * chunk counter) that the transfer handlers keep. The callback hears each chunk sent and the end.
 */
public class TransferRequest {

    public interface Callback {
        void onComplete(boolean success);

        void onProgress();
    }

    public final String name;
    public final String label;
    public byte[] data;
    public int length;
    public int checksum;
    public final boolean deflated;
    public final int chunkSize;
    public final Callback callback;
    public int offset;
    public int chunkIndex;

    public TransferRequest(String name, String label, byte[] data, boolean deflated, int chunkSize, Callback callback) {
        this.name = name;
        this.label = label;
        this.data = data;
        this.length = data.length;
        this.checksum = Checksums.crc32AsInt(data);
        this.deflated = deflated;
        this.chunkSize = chunkSize;
        this.callback = callback;
    }
}
