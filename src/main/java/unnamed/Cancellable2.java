/*
 * Contract for an operation that can report that it is done and can be cancelled.
 */
package unnamed;

public interface Cancellable2 {
    boolean isDone();

    void cancel();
}
