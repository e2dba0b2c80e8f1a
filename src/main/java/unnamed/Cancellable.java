/*
 * Contract for work that can be cancelled and asked afterwards whether it was.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
