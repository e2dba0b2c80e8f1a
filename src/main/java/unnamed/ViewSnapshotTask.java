/*
 * Renders a home card view into a bitmap in two steps of the same class. Variant 1 waits 200 ms on
 * whichever thread runs it, then posts a variant 0 copy of itself to the context's main looper.
 * Variant 0 hides the add icon and both warning containers, styles the TextViews tagged "info",
 * lays the view out at screen width, and draws it into an ARGB_8888 bitmap. That bitmap goes to
 * ViewHelper.roundBitmap with the callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.amazfit1.R;

public final class ViewSnapshotTask implements Runnable {
    public final Context context;
    public final ResultHandler callback;
    public final View view;
    public final int variant;

    public ViewSnapshotTask(final HomeCardController controller, final Context context, final View view, final ResultHandler callback) {
        super();
        this.variant = 1;
        this.context = context;
        this.view = view;
        this.callback = callback;
    }

    public ViewSnapshotTask(final ViewSnapshotTask parent, final View view, final Context context, final ResultHandler callback) {
        super();
        this.variant = 0;
        this.view = view;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (variant) {
            default: {
                try {
                    Thread.sleep(200L);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // Posting moves the measuring and drawing onto the main looper's thread, which
                // Android views require.
                new Handler(this.context.getMainLooper()).post(new ViewSnapshotTask(this, this.view, this.context, this.callback));
                return;
            }
            case 0: {
                final ViewGroup viewGroup = (ViewGroup)this.view.findViewById(R.id.rootView);
                final View addView = this.view.findViewById(R.id.imageViewAdd);
                // Each optional child is set to GONE (8) only if the layout has it, so layouts
                // without it still render.
                if (addView != null) {
                    addView.setVisibility(8);
                }
                final View monitoringWarning = this.view.findViewById(R.id.containerMonitoringDisabledWarning);
                if (monitoringWarning != null) {
                    monitoringWarning.setVisibility(8);
                }
                final View officialAppWarning = this.view.findViewById(R.id.containerOfficialAppWarning);
                if (officialAppWarning != null) {
                    officialAppWarning.setVisibility(8);
                }
                ViewHelper.styleCardViews(this.context, viewGroup, (TextView[])AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(viewGroup, AppUtils2.asList(new String[]{"info"}))));
                final int width = ViewHelper.getScreenWidth();
                // The width is fixed to the screen width (EXACTLY). The height spec is AT_MOST
                // with a large bound, so the content chooses its own height.
                this.view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // The layout height is 0.36 of the width, so 1080 px wide gives 388 px. The bitmap
                // instead takes the root view's measured height.
                this.view.layout(0, 0, width, (int)(width * 0.36));
                final Bitmap bitmap = Bitmap.createBitmap(width, viewGroup.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                this.view.draw(new Canvas(bitmap));
                ViewHelper.roundBitmap(this.callback, bitmap);
                return;
            }
        }
    }
}
