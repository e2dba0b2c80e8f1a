package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

/**
 * Called by a home card (heart, SpO2, stress, weight, streak, health-risk, workout or steps) that
 * was rendered off screen once its content is complete. Mode 1 waits one second on its own thread,
 * then posts a mode-0 copy to the main looper; mode 0 draws the card view into a bitmap for the
 * given handler (null when no view could be inflated).
 */
public final class CardImageListener implements Runnable {
    public final int mode;
    public final HomeCardController controller;
    public final Context context;
    public final View view;
    public final ResultHandler handler;

    public CardImageListener(HomeCardController controller, Context context, View view, ResultHandler handler) {
        this.mode = 1;
        this.controller = controller;
        this.context = context;
        this.view = view;
        this.handler = handler;
    }

    public CardImageListener(CardImageListener source) {
        this.mode = 0;
        this.controller = source.controller;
        this.context = source.context;
        this.view = source.view;
        this.handler = source.handler;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            View view = this.view;
            if (view == null) {
                this.handler.handle(null);
                return;
            }
            int screenWidth = ViewHelper.getScreenWidth();
            view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, screenWidth, view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(screenWidth, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ViewHelper.roundBitmap(this.handler, bitmap);
            return;
        }
        new Thread(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // View measuring and drawing must run on the main thread, hence the post.
            new Handler(this.context.getMainLooper()).post(new CardImageListener(this));
        }).start();
    }
}
