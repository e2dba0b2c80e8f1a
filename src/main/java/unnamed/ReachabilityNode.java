/*
 * Works out once, at construction, whether this job is connected to a node that reaches the root.
 * After attaching to the parent it reads its own handle field. While that handle is a
 * ChildNodeHandle, it follows the handle's owner upward, and stops at the first owner whose
 * reachesRoot() is true. The answer is stored in a final field that reachesRoot() returns later.
 */
package unnamed;

import sun.misc.Unsafe;

public class ReachabilityNode extends JobBase {
    public final boolean reachable;

    public ReachabilityNode(FutureOwner parent) {
        super(true);
        boolean z = true;
        // Runs before the handle is read, so the walk starts from whatever handle this call leaves
        // in place.
        initParentJob(parent);
        // Walk up the chain of parent handles until a node that reaches the root is found.
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = JobBase.HANDLE_OFFSET;
        ChildJobHandle handle = (ChildJobHandle) unsafe.getObjectVolatile(this, offset);
        JobEntry entry;
        // A handle of any other type, or null, means there is no parent node to climb to, and
        // reachable ends up false.
        if (handle instanceof ChildNodeHandle) {
            entry = (ChildNodeHandle) handle;
        } else {
            entry = null;
        }
        if (entry != null) {
            JobBase node = entry.owner();
            while (true) {
                // Owners are checked from the nearest upward, and the first one reporting true
                // ends the walk with true.
                if (node.reachesRoot()) {
                    this.reachable = z;
                    return;
                }
                ChildJobHandle parentHandle = (ChildJobHandle) UnsafeHolder.UNSAFE.getObjectVolatile(node, offset);
                JobEntry parentEntry;
                if (parentHandle instanceof ChildNodeHandle) {
                    parentEntry = (ChildNodeHandle) parentHandle;
                } else {
                    parentEntry = null;
                }
                // The climb ends with false once an owner's handle is no longer a ChildNodeHandle.
                if (parentEntry == null) {
                    break;
                }
                node = parentEntry.owner();
            }
        }
        z = false;
        this.reachable = z;
    }

    @Override
    public final boolean reachesRoot() {
        return this.reachable;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}
