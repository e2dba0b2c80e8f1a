/*
 * Renders a card view into a bitmap in two steps, chosen by mode. A mode-1 task, run off the main
 * thread, waits 200 ms and then posts a mode-0 copy of itself to the context's main looper. The
 * mode-0 task flattens the card's elevation and stroke, hides the heart button and styles the info
 * views. It then measures and draws the view into an ARGB_8888 bitmap and passes it with the
 * callback to ViewHelper.roundBitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.mc.amazfit1.R;

public final class CardSnapshotTask implements Runnable {
    public final int mode;
    public final Context context;
    public final View view;
    public final BitmapLoadCallback callback;

    /**
     * Builds the mode-0 step; the task argument is only used to pick this constructor and is not
     * stored.
     */
    public CardSnapshotTask(CardSnapshotTask task, View view, Context context, BitmapLoadCallback callback) {
        this.mode = 0;
        this.view = view;
        this.context = context;
        this.callback = callback;
    }

    public CardSnapshotTask(HomeCardController owner, Context context, View view, BitmapLoadCallback callback) {
        this.mode = 1;
        this.context = context;
        this.view = view;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        BitmapLoadCallback callback = this.callback;
        View view = this.view;
        Context context = this.context;
        switch (i) {
            case 0:
                MaterialCardView materialCardView = view.findViewById(R.id.rootView);
                materialCardView.setCardElevation(0.0f);
                materialCardView.setStrokeWidth(0);
                View rView = view.findViewById(R.id.imageViewHeartButtonView);
                if (rView != null) {
                    rView.setVisibility(View.GONE);
                }
                String[] tags = {"info"};
                ViewHelper.styleCardViews(context, materialCardView, (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(materialCardView, AppUtils2.asList(tags))));
                int screenWidth = ViewHelper.getScreenWidth();
                // Width is measured EXACTLY at screen width; height is AT_MOST a very large bound,
                // so the card takes its natural height.
                view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Laid out at 35% of the width (1080 px gives 378), while the bitmap below takes
                // the card's measured height instead.
                view.layout(0, 0, screenWidth, (int) (screenWidth * 0.35d));
                Bitmap createBitmap = Bitmap.createBitmap(screenWidth, materialCardView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(createBitmap));
                ViewHelper.roundBitmap(callback, createBitmap);
                return;
            default:
                try {
                    // An interruption only prints the trace; the post to the main thread still
                    // happens.
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                new Handler(context.getMainLooper()).post(new CardSnapshotTask(this, view, context, callback));
                return;
        }
    }
}
