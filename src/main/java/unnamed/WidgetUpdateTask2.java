package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Set as a home widget's view holder pendingRunnable: once the holder has bound its data, the
 * content view is rendered by WidgetBitmapRenderer in the widgets' theme and every widget id is
 * updated. kind tells the eight home widgets apart (0 covid, 1 heart, 2 sleep, 3 spo2, 4 steps
 * streak, 5 steps, 6 stress, 7 weight), as WidgetBitmapRenderer's widgetType does.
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
            new WidgetBitmapRenderer(this, view, context, AppStateStore.getInstance().getWidgetTheme(context), views, appWidgetIds, kind).run();
        } catch (Throwable e) {
        }
    }
}
