package unnamed;

/**
 * A file to send to the band: its bytes, its resource type, and the header values read from it.
 */
public interface FileInfo2 {
    byte[] getData();

    ResourceType getType();

    String getName();

    int getSize();

    long getTimestamp();

    int getChecksum();

    boolean isValid(boolean flag);
}
