/*
 * Renders a view tree to a bitmap in two steps. The first constructor makes a mode 1 task that
 * sleeps 200 ms on whatever thread runs it, then posts a mode 0 copy to the main looper. Mode 0
 * hides the start list and the new-workout button, styles the views tagged info, and lays the tree
 * out at screen width. It draws the tree into a new bitmap, which is passed with the callback to
 * ViewHelper.roundBitmap.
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

public final class ViewSnapshotTask3 implements Runnable {

    public final int mode;

    public final Context context;
    public final View rootView;
    public final BitmapResultCallback callback;

    public ViewSnapshotTask3(HomeCardController controller, Context context, View rootView, BitmapResultCallback callback) {
        this.mode = 1;
        this.context = context;
        this.rootView = rootView;
        this.callback = callback;
    }

    public ViewSnapshotTask3(ViewSnapshotTask3 task, View rootView, Context context, BitmapResultCallback callback) {
        // Mode 0 is the drawing step; it touches views, so it must run on the main thread, which
        // the mode 1 task arranges by posting.
        this.mode = 0;
        this.rootView = rootView;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                // Wait briefly, then take the snapshot on the main thread
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt only shortens the wait; the snapshot is still posted.
                    e.printStackTrace();
                }
                new Handler(context.getMainLooper()).post(new ViewSnapshotTask3(this, rootView, context, callback));
                break;
            }
            default: {
                final ViewGroup rootView2 = (ViewGroup) rootView.findViewById(R.id.rootView);
                View startRecyclerView = rootView.findViewById(R.id.recyclerViewStart);
                // Both views are optional; missing ones are skipped.
                if (startRecyclerView != null) {
                    startRecyclerView.setVisibility(View.GONE);
                }
                View startButton = rootView.findViewById(R.id.buttonWorkoutNew);
                if (startButton != null) {
                    startButton.setVisibility(View.GONE);
                }
                TextView[] listView = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView2, AppUtils2.asList(new String[]{"info"})));
                ViewHelper.styleCardViews(context, rootView2, listView);
                int widthPx = ViewHelper.getScreenWidth();
                int measuredWidth = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY);
                // Width is exactly the screen width; height may grow up to Integer.MAX_VALUE >> 2,
                // which fits in the size bits since a MeasureSpec keeps its mode in the top two
                // bits.
                int measuredHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
                rootView.measure(measuredWidth, measuredHeight);
                // Layout height is fixed at 35% of the width, so 1080 px gives 378, while the
                // bitmap height comes from the inner root group's measured height.
                rootView.layout(0, 0, widthPx, (int) ((widthPx * .35)));
                Bitmap resultBitmap = Bitmap.createBitmap(widthPx,
                        rootView2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                rootView.draw(canvas);

                ViewHelper.roundBitmap(callback, resultBitmap);
                break;
            }
        }
    }
}
