/*
 * Declares one no-argument cancel method that implementers supply.
 */
package unnamed;

public interface Cancelable2 {
    void cancel();
}
