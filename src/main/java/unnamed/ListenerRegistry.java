package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry extends MemberVisitor {
    public final MapHolder owner2;

    public ListenerRegistry(final MapHolder owner2, final MemberKey key) {
        this.owner2 = owner2;
        super(owner2, key);
    }

    /**
     * Subscriptions with the same index n share one list. It is created on first use, kept in
     * owner.handlers, and passed to createHandler.
     */
    public final ResponseHandler subscribe(final int n, final ClassId2 names, final DisplayOptions options) {
        final MemberKey key = ((MemberKey.Factory)null).withIndex(memberKey, n);
        final MapHolder owner = this.owner2;
        List list = (List)owner.handlers.get(key);
        if (list == null) {
            list = new ArrayList();
            owner.handlers.put(key, list);
        }
        return owner.factory.createHandler(names, options, list);
    }
}
