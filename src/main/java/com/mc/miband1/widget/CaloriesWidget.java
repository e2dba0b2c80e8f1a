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
import com.mc.miband1.model2.StepsData;

import unnamed.AppStateStore;
import unnamed.AppUtils2;
import unnamed.UiFormatter;
import unnamed.WidgetUpdateTask3;

/**
 * Widget showing the calories burnt today, worked out from today's steps, drawn into the
 * widget_calories image.
 */
public class CaloriesWidget extends AppWidgetProvider {

    /**
     * Set while a delayed refresh of the widgets is queued; the queued task clears both flags and
     * redraws.
     */
    public static boolean pendingRefresh;
    public static boolean refreshing;
    /**
     * Set while the widgets wait for fresh steps; the loading bar shows meanwhile. The steps
     * refresh clears it, with a toast when showRefreshToast asked for one.
     */
    public static boolean refreshRequested;
    public static boolean showRefreshToast;

    public static RemoteViews createRemoteViews(final Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_calories);

        Intent main = AppUtils2.createIntent(context, UiFormatter.getMainActivityClass(context));
        main.setAction(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        rv.setOnClickPendingIntent(R.id.imageViewRoot, PendingIntent.getActivity(context, 108, main, AppUtils2.getPendingIntentFlags()));

        rv.setViewVisibility(R.id.progressBarLoading, refreshRequested ? View.VISIBLE : View.GONE);

        int steps = AppStateStore.getInstance().syncSteps(context, false, false);
        int calories = StepsData.calcCalories(context, steps);
        rv.setImageViewBitmap(R.id.imageViewRoot, drawText(context.getString(R.string.card_calories), String.valueOf(calories)));
        return rv;
    }

    public static Bitmap drawText(String title, String value) {
        Bitmap bitmap = Bitmap.createBitmap(480, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(40.0f);
        canvas.drawText(title, 20.0f, 55.0f, paint);
        paint.setTextSize(72.0f);
        canvas.drawText(value, 20.0f, 135.0f, paint);
        return bitmap;
    }

    public final void refresh(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, CaloriesWidget.class));
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            refresh(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each app widget id is drawn on its own thread.
        for (int appWidgetId : appWidgetIds) {
            new Thread(new WidgetUpdateTask3(context, appWidgetManager, appWidgetId, 1)).start();
        }
    }
}
