package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry extends BufferedRequestHandler {
    public final MapHolder owner2;

    public ListenerRegistry(final MapHolder owner2, final MemberKey key) {
        super(owner2, key);
        this.owner2 = owner2;
    }

    /**
     * Subscriptions with the same index n share one list. It is created on first use, kept in
     * owner.table, and passed to createHandler.
     */
    public final ResponseHandler subscribe(final int n, final ClassId2 names, final DisplayOptions options) {
        final MemberKey key = ((MemberKey.Factory)null).withIndex(this.key, n);
        final MapHolder owner = this.owner2;
        List list = (List)owner.table.get(key);
        if (list == null) {
            list = new ArrayList();
            owner.table.put(key, list);
        }
        return owner.source.createHandler(names, options, list);
    }
}
