package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WorkRegistry {
    public static final int DEFAULT_ID;
    public final Map workMap;

    static {
        DEFAULT_ID = 0;
        // The static block builds an empty-map registry and discards it.
        new WorkRegistry(0);
    }

    public WorkRegistry() {
        workMap = new HashMap<>();
    }

    public final void register(ValueDelegate work) {
        // Entries are keyed by key and info id together. Registering the same pair again replaces
        // the earlier entry.
        IdentityKey key = new IdentityKey(work.key, work.info.number);
        workMap.put(key, work);
    }

    /**
     * The suspend function that ResumableContinuation2 resumes into; plain: its body is not in the
     * checkout and nothing creates that continuation, so it completes at once with Unit.
     */
    public static Object execute(WorkRegistry registry, Object argument, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Creates a registry backed by an immutable empty map.
     */
    public WorkRegistry(int i) {
        // Collections.EMPTY_MAP is immutable, so register on such a registry throws
        // UnsupportedOperationException.
        workMap = Collections.EMPTY_MAP;
    }
}
