package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * An offline map archive (zip, GEMF, ...) that serves tiles by index.
 */
public interface ArchiveEntry {
    void open(File file) throws IOException;

    void setIgnoreErrors(boolean ignoreErrors);

    InputStream openStream(long tileIndex, CacheValue source);

    void close();
}
