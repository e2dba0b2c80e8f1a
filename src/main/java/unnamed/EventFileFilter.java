/*
 * FilenameFilter whose accept rule is chosen by mode; the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File directory, String filename) {
        switch (mode) {
            case 0:
                return filename.startsWith("");
            case 1:
                return filename.startsWith("");
            case 2:
                return filename.startsWith("event");
            // Any mode other than 0, 1 or 2 also rejects names ending in an underscore: event42
            // passes, event42_ does not.
            default:
                return filename.startsWith("event") &&
                        !filename.endsWith("_");
        }
    }
}
