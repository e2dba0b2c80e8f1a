package unnamed;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

/**
 * Posted to the main looper to hand built RemoteViews to one placed widget. code names the widget
 * kind the views were built for.
 */
public final class AppWidgetUpdater implements Runnable {
    public final AppWidgetManager widgetManager;
    public final int widgetId;
    public final RemoteViews remoteViews;
    public final int code;

    public AppWidgetUpdater(AppWidgetManager widgetManager, int widgetId, RemoteViews remoteViews, int code) {
        this.widgetManager = widgetManager;
        this.widgetId = widgetId;
        this.remoteViews = remoteViews;
        this.code = code;
    }

    @Override
    public final void run() {
        try {
            widgetManager.updateAppWidget(widgetId, remoteViews);
        } catch (Exception e) {
        }
    }
}
