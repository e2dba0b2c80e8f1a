/*
 * A list node that ties a listener to a JobImpl. dispose() unregisters it with lock-free
 * compare-and-swap updates. If the job's state is this node, the state is swapped to the shared
 * empty state. If the state holds a node list, this node is unlinked by marking its successor
 * removed. Otherwise nothing is done. The job field must be set before dispose, getParent or
 * toString are called, or requireJob throws.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobListenerNode extends LinkedListNode implements ErrorCallback, Cancelable, ActiveStateProvider {
    public JobImpl job;

    public JobHandle getParent() {
        return requireJob();
    }

    /**
     * A lone node has no list of its own; dispose uses a non-null list to tell a list state from a
     * single-node state.
     */
    @Override
    public final NodeCollection getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void dispose() {
        JobImpl job = requireJob();
        while (true) {
            // The state is read again after each failed swap, because another thread may have
            // changed it.
            Object state = job.getState();
            if (!(state instanceof JobListenerNode)) {
                if (state instanceof ActiveStateProvider && ((ActiveStateProvider) state).getList() != null) {
                    while (true) {
                        Object next = getNext();
                        // The loop stops if this node is already marked removed or links to
                        // itself.
                        if (next instanceof RemovedItem) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        LinkedListNode node = (LinkedListNode) next;
                        Unsafe unsafe = UnsafeHolder.unsafe;
                        // The RemovedItem cached on the successor is reused, or created and cached
                        // if absent, so repeated attempts share one marker.
                        RemovedItem removedRef = (RemovedItem) unsafe.getObjectVolatile(node, LinkedListNode.REMOVED_REF_OFFSET);
                        if (removedRef == null) {
                            removedRef = new RemovedItem(node);
                            unsafe.putObjectVolatile(node, LinkedListNode.REMOVED_REF_OFFSET, removedRef);
                        }
                        do {
                            unsafe = UnsafeHolder.unsafe;
                            // Swapping next for the marker logically deletes this node, and
                            // finishRemove completes the unlinking. If next changed in the
                            // meantime, the outer loop retries with the new successor.
                            if (unsafe.compareAndSwapObject(this, LinkedListNode.NEXT_OFFSET, next, removedRef)) {
                                node.finishRemove();
                                return;
                            }
                        } while (unsafe.getObjectVolatile(this, LinkedListNode.NEXT_OFFSET) == next);
                    }
                }
                return;
            }
            // A different single node as state means this listener is no longer the job's state,
            // so there is nothing to remove.
            if (state != this) {
                break;
            }
            EmptyState emptyObject = JobConstants.EMPTY;
            Unsafe unsafe;
            do {
                unsafe = UnsafeHolder.unsafe;
                // The swap succeeds only while the state is still this node; if the state has
                // changed, the outer loop examines it again.
                if (unsafe.compareAndSwapObject(job, JobImpl.STATE_OFFSET, state, emptyObject)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, JobImpl.STATE_OFFSET) == state);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('@').append(BlockTableS.hexAddress(this)).append("[job@").append(BlockTableS.hexAddress(requireJob())).append(']').toString();
    }

    /**
     * Null job goes to throwUninitialized; if that returns, throw null raises a
     * NullPointerException, so no value is ever returned without a job.
     */
    public final JobImpl requireJob() {
        JobImpl job = this.job;
        if (job != null) {
            return job;
        } else {
            NullChecks.throwUninitialized("job");
        }
        throw null;
    }
}
