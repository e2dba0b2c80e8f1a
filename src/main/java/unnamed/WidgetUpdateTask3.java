/*
 * Builds the RemoteViews for one widget kind on the calling thread. It then posts an
 * AppWidgetUpdater to the main looper, carrying the manager, the widget id, the views and a
 * numeric code. The code does not always match widgetType: type 4 posts 5, type 5 posts 6, type 6
 * posts 7, and any unlisted type posts 8 with the weight views. Each case swallows its own
 * failure, so a widget that fails to build is simply not updated.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.widget.RemoteViews;

import com.mc.miband1.widget.BatteryWidget;
import com.mc.miband1.widget.CaloriesWidget;
import com.mc.miband1.widget.DashboardWidget;
import com.mc.miband1.widget.HeartRateWidget;
import com.mc.miband1.widget.SleepWidget;
import com.mc.miband1.widget.StepsWidget;
import com.mc.miband1.widget.SwitchModeWidget;
import com.mc.miband1.widget.WeightWidget;

public final class WidgetUpdateTask3 implements Runnable {

    /**
     * Values 0 to 6 choose a specific widget builder; any other value falls through to the weight
     * widget.
     */
    public final int widgetType;
    public final Context context;
    public final AppWidgetManager widgetManager;
    /**
     * The app-widget id handed to the updater, so only this widget instance is refreshed.
     */
    public final int widgetId;

    public WidgetUpdateTask3(Context context, AppWidgetManager widgetManager, int widgetId, int widgetType) {
        this.widgetType = widgetType;
        this.context = context;
        this.widgetManager = widgetManager;
        this.widgetId = widgetId;
    }

    @Override
    public final void run() {
        int widgetType = this.widgetType;
        Context context = this.context;
        int n = this.widgetId;
        RemoteViews remoteViews;
        switch (widgetType) {
            // The switch-mode views are built only when at least one SwitchModeWidget is placed.
            // The check uses a fresh AppWidgetManager instance rather than the stored one.
            case 6: {
                try {
                    int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SwitchModeWidget.class));
                    if (appWidgetIds != null && appWidgetIds.length != 0) {
                        remoteViews = SwitchModeWidget.createRemoteViews(context);
                        // Only the update itself is posted to the main thread; building the views
                        // ran here.
                        new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 7));
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                try {
                    // This case catches Throwable, so errors as well as exceptions are ignored.
                    remoteViews = StepsWidget.createRemoteViews(context);
                    new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 6));
                } catch (Throwable e) {
                }
                return;
            }
            case 4: {
                try {
                    // Example: widgetType 4 builds the sleep views and posts them with code 5.
                    remoteViews = SleepWidget.createRemoteViews(context);
                    new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 5));
                } catch (Exception e) {
                }
                return;
            }
            case 3: {
                try {
                    remoteViews = HeartRateWidget.buildViews(context);
                    new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 3));
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                try {
                    // Like the steps case, this one catches Throwable rather than Exception.
                    remoteViews = DashboardWidget.createRemoteViews(context);
                    new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 2));
                } catch (Throwable e) {
                }
                return;
            }
            case 1: {
                try {
                    remoteViews = CaloriesWidget.createRemoteViews(context);
                    new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 1));
                } catch (Exception e) {
                }
                return;
            }
            case 0: {
                try {
                    // Type 0 is the only case where code and type agree besides 1, 2 and 3.
                    remoteViews = BatteryWidget.createRemoteViews(context);
                    new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 0));
                } catch (Exception e) {
                }
                return;
            }
            default: {
                try {
                    // Example: widgetType 9 or -1 lands here, building the weight views and
                    // posting code 8.
                    remoteViews = WeightWidget.createRemoteViews(context);
                    new Handler(context.getMainLooper()).post(new AppWidgetUpdater(widgetManager, n, remoteViews, 8));
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
