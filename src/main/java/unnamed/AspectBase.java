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
public abstract class AspectBase implements FeaturePipeline {
    private final Map<Phase, List<Object>> interceptors = new LinkedHashMap<>();
    /** The pipeline's attributes; ApplicationFeatures keeps the installed features' registry here. */
    public final Attributes attributes = new Attributes();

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

    /**
     * Adds phase right after reference. A phase the pipeline already has is left where it is.
     */
    public final void insertPhaseAfter(Phase reference, Phase phase) {
        if (this.interceptors.containsKey(phase)) {
            return;
        }
        if (!this.interceptors.containsKey(reference)) {
            throw new IllegalArgumentException("Phase " + reference + " was not registered for this pipeline");
        }
        Map<Phase, List<Object>> reordered = new LinkedHashMap<>();
        for (Map.Entry<Phase, List<Object>> entry : this.interceptors.entrySet()) {
            reordered.put(entry.getKey(), entry.getValue());
            if (entry.getKey() == reference) {
                reordered.put(phase, new ArrayList<>());
            }
        }
        this.interceptors.clear();
        this.interceptors.putAll(reordered);
    }

    /**
     * Takes the other pipeline's phases and interceptors after this one's: a phase this pipeline
     * lacks is appended, and the other's interceptors follow the ones already installed.
     */
    public final void merge(AspectBase from) {
        for (Map.Entry<Phase, List<Object>> entry : from.interceptors.entrySet()) {
            List<Object> list = this.interceptors.get(entry.getKey());
            if (list == null) {
                list = new ArrayList<>();
                this.interceptors.put(entry.getKey(), list);
            }
            list.addAll(entry.getValue());
        }
    }

    public final int getInterceptorCount() {
        int count = 0;
        for (List<Object> list : this.interceptors.values()) {
            count += list.size();
        }
        return count;
    }

    /**
     * Runs every interceptor phase by phase, in the order installed, each with a context that
     * holds the call, and the subject. Interceptors are three-argument functions (context,
     * subject, continuation); they run to completion, so no continuation is given.
     */
    public final Object execute(Object call, Object subject) {
        ScopeState context = new ScopeState(call, subject);
        for (List<Object> list : new ArrayList<>(this.interceptors.values())) {
            for (Object interceptor : new ArrayList<>(list)) {
                ((Function3) interceptor).invoke(context, context.subject, null);
            }
        }
        return context.subject;
    }
}
