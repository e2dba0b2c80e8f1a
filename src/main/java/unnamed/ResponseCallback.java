/*
 * Callback pair that receives either an OldVersionsController response or a failure Throwable.
 */
package unnamed;

public abstract class ResponseCallback {
    public abstract void onResponse(OldVersionsController response);

    public abstract void onFailure(Throwable t);
}
