/*
 * Declares batch enqueueing of a list for a target, and single callback submission.
 */
package unnamed;

import java.util.LinkedList;

public interface TaskDispatcher3 {
    void enqueueAll(LinkedList items, ActionTarget target);

    void submit(ActionCallback callback);
}
