/*
 * Every handler made by create receives the same pending list. flushPending later puts that list
 * into the owner's table under the key, and skips the put while the list is still empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class BufferedRequestHandler implements TaskFactory {
    public final MapHolder owner;
    public final ArrayList pending;
    public final MemberKey key;

    public BufferedRequestHandler(MapHolder owner, MemberKey key) {
        // Only the key is null-checked; a null owner fails later, when create or flushPending
        // dereferences it.
        Objects.requireNonNull(key);
        this.owner = owner;
        this.key = key;
        this.pending = new ArrayList();
    }

    @Override
    public final ResponseHandler create(ClassId2 classId, DisplayOptions displayOptions) {
        return this.owner.source.createHandler(classId, displayOptions, this.pending);
    }

    public final void flushPending() {
        ArrayList pending = this.pending;
        if (!pending.isEmpty()) {
            this.owner.table.put(this.key, pending);
        }
    }
}
