package unnamed;

/**
 * One step of a route path, as a PathNode holds it. Nodes compare segments with equals, so that a
 * segment appears once among a node's children, and print them with toString to build the path
 * text, e.g. "/a/b". match tells whether the segment matches the request path of the context at
 * a segment index.
 */
public abstract class PathSegment {
    /** How well a match of this segment ranks against its siblings' matches. */
    public final double quality;

    public PathSegment(double quality) {
        this.quality = quality;
    }

    public abstract MatchResult match(RouteMatcher context, int segmentIndex);
}
