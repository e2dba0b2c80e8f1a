package unnamed;

/**
 * Hidden string table: each index stands for one stored text (DeviceDataSyncHandler parses index
 * 24 as a request URI). The bytes are blanked in this checkout and the texts are hidden, so every
 * index gives the empty string.
 */
public final class UriString {
    public final int index;

    public UriString(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
