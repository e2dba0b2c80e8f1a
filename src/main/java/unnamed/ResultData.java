package unnamed;

/**
 * The result data that a ResultConsumer receives with its task item. Nothing in the app reads a
 * member of it, so it holds none.
 */
public final class ResultData {
}
