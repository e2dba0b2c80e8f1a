package unnamed;

import java.util.HashMap;

/**
 * A media browser client's connection record: its subscriptions, a list of (callback binder,
 * options) pairs under each media id.
 */
public class ClientConnection {
    public final HashMap subscriptions = new HashMap();
}
