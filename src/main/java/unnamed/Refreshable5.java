/*
 * Callback interface with a single no-argument refresh2 method for implementers to run.
 */
package unnamed;

public interface Refreshable5 {

    void refresh2();
}
