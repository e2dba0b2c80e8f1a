package unnamed;

import java.util.HashMap;

/**
 * A media browser client's connection record: its subscriptions, a list of (callback binder,
 * options) pairs under each media id.
 */
public class ClientConnection {
    public final HashMap subscriptions = new HashMap();
    /** The client's package, named in errors about it (MultiTaskRunnable kind 4). */
    public String packageName;
}
