package com.mc.miband1.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.mc.amazfit1.R;

import unnamed.AppStateStore;
import unnamed.AppUtils2;
import unnamed.UiFormatter;

/**
 * Widget showing the band's battery level as last reported, and when it was reported.
 */
public class BatteryWidget extends AppWidgetProvider {

    /**
     * Set while the widgets wait for a fresh battery reading; the loading bar shows meanwhile.
     */
    public static boolean refreshRequested;

    /**
     * Set when the finished refresh is to be confirmed with a toast.
     */
    public static boolean showRefreshToast;

    public static RemoteViews createRemoteViews(final Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_battery);

        // Tapping opens the main activity, as on the other widgets.
        Intent main = new Intent(context, UiFormatter.getMainActivityClass(context));
        main.setAction(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // PendingIntent matching ignores extras; the intent's own URI as data keeps it apart.
        main.setData(Uri.parse(main.toUri(Intent.URI_INTENT_SCHEME)));
        rv.setOnClickPendingIntent(R.id.widgetBatteryRoot, PendingIntent.getActivity(context, 109, main, AppUtils2.getPendingIntentFlags()));

        rv.setViewVisibility(R.id.progressBarLoading, refreshRequested ? View.VISIBLE : View.GONE);

        // A level of 0 with no reading time means the band has not reported yet.
        int level = AppStateStore.getBatteryLevel(context);
        long time = AppStateStore.getBatteryTime(context);
        if (time <= 0 && level <= 0) {
            rv.setTextViewText(R.id.textViewWidgetBatteryValue, "-");
            rv.setProgressBar(R.id.progressBarWidgetBattery, 100, 0, false);
            rv.setTextViewText(R.id.textViewWidgetBatteryTime, "");
        } else {
            level = Math.max(0, Math.min(100, level));
            rv.setTextViewText(R.id.textViewWidgetBatteryValue, level + "%");
            rv.setProgressBar(R.id.progressBarWidgetBattery, 100, level, false);
            rv.setTextViewText(R.id.textViewWidgetBatteryTime, time > 0 ? UiFormatter.formatDateTimeRelative(context, time) : "");
        }
        return rv;
    }

    /**
     * Redraws every battery widget on the home screen from the stored reading.
     */
    public void refresh(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, BatteryWidget.class));
        if (appWidgetIds != null && appWidgetIds.length != 0) {
            appWidgetManager.updateAppWidget(appWidgetIds, createRemoteViews(context));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, createRemoteViews(context));
    }
}
