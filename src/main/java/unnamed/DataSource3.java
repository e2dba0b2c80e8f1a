/*
 * Declares a data getter and a load taking a fold operation and continuation.
 */
package unnamed;

public interface DataSource3 {
    Resolver getData();

    Object load(FoldOperation operation, InterceptedContinuation interceptedContinuation);
}
