package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A server pipeline: an ordered list of phases, each holding the interceptors installed for it in
 * the order they were added. A phase must be one of the pipeline's phases before it can be
 * intercepted.
 */
public abstract class AspectBase {
    private final Map<Phase, List<Object>> interceptors = new LinkedHashMap<>();

    public AspectBase(Phase... phases) {
        for (Phase phase : phases) {
            this.interceptors.put(phase, new ArrayList<>());
        }
    }

    public final void intercept(Phase phase, Object interceptor) {
        List<Object> list = this.interceptors.get(phase);
        if (list == null) {
            throw new IllegalArgumentException("Phase " + phase + " was not registered for this pipeline");
        }
        list.add(interceptor);
    }
}
