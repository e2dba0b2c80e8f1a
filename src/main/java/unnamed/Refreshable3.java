/*
 * Progress dialog contract extended with a refresh callback.
 */
package unnamed;

public interface Refreshable3 extends ProgressDialog2 {
    void onRefresh();
}
