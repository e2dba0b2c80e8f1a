package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The image requests an image-request manager tracks (CancelTasksCallback restarts them when the
 * network comes back). A request is held weakly, as its target may be gone; while the manager is
 * paused, restarted requests wait in pendingRequests.
 */
public final class TaskQueue {
    public final Set<qx5> requests = Collections.newSetFromMap(new WeakHashMap<qx5, Boolean>());
    public final ArrayList<qx5> pendingRequests = new ArrayList<>();
    public boolean isPaused;
}
