/*
 * Callback for start, completion, retry, cancel and error; the error call receives the exception.
 */
package unnamed;

public interface LoadCallback {
    void onStart();
    void onComplete();
    void onRetry();
    void onCancel();
    void onError(Exception e);
}
