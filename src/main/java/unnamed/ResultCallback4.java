/*
 * Callback contract that receives a result, a cancellation or a progress value.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ActionTarget workoutMapActivity);

    void onCancel2();

    void onProgress(CacheKey2 progress);
}
