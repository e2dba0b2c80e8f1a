package unnamed;

/**
 * The source a DataQueryHandler queries; its callers only pass it on.
 */
public interface QuerySource {
}
