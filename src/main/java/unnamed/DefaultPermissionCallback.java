package unnamed;

import java.util.LinkedList;

/**
 * The callback a PermissionRequestManager holds while no request is running: results are dropped,
 * and a rationale request goes straight on with the permission request.
 */
public final class DefaultPermissionCallback implements TaskDispatcher3 {

    @Override
    public final void enqueueAll(LinkedList items, ActionTarget target) {
        target.perform();
    }

    @Override
    public final void submit(ActionCallback callback) {
    }
}
