package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import java.util.concurrent.CountDownLatch;

/**
 * End of the zoom-out that WorkoutMapRenderer.showOverlay starts before the workout is shared:
 * the Google map's snapshot goes into the share screen's map image (as the osmdroid map's does,
 * WorkoutTrackable kind 22), which releases the latch the share task waits on. A cancelled zoom
 * releases it too, so the share goes on without the picture.
 */
public final class ZoomOutCallback implements GoogleMap.CancelableCallback {
    public final WorkoutMapRenderer renderer;
    public final View view;
    public final Activity activity;
    public final CountDownLatch[] latches;
    public final boolean showMapIfItWasHidden;

    public ZoomOutCallback(WorkoutMapRenderer renderer, View view, Activity activity, CountDownLatch[] latches, boolean showMapIfItWasHidden) {
        this.renderer = renderer;
        this.view = view;
        this.activity = activity;
        this.latches = latches;
        this.showMapIfItWasHidden = showMapIfItWasHidden;
    }

    @Override
    public final void onFinish() {
        this.renderer.map.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                WorkoutTrackable.showSnapshot(ZoomOutCallback.this.view, ZoomOutCallback.this.activity, bitmap, ZoomOutCallback.this.latches);
            }
        });
    }

    @Override
    public final void onCancel() {
        this.latches[0].countDown();
    }
}
