package unnamed;

/**
 * Reads a file facade's package data from its Kotlin metadata strings (TrackInfoLoader); the
 * reading itself is DataDecoder's.
 */
public final class ProtoBufReader {

    private ProtoBufReader() {
    }

    /** The name table (first) and the package data (second). */
    public static ValuePair readPackageData(String[] data, String[] strings) {
        try {
            return DataDecoder.readStrings(data, strings);
        } catch (InvalidProtocolBufferException2 e) {
            throw new IllegalStateException(e);
        }
    }
}
