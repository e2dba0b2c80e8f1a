/*
 * A CancellationException that carries only the given message and adds nothing else.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    public TaskCancelledException(String message) {
        super(message);
    }
}
