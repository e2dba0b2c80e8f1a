/*
 * Callback contract with a single refresh method that takes and returns nothing.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
