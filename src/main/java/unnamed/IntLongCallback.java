/*
 * Callback that receives an int and a long result.
 */
package unnamed;

public interface IntLongCallback {
    void onData(int i, long result);
}
