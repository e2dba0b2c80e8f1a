package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.mc.amazfit1.R;

import java.util.concurrent.CountDownLatch;

import org.osmdroid.views.drawing.MapSnapshot;

/**
 * Receives the workout map snapshot for the share screen (kind 22): the rendered map goes into the
 * screen's map image, or the GPS block is hidden when there is no bitmap, and the first latch is
 * released either way so that the waiting share task goes on. MapSnapshotTask, the map snapshot
 * copy, hands its bitmap to the same receiver.
 */
public final class WorkoutTrackable implements MapSnapshot.MapSnapshotable, RenderCallback {
    public final int kind;
    public final Object rootView;
    public final Object activity;
    public final Object latches;

    public WorkoutTrackable(int kind, Object rootView, Object activity, Object latches) {
        this.kind = kind;
        this.rootView = rootView;
        this.activity = activity;
        this.latches = latches;
    }

    @Override
    public void callback(MapSnapshot mapSnapshot) {
        showSnapshot((View) this.rootView, (Activity) this.activity, mapSnapshot.getBitmap(), (CountDownLatch[]) this.latches);
    }

    /**
     * Also used for the Google map's own snapshot (ZoomOutCallback).
     */
    public static void showSnapshot(View view, Activity activity, Bitmap renderedBitmap, CountDownLatch[] latches) {
        if (renderedBitmap != null) {
            ImageView mapView = (ImageView) view.findViewById(R.id.imageViewMap);
            // On screens wider than 1080 pixels, the image is held to 1080 pixels wide and 160 dp
            // high.
            if (Resources.getSystem().getDisplayMetrics().widthPixels > 1080) {
                mapView.getLayoutParams().height = AppUtils2.dpToPx(activity, 160.0F);
                mapView.getLayoutParams().width = 1080;
                mapView.requestLayout();
            }
            mapView.setImageBitmap(renderedBitmap);
            mapView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mapView.invalidate();
        } else {
            view.findViewById(R.id.relativeGPS).setVisibility(View.GONE);
        }
        latches[0].countDown();
    }
}
