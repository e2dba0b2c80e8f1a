package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the bands and keys from one file of an extracted backup: the file holds key lines
 * (address;token;model;type;flags), which AuthKeyHelper.parseKeyLines parses. A file that cannot
 * be read gives no entries.
 */
public final class ZipParser {

    private ZipParser() {
    }

    public static AuthKeyResult parseFile(File file) {
        try {
            return AuthKeyHelper.parseKeyLines(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return new AuthKeyResult();
        }
    }
}
