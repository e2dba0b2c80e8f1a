package unnamed;

import java.io.IOException;

/**
 * A part of an upload bundle: merge writes the part's file (its header and data) and returns the
 * path of that file, or null when it could not be written.
 */
public interface Mergeable {
    String merge() throws IOException;
}
