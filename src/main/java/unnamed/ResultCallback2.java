/*
 * Single-method callback that receives a ResponseCallback, so a lambda can implement it.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResponseCallback result);
}
