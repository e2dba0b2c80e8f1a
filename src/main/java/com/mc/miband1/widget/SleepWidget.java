/*
 * Builds the sleep widget's view. Tapping it opens the main activity as a launcher start. A
 * loading bar shows while refreshRequested is set. A single bitmap holds the title, the total of
 * the last stored night and that night's short date. updateWidget pushes one such view to every
 * placed instance, and onUpdate pushes it to the ids the system passes in.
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
import android.view.View;
import android.widget.RemoteViews;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepDayData;

import unnamed.AppUtils2;
import unnamed.SleepDataSync;
import unnamed.UiFormatter;

/**
 * Widget showing the last night's sleep: its total time and the day it belongs to, drawn into the
 * widget_sleep image.
 */
public class SleepWidget extends AppWidgetProvider {

    /**
     * Set while the widgets wait for fresh sleep data; the loading bar shows meanwhile.
     */
    public static boolean refreshRequested;

    public static RemoteViews createRemoteViews(final Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_sleep);

        Intent main = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        main.setAction(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        rv.setOnClickPendingIntent(R.id.imageViewRoot, PendingIntent.getActivity(context, 107, main, AppUtils2.getPendingIntentFlags()));

        // The flag is read on each build, so clearing it shows only after the next updateWidget or
        // onUpdate call.
        rv.setViewVisibility(R.id.progressBarLoading, refreshRequested ? View.VISIBLE : View.GONE);

        // No stored night shows a dash.
        SleepDayData sleepDayData = SleepDataSync.getLastSleepDay(context);
        String value = "-";
        String day = "";
        // A missing or empty night keeps the dash and an empty date line.
        if (sleepDayData != null && !sleepDayData.isEmpty()) {
            value = AppUtils2.formatMinutes(sleepDayData.getTotalMinutes(false), context);
            day = sleepDayData.getDateShort(context);
        }
        rv.setImageViewBitmap(R.id.imageViewRoot, drawText(context.getString(R.string.card_sleep), value, day));
        return rv;
    }

    public static Bitmap drawText(String title, String value, String day) {
        // The text is white on a transparent 480 by 200 bitmap. Baselines sit at 55, 135 and 185,
        // so the 36 px date line ends inside the 200 px height. Text wider than about 460 px is
        // clipped, not wrapped.
        Bitmap bitmap = Bitmap.createBitmap(480, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(40.0f);
        canvas.drawText(title, 20.0f, 55.0f, paint);
        paint.setTextSize(72.0f);
        canvas.drawText(value, 20.0f, 135.0f, paint);
        paint.setTextSize(36.0f);
        canvas.drawText(day, 20.0f, 185.0f, paint);
        return bitmap;
    }

    /**
     * Redraws every sleep widget on the home screen from the stored sleep data.
     */
    public void updateWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SleepWidget.class));
        // With no placed widgets, nothing is built or drawn.
        if (appWidgetIds != null && appWidgetIds.length != 0) {
            appWidgetManager.updateAppWidget(appWidgetIds, createRemoteViews(context));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The same views object goes to each id the system asks to update.
        appWidgetManager.updateAppWidget(appWidgetIds, createRemoteViews(context));
    }
}
