/*
 * Extends the ProgressDialog2 contract with a refresh operation for implementers.
 */
package unnamed;

public interface Refreshable2 extends ProgressDialog2 {

    void refresh();
}
