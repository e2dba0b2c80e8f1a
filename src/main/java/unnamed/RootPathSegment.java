package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The segment of the routing tree's root (RoutingPipeline): the server's root path, e.g. "/api",
 * which every request path must start with. It consumes the root path's segments; an empty root
 * path matches every request and consumes nothing. RoutingPipeline first named it RouteSegment,
 * the name of a route resolution step that CallFrame records.
 */
public final class RootPathSegment extends PathSegment {
    public final String rootPath;
    public final List<String> parts;

    public RootPathSegment(String rootPath) {
        // A constant path: the same quality as a constant segment (ListItemMatcher).
        super(1.0d);
        this.rootPath = rootPath == null ? "" : rootPath;
        this.parts = new ArrayList<>();
        for (String part : this.rootPath.split("/")) {
            if (!part.isEmpty()) {
                this.parts.add(part);
            }
        }
    }

    @Override
    public final MatchResult match(RouteMatcher context, int segmentIndex) {
        List<String> segments = context.segments;
        if (segments.size() - segmentIndex < this.parts.size()) {
            return MatchResult.NO_MATCH;
        }
        for (int i = 0; i < this.parts.size(); i++) {
            if (!this.parts.get(i).equals(segments.get(segmentIndex + i))) {
                return MatchResult.NO_MATCH;
            }
        }
        return new MatchResult(true, this.quality, EmptyParameters.INSTANCE, this.parts.size());
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RootPathSegment && this.rootPath.equals(((RootPathSegment) other).rootPath));
    }

    @Override
    public final int hashCode() {
        return this.rootPath.hashCode();
    }

    @Override
    public final String toString() {
        return this.rootPath;
    }
}
