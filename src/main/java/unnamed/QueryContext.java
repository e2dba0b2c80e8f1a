package unnamed;

/**
 * The context a DataQueryHandler is asked about; its callers only pass it on.
 */
public interface QueryContext {
}
