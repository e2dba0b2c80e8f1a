package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Resolves the route of one call. The request path is split into its decoded segments, and the
 * routing tree is walked down from node: at each segment index every child whose segment matches
 * is tried, and among the children that lead to a route the best-matching one wins. A route is
 * found where all segments are consumed at a node that has handlers. callFrame is the trace the
 * callbacks get, or null when there are none.
 */
public final class RouteMatcher {
    public final PathNode node;
    public final HttpExchange call;
    public final List<kotlin.jvm.functions.Function1<CallFrame, Unit>> callbacks;
    public final List<String> segments;
    public final CallFrame callFrame;

    public RouteMatcher(PathNode routing, HttpExchange call, List<kotlin.jvm.functions.Function1<CallFrame, Unit>> callbacks) {
        this.node = routing;
        this.call = call;
        this.callbacks = callbacks;
        this.segments = pathSegments(call.getRequest().getThirdSource().getUri());
        this.callFrame = callbacks.isEmpty() ? null : new CallFrame(call, this.segments);
    }

    /**
     * "/NOTIF/5/a%20b?x=1" gives [NOTIF, 5, a b]: the query is dropped, empty segments are
     * skipped and each segment is percent-decoded.
     */
    private static List<String> pathSegments(String uri) {
        int query = uri.indexOf('?');
        String path = query >= 0 ? uri.substring(0, query) : uri;
        ArrayList<String> result = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                result.add(Uri.decode(part));
            }
        }
        return result;
    }

    public final Outcome build(PathNode entry, int segmentIndex) {
        Outcome.Success best = null;
        double bestQuality = -Double.MAX_VALUE;
        for (Object item : entry.children) {
            PathNode child = (PathNode) item;
            MatchResult match = child.segment.match(this, segmentIndex);
            if (!match.matched) {
                continue;
            }
            Outcome subtree = build(child, segmentIndex + match.consumed);
            if (subtree instanceof Outcome.Success && match.quality > bestQuality) {
                Outcome.Success success = (Outcome.Success) subtree;
                best = new Outcome.Success(success.origin, combine(match.parameters, success.values));
                bestQuality = match.quality;
            }
        }
        if (best != null) {
            return best;
        }
        if (segmentIndex == this.segments.size() && !entry.entries.isEmpty()) {
            return new Outcome.Success(entry, EmptyParameters.INSTANCE);
        }
        return new Outcome.Failure(entry, segmentIndex == this.segments.size() ? "No handlers" : "Not all segments matched");
    }

    /**
     * The names and values of both, the first's before the second's; values under one name are
     * joined in that order.
     */
    public static Parameters combine(Parameters first, Parameters second) {
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        LinkedHashMap<String, List> values = new LinkedHashMap<>();
        for (Parameters parameters : new Parameters[]{first, second}) {
            for (Object item : parameters.entries()) {
                Map.Entry entry = (Map.Entry) item;
                List list = values.get((String) entry.getKey());
                if (list == null) {
                    list = new ArrayList();
                    values.put((String) entry.getKey(), list);
                }
                list.addAll((List) entry.getValue());
            }
        }
        return new PathParameters(values);
    }

    /**
     * The parameters a matched route took from the path, name by name.
     */
    public static final class PathParameters implements Parameters {
        public final Map<String, List> values;

        public PathParameters(Map<String, List> values) {
            this.values = values;
        }

        @Override
        public boolean getCaseInsensitiveName() {
            return false;
        }

        @Override
        public List getAll(String name) {
            return this.values.get(name);
        }

        @Override
        public Set entries() {
            return Collections.unmodifiableMap(this.values).entrySet();
        }

        @Override
        public boolean isEmpty() {
            return this.values.isEmpty();
        }

        @Override
        public String toString() {
            return "Parameters " + this.values;
        }
    }
}
