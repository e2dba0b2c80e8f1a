/*
 * A single-method callback that receives one untyped value.
 */
package unnamed;

public interface ResultCallback9 {
    void accept(Object value);
}
