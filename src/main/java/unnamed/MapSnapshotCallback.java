package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;

import java.util.concurrent.CountDownLatch;

/**
 * Receives the map's own snapshot of one replay frame (below API 26), stores it in the cache
 * under its frame index and releases the waiting replay thread.
 */
public final class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    public final WorkoutMapTask task;
    public final WorkoutTask activity;
    public final int index;
    public final CountDownLatch latch;

    public MapSnapshotCallback(WorkoutMapTask workoutMapTask, WorkoutTask workoutTask, int i, CountDownLatch countDownLatch) {
        this.task = workoutMapTask;
        this.activity = workoutTask;
        this.index = i;
        this.latch = countDownLatch;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        WorkoutMapRenderer.saveBitmapToCache(this.index, this.activity, bitmap);
        if (this.latch.getCount() > 0) {
            this.latch.countDown();
        }
    }
}
