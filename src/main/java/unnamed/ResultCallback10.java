/*
 * Callback that receives one untyped value.
 */
package unnamed;

public interface ResultCallback10 {
    void accept(Object value);
}
