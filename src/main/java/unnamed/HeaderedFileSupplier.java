/*
 * Writes a header followed by a source file into a new file and returns the new path, or null when
 * the concatenation fails.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class HeaderedFileSupplier implements Mergeable {
    public final String path;
    public final ResourceType metadata;

    public HeaderedFileSupplier(String path, ResourceType metadata) {
        this.path = path;
        this.metadata = metadata;
    }

    @Override
    public final String merge() throws IOException {
        String path = this.path;
        // The output path is the source path with a random UUID appended, so repeated calls write
        // to different files.
        String string = path + UUID.randomUUID().toString();
        byte b = this.metadata.code;
        int length = (int) new File(path).length();
        int fileSum = (int) FileChecksum.compute(path);
        ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
        // Header layout, in order: a byte with value 1, the ResourceType code, the file length,
        // then the checksum, each int encoded by ByteUtils2.intToBytes.
        outputStream2.write(1);
        outputStream2.write(b);
        outputStream2.write(ByteUtils2.intToBytes(length));
        outputStream2.write(ByteUtils2.intToBytes(fileSum));

        FileOutputStream fileOutputStream = new FileOutputStream(string);
        fileOutputStream.write(outputStream2.toByteArray());
        fileOutputStream.close();
        outputStream2.close();

        // The path is returned only when FileMerger.concatFiles reports success. Otherwise a log
        // entry is written, null is returned, and the header file stays on disk.
        if (FileMerger.concatFiles(new String[]{path}, string, false)) {
            return string;
        } else {
            Logger5.log("3e8e33dd-34ef-47b6-b14d-b01f0c656522");
            return null;
        }
    }
}
