package unnamed;

/**
 * Hidden string table of the texts that BinaryFileInfo looks for in a band file to tell its type:
 * each index stands for one stored text, built from its bytes. The bytes are blanked in this
 * checkout and the texts are hidden, so every index gives the empty string. It stood under the
 * name MessageBuilder, the protobuf message builder.
 */
public final class FileSignatureTable {
    public final int index;

    public FileSignatureTable(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
