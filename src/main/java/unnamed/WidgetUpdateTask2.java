package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RemoteViews;

import com.mc.amazfit1.R;

/**
 * Set as a home widget's view holder pendingRunnable: once the holder has bound its data, the
 * content view is drawn at the widget width into imageViewRoot and every widget id is updated.
 * kind tells the eight home widgets apart (0 covid, 1 heart, 2 sleep, 3 spo2, 4 steps streak,
 * 5 steps, 6 stress, 7 weight); all of them render the same way.
 */
public final class WidgetUpdateTask2 implements Runnable {
    public final int kind;
    public final BaseSleepWidget widget;
    public final Context context;
    public final View view;
    public final RemoteViews views;
    public final int[] appWidgetIds;

    public WidgetUpdateTask2(BaseSleepWidget widget, Context context, View view, RemoteViews views, int[] appWidgetIds, int kind) {
        this.kind = kind;
        this.widget = widget;
        this.context = context;
        this.view = view;
        this.views = views;
        this.appWidgetIds = appWidgetIds;
    }

    @Override
    public final void run() {
        // A failure leaves the widget as it was.
        try {
            int width = BaseSleepWidget.getScaledWidth();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, width, view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            views.setImageViewBitmap(R.id.imageViewRoot, bitmap);
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds, views);
        } catch (Throwable e) {
        }
    }
}
