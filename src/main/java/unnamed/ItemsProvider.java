/*
 * Single-method interface that returns an untyped Iterable of items for a given object.
 */
package unnamed;

public interface ItemsProvider {
    Iterable getItems(Object obj);
}
