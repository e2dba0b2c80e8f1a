/*
 * Callback contract adding one onError method that receives the Throwable describing the failure.
 */
package unnamed;

public interface ErrorCallback2 extends BaseCallback {

    void onError(Throwable error);
}
