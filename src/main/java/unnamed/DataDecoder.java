package unnamed;

// Reads the package or class data and the name table from a compiled Kotlin class's metadata strings (MetadataReader); plain: the metadata's encoding and its schema are not in the checkout, so nothing is read and the reader finds no declarations.
public final class DataDecoder {

    private DataDecoder() {
    }

    /** The name table (first) and the package data (second), or null when none is read. */
    public static ValuePair readStrings(String[] data, String[] strings) throws InvalidProtocolBufferException2 {
        return null;
    }

    /** The name table (first) and the class data (second), or null when none is read. */
    public static ValuePair readBytes(String[] data, String[] strings) throws InvalidProtocolBufferException2 {
        return null;
    }
}
