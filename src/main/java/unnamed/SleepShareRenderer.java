/*
 * Renders a sleep card view into a bitmap for sharing, in two stages run by the same class. An
 * instance built from a HomeCardController runs mode 1: it sleeps one second, then posts a mode-0
 * instance carrying the same view, context, holder and callback to the context's main looper. Mode
 * 0 hides two buttons, restyles tagged text views, lays the view out at screen width and draws it
 * into a bitmap. It then passes either null or the rounded bitmap to the callback.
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
import com.mc.miband1.model2.SleepDayData;

public final class SleepShareRenderer implements Runnable {
    /**
     * 1 for the delayed posting stage and 0 for the drawing stage; which one is set depends only
     * on the constructor used.
     */
    public final int mode;
    public final Context context;
    public final SleepViewHolder holder;
    public final ResultHandler callback;
    public final View view;

    public SleepShareRenderer(HomeCardController homeCardController, Context context2, View view2, SleepViewHolder sleepViewHolder, ResultHandler resultHandler) {
        this.mode = 1;
        this.context = context2;
        this.view = view2;
        this.holder = sleepViewHolder;
        this.callback = resultHandler;
    }

    @Override
    public final void run() {
        SleepDayData sleepDayData;
        int i = this.mode;
        Context context2 = this.context;
        switch (i) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) this.view.findViewById(R.id.rootView);
                // setVisibility(8) is View.GONE; a button missing from the layout is skipped.
                View findViewById = viewGroup.findViewById(R.id.buttonSleepNoDataHelp);
                if (findViewById != null) {
                    findViewById.setVisibility(8);
                }
                View findViewById2 = viewGroup.findViewById(R.id.buttonSleepNotes);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(8);
                }
                // Only the TextViews found under the "info" tag are passed for styling.
                ViewHelper.styleCardViews(context2, viewGroup, (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(viewGroup, AppUtils2.asList("info"))));
                View view2 = this.view;
                int screenWidth = ViewHelper.getScreenWidth();
                // Width is fixed at the screen width with EXACTLY. Integer.MIN_VALUE is the
                // AT_MOST mode, so the height may grow up to the large bound.
                view2.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Layout height is 0.7 of the width (1080 px wide gives 756), but the bitmap below
                // takes the measured height of rootView instead.
                view2.layout(0, 0, screenWidth, (int) (((double) screenWidth) * 0.7d));
                Bitmap createBitmap = Bitmap.createBitmap(screenWidth, viewGroup.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                view2.draw(new Canvas(createBitmap));
                sleepDayData = this.holder.sleepData;
                // The bitmap is always drawn, but an absent or empty sleep record sends null to
                // the callback instead of the image.
                if (sleepDayData == null || sleepDayData.isEmpty()) {
                    this.callback.handle((Object) null);
                    return;
                } else {
                    ViewHelper.roundBitmap(this.callback, createBitmap);
                    return;
                }
            default:
                try {
                    // This blocks the calling thread for one second, so mode 1 belongs off the
                    // main thread. An interrupt is only printed, and the post still happens.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Posting to the main looper makes the mode-0 drawing run on the UI thread.
                new Handler(context2.getMainLooper()).post(new SleepShareRenderer(this, this.view, this.context, this.holder, this.callback));
                return;
        }
    }

    public SleepShareRenderer(SleepShareRenderer sleepShareRenderer, View view2, Context context2, SleepViewHolder sleepViewHolder, ResultHandler resultHandler) {
        this.mode = 0;
        this.view = view2;
        this.context = context2;
        this.holder = sleepViewHolder;
        this.callback = resultHandler;
    }
}
