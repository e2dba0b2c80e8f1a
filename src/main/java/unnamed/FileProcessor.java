/*
 * Declares one operation taking a selection, a destination file and a context, returning a
 * boolean.
 */
package unnamed;

import java.io.File;

public interface FileProcessor {

    boolean process(Object selection, File dest, FileContext context);
}
