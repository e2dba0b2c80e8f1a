package unnamed;

/**
 * A handle on one unit of database work: ModelStore takes one from its ResultSupplier before it
 * runs statements and hands it back when they are done; the statements and batches in between
 * carry it along.
 */
public class ResultValue {
}
