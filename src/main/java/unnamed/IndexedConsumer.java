/*
 * Callback contract that receives an int index together with an untyped value.
 */
package unnamed;

public interface IndexedConsumer {
    void accept(int index, Object value);
}
