// Thrown by a read or skip on a closed ReadAheadInputStream.
package unnamed;

import java.io.IOException;

public class StreamClosedException extends IOException {
}
