/*
 * A callback that receives one integer error code through onError.
 */
package unnamed;

public interface ErrorListener {
    void onError(int error);
}
