package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Started on its own thread by a home widget's onUpdate for one widget id: builds that widget's
 * RemoteViews (the subclass fills them, and its view holder draws the content later) and hands
 * them to the widget manager. kind 2 is the home widgets' update.
 */
public final class ReadCallbackTask implements Runnable {
    public final int kind;
    public final BaseSleepWidget widget;
    public final Context context;
    public final View contentView;
    public final int appWidgetId;
    public final AppWidgetManager appWidgetManager;

    public ReadCallbackTask(BaseSleepWidget widget, Context context, View contentView, int appWidgetId, AppWidgetManager appWidgetManager, int kind) {
        this.kind = kind;
        this.widget = widget;
        this.context = context;
        this.contentView = contentView;
        this.appWidgetId = appWidgetId;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public final void run() {
        try {
            RemoteViews views = widget.buildRemoteViews(context, contentView, new int[]{appWidgetId});
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
