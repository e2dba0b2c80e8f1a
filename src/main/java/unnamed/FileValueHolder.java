package unnamed;

import java.io.File;

/**
 * A file held as a decoded resource (FileDecoder's result): one unit, nothing to free.
 */
public class FileValueHolder extends ValueResource {
    public FileValueHolder(File file) {
        super(file);
    }
}
