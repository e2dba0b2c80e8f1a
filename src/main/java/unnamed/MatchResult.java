package unnamed;

/**
 * How one path segment of a route matched the request path at a segment index: whether it
 * matched, how well (a higher quality wins among siblings), the parameters it took from the path
 * and how many path segments it consumed.
 */
public final class MatchResult {
    /** A full match of one constant segment: quality 1, no parameters, one segment consumed. */
    public static final MatchResult MATCHED = new MatchResult(true, 1.0d, EmptyParameters.INSTANCE, 1);
    public static final MatchResult NO_MATCH = new MatchResult(false, 0.0d, EmptyParameters.INSTANCE, 0);
    public final boolean matched;
    public final double quality;
    public final Parameters parameters;
    public final int consumed;

    public MatchResult(boolean matched, double quality, Parameters parameters, int consumed) {
        this.matched = matched;
        this.quality = quality;
        this.parameters = parameters;
        this.consumed = consumed;
    }
}
