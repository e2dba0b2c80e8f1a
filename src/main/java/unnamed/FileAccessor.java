/*
 * Opens a file as an object of the type reported by getHandledType and closes that object.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileAccessor {

    Class getHandledType();

    Object openFile(File file) throws FileNotFoundException;

    void close(Object obj) throws IOException;
}
