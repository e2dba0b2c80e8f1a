/*
 * Callback that gets two long byte counts as reading makes progress.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long bytesRead, long totalRead);
}
