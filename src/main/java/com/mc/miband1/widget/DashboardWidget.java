/*
 * Draws a four-column summary of today's steps, calories, last heart rate and battery level into
 * one bitmap, and opens the main activity when tapped. createRemoteViews collects the figures and
 * drawCells renders each title above its value. Widget updates from the system, from refresh, and
 * from the forceUpdateWidget broadcast all pass through onUpdate, which starts one
 * WidgetUpdateTask3 thread per widget id.
 */
package com.mc.miband1.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RemoteViews;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.StepsData;

import unnamed.AppStateStore;
import unnamed.AppUtils2;
import unnamed.UiFormatter;
import unnamed.WidgetUpdateTask3;

/**
 * Widget showing today's figures side by side: steps, calories, the last heart rate and the band's
 * battery, drawn into the widget_dashboard image.
 */
public class DashboardWidget extends AppWidgetProvider {

    public static RemoteViews createRemoteViews(final Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_dashboard);

        Intent main = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        main.setAction(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        rv.setOnClickPendingIntent(R.id.imageViewRoot, PendingIntent.getActivity(context, 109, main, AppUtils2.getPendingIntentFlags()));

        // Calories are derived from this same steps count, so the two columns always agree.
        int steps = AppStateStore.getInstance().syncSteps(context, false, false);
        int heartRate = AppStateStore.getHeartRate(context);
        String[] titles = {
                context.getString(R.string.steps), context.getString(R.string.card_calories),
                context.getString(R.string.card_heartrate), context.getString(R.string.battery)
        };
        // A heart rate of 0 means none was measured yet, shown as a dash.
        String[] values = {
                String.valueOf(steps), String.valueOf(StepsData.calcCalories(context, steps)),
                heartRate > 0 ? String.valueOf(heartRate) : "-", AppStateStore.getBatteryLevel(context) + "%"
        };
        // The whole face is one bitmap, so any change to a figure means redrawing it.
        rv.setImageViewBitmap(R.id.imageViewRoot, drawCells(titles, values));
        return rv;
    }

    /**
     * One column per figure: its title above its value.
     */
    public static Bitmap drawCells(String[] titles, String[] values) {
        // Width grows with the column count: four titles give a 960 by 160 pixel bitmap.
        int cellWidth = 240;
        Bitmap bitmap = Bitmap.createBitmap(cellWidth * titles.length, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // values must be at least as long as titles, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            // Each column's text starts 20 pixels into its cell; for example, the third column
            // starts at x = 20 + 240 × 2 = 500.
            float x = 20.0f + cellWidth * i;
            paint.setTextSize(36.0f);
            canvas.drawText(titles[i], x, 55.0f, paint);
            paint.setTextSize(64.0f);
            canvas.drawText(values[i], x, 135.0f, paint);
        }
        return bitmap;
    }

    /**
     * Collects every placed dashboard widget and sends them through the same per-widget path as a
     * system update.
     */
    public final void refresh(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DashboardWidget.class));
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // All other actions are left to the AppWidgetProvider dispatch in super.
        if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            refresh(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each app widget id is drawn on its own thread.
        for (int appWidgetId : appWidgetIds) {
            // Each thread is given its own widget id, so one slow draw does not hold up the
            // others.
            new Thread(new WidgetUpdateTask3(context, appWidgetManager, appWidgetId, 2)).start();
        }
    }
}
