/*
 * Renders a view into a bitmap in two steps. Mode 1, set by the first constructor, waits 200 ms on
 * the calling thread and then posts a mode 0 copy to the main looper. Mode 0 styles the tagged
 * TextViews, measures and lays out the view at screen width, draws it into an ARGB_8888 bitmap,
 * and passes the bitmap with the callback to ViewHelper.roundBitmap.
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

public final class ViewSnapshotRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final View view;
    public final BitmapSaveCallback callback;

    /**
     * Entry constructor; the task starts in the delay step (mode 1).
     */
    public /* synthetic */ ViewSnapshotRunnable(final SnapshotOwner owner, final Context context, final View view, final BitmapSaveCallback callback) {
        this.mode = 1;
        this.context = context;
        this.view = view;
        this.callback = callback;
    }

    /**
     * Used by the delay step to hand the same view, context and callback to the drawing step (mode
     * 0).
     */
    public /* synthetic */ ViewSnapshotRunnable(final ViewSnapshotRunnable source, final View view, final Context context, final BitmapSaveCallback callback) {
        this.mode = 0;
        this.view = view;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final ViewGroup group = (ViewGroup) this.view.findViewById(R.id.rootView);
                final String[] tags = {"info"};
                // Only TextViews tagged "info" under the rootView group are styled.
                ViewHelper.styleCardViews(this.context, group, (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.getViewsByTag(group, AppUtils2.asList(tags))));
                final int screenWidth = ViewHelper.getScreenWidth();
                // The width is fixed at the screen width. The height may grow up to the largest
                // size a measure spec can hold, so the content sets its own height.
                this.view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                final View view = this.view;
                // The layout height is 0.85 times the width, for example 918 px on a 1080 px
                // screen. The bitmap below takes its height from the group's measured height
                // instead.
                view.layout(0, 0, screenWidth, (int) (screenWidth * 0.85));
                final Bitmap bitmap = Bitmap.createBitmap(screenWidth, group.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                final View view2 = this.view;
                view2.draw(new Canvas(bitmap));
                ViewHelper.roundBitmap(this.callback, bitmap);
                return;
            }
            default: {
                try {
                    // The pause blocks the calling thread, so this mode should run off the main
                    // thread; the drawing then happens on the main thread.
                    Thread.sleep(200L);
                }
                catch (InterruptedException ex) {
                    // An interrupt is only logged, and the drawing step is still posted.
                    ex.printStackTrace();
                }
                new Handler(this.context.getMainLooper()).post(new ViewSnapshotRunnable(this, this.view, this.context, this.callback));
                return;
            }
        }
    }
}
