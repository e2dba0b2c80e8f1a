/*
 * Supplies an InputStream through its single openStream method.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource2 {
    InputStream openStream();
}
