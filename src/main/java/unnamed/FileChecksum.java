package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * The CRC32 of a file's bytes, as a bundled file's header carries it.
 */
public final class FileChecksum {

    public static long compute(String path) throws IOException {
        CRC32 crc32 = new CRC32();
        try (InputStream input = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                crc32.update(buffer, 0, read);
            }
        }
        return crc32.getValue();
    }
}
