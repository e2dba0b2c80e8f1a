package unnamed;

import java.util.HashMap;

/**
 * The media browser service's side of its clients: each connected client's record, by the binder
 * of the client's callbacks (DispatchTask kinds 21 and 22 look a client up by it). It is the
 * service itself, so the framework browser service (MediaItemLoader) runs on it as its context.
 */
public abstract class RequestInput extends android.app.Service {
    public final HashMap connections = new HashMap();

    /** Children requests get no items: the app's browser tree is not in the checkout. */
    public void loadChildren(PendingResult result) {
        result.sendResult(null);
    }
}
