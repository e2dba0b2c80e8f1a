/*
 * Renders a view into a bitmap in two steps. The public constructor makes a mode 1 task, which
 * sleeps 200 ms on its current thread and then posts a mode 0 task to the context's main looper.
 * The mode 0 task hides the add icon and styles the text views tagged "info". It then measures and
 * lays out the view at screen width, draws it into an ARGB_8888 bitmap and passes that with the
 * target to ViewHelper.roundBitmap. The sleep blocks whichever thread runs the mode 1 task.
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

public final class ViewSnapshotTask2 implements Runnable {
    public final int mode;
    public final BitmapTarget onBitmap;
    public final Context context;
    public final View view;

    public ViewSnapshotTask2(HomeCardController homeCardController, Context context, View view, BitmapTarget onBitmap) {
        this.mode = 1;
        this.context = context;
        this.view = view;
        this.onBitmap = onBitmap;
    }

    @Override
    public final void run() {
        int i = this.mode;
        BitmapTarget onBitmap = this.onBitmap;
        View view = this.view;
        Context context = this.context;
        switch (i) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.rootView);
                View findViewById = view.findViewById(R.id.imageViewAdd);
                if (findViewById != null) {
                    findViewById.setVisibility(8);
                }
                ViewHelper.styleCardViews(context, viewGroup, (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(viewGroup, AppUtils2.asList(new String[]{"info"}))));
                int screenWidth = ViewHelper.getScreenWidth();
                // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST, so the width
                // is fixed at screen width while the height may grow up to the given bound.
                view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // The layout height is 0.7 of the width, so a width of 1080 gives 756. The bitmap
                // below instead takes its height from the root group's measured height.
                view.layout(0, 0, screenWidth, (int) (((double) screenWidth) * 0.7d));
                // Bitmap.createBitmap throws IllegalArgumentException when the measured height is
                // 0.
                Bitmap createBitmap = Bitmap.createBitmap(screenWidth, viewGroup.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(createBitmap));
                ViewHelper.roundBitmap(onBitmap, createBitmap);
                return;
            default:
                try {
                    // An interrupt is printed and swallowed, and the post below still happens.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                new Handler(context.getMainLooper()).post(new ViewSnapshotTask2(this, view, context, onBitmap));
                return;
        }
    }

    /**
     * Builds the mode 0 task. Its parameters put the view before the context, unlike the public
     * constructor, and its first argument is ignored.
     */
    public ViewSnapshotTask2(ViewSnapshotTask2 viewSnapshotTask2, View view, Context context, BitmapTarget onBitmap) {
        this.mode = 0;
        this.view = view;
        this.context = context;
        this.onBitmap = onBitmap;
    }
}
