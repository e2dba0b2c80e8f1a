/*
 * Each run replaces the views of every placed instance of one widget provider through
 * AppWidgetManager.updateAppWidget with a ComponentName. Any failure during the update is
 * swallowed and the method just returns. Cases 1, 2 and 5 catch Throwable, while the others catch
 * only Exception, so an Error can escape from those other branches. After the heart-rate update,
 * its pending flag is always cleared.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.mc.miband1.widget.BatteryWidget;
import com.mc.miband1.widget.CaloriesWidget;
import com.mc.miband1.widget.DashboardWidget;
import com.mc.miband1.widget.HeartRateWidget;
import com.mc.miband1.widget.SleepWidget;
import com.mc.miband1.widget.StepsWidget;
import com.mc.miband1.widget.SwitchModeWidget;

/**
 * Pushes the given views to the widget provider selected by {@link #widgetIndex}.
 */
public final class WidgetUpdater implements Runnable {

    /**
     * 0 is Battery, 1 Calories, 2 Dashboard, 3 HeartRate, 4 Sleep and 5 Steps; any other value
     * selects SwitchMode.
     */
    public final int widgetIndex;
    public final Context context;
    public final RemoteViews views;

    public WidgetUpdater(Context context, RemoteViews views, int widgetIndex) {
        this.widgetIndex = widgetIndex;
        this.context = context;
        this.views = views;
    }

    @Override
    public void run() {
        int widgetIndex = this.widgetIndex;
        RemoteViews views = this.views;
        Context context = this.context;
        ComponentName widget;
        switch (widgetIndex) {
            case 0:
                try {
                    widget = new ComponentName(context, BatteryWidget.class);
                    AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                try {
                    widget = new ComponentName(context, CaloriesWidget.class);
                    AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 2:
                try {
                    widget = new ComponentName(context, DashboardWidget.class);
                    AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 3:
                try {
                    widget = new ComponentName(context, HeartRateWidget.class);
                    AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
                    return;
                } catch (Exception e) {
                    return;
                } finally {
                    // Runs after success, after a caught Exception and after an uncaught Error
                    // alike, so the flag never stays set after this update.
                    HeartRateWidget.refreshPending.set(false);
                }
            case 4:
                try {
                    widget = new ComponentName(context, SleepWidget.class);
                    AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5:
                try {
                    widget = new ComponentName(context, StepsWidget.class);
                    AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
                    return;
                } catch (Throwable th) {
                    return;
                }
            default:
                try {
                    widget = new ComponentName(context, SwitchModeWidget.class);
                    AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
