/*
 * Single-method interface for anything that hands back a File.
 */
package unnamed;

import java.io.File;

public interface FileSupplier {
    File getFile();
}
