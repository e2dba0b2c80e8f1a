/*
 * Renders the heart-rate home-screen widget and handles taps on it. buildViews inflates an
 * offscreen layout, colours it by the stored widget theme, fills in the stored heart rate, and
 * draws the result into a bitmap shown in a RemoteViews image. onUpdate starts one
 * WidgetUpdateTask3 thread per widget id, and refresh feeds every id of this provider into
 * onUpdate. A tap comes back as a broadcast whose action is the HelpPage(4) string. onReceive then
 * sets the static loading flag, sends two broadcasts around a refresh, and posts a DeferredAction
 * for ten seconds later. The loading flag is shared state that HomeCovidWidget also clears on one
 * of its actions.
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
import android.os.Handler;
import android.os.Looper;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.components.ArcProgress;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppStateStore;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.DeferredAction;
import unnamed.HelpPage;
import unnamed.IntegrityChecker8;
import unnamed.SpannableBuilder;
import unnamed.WidgetUpdateTask3;

public class HeartRateWidget extends AppWidgetProvider {

    public static final AtomicBoolean refreshPending = new AtomicBoolean(false);
    /**
     * Static and volatile, so a write made in onReceive is visible to buildViews on any thread
     * that calls it. It controls the spinner: set true here on a tap and set false in
     * HomeCovidWidget.onReceive.
     */
    public static volatile boolean loading = false;

    /**
     * Always returns a RemoteViews with the tap intent and the spinner state set. The rendered
     * bitmap is added only when an inflater and UserPreferences are both available and no
     * Throwable escapes from the rendering. Otherwise the caller gets the bare layout.
     */
    public static RemoteViews buildViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_heart_rate);

        // The intent targets this provider class with the same action that onReceive checks, so a
        // tap is delivered back to this widget's own onReceive.
        Intent mainIntent = AppUtils2.createIntent(context, HeartRateWidget.class);
        Supplier supplier = AppStrings.DEFAULT;
        mainIntent.setAction(new HelpPage(4).toString());
        // The fixed request code 101 and the same action on every call make the system hand back
        // the same PendingIntent each time instead of piling up new ones.
        PendingIntent pendingMainIntent = PendingIntent.getBroadcast(context, 101, mainIntent, AppUtils2.getPendingIntentFlags());
        views.setOnClickPendingIntent(R.id.imageViewRoot, pendingMainIntent);

        // Set before the try block so the spinner state still applies if rendering later fails.
        if (loading) {
            views.setViewVisibility(R.id.progressBarLoading, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.progressBarLoading, View.GONE);
        }

        int heartRate = AppStateStore.getHeartRate(context);

        try {

            // Theme codes handled below are 1, 2 and 3; any other value, including 0, takes the
            // final else branch.
            int apl = AppStateStore.getInstance().getWidgetTheme(context);

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // When the preferences singleton is empty, one load is tried. If load throws,
            // userPreferences stays null and the whole bitmap step is skipped.
            if (userPreferences == null) {
                try {
                    UserPreferences.load(context);
                    userPreferences = UserPreferences.getInstance(context);
                } catch (Exception e1) {

                }
            }

            LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
            if (inflater != null && userPreferences != null) {

                // Inflated with no parent. Nothing ever attaches it to a window, which is why it
                // is measured and laid out by hand below.
                View view = inflater.inflate(R.layout.widget_render_heart, null);

                ArcProgress heartProgress = (ArcProgress) view.findViewById(R.id.heartProgress);
                TextView textViewHomeHeartTitle = (TextView) view.findViewById(R.id.textViewHomeHeartTitle);
                TextView textViewHomeHeart = (TextView) view.findViewById(R.id.textViewHomeHeart);
                TextView textViewHomeHeartValue2 = (TextView) view.findViewById(R.id.textViewHomeHeartValue2);

                // Theme 1 gives a black ring interior with white value text. Theme 2 changes only
                // the value text to black. Theme 3 uses the app's theme colours, and the default
                // gives materialText labels with a white interior and black value.
                if (apl == 1) {
                    final int progressColor = ContextCompat.getColor(context, R.color.black);
                    heartProgress.setInnerColor(progressColor);
                    textViewHomeHeart.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if (apl == 2) {
                    textViewHomeHeart.setTextColor(ContextCompat.getColor(context, R.color.black));
                } else if (apl == 3) {

                    TextView[] views0 = new TextView[]{textViewHomeHeartTitle, textViewHomeHeart};
                    final int themeTextColor = AppStateStore.getInstance().getThemeText(context);
                    for (TextView item : views0) {
                        // Skips any label the inflated layout does not contain.
                        if (item == null) continue;
                        item.setTextColor(themeTextColor);
                    }

                    final int themeColor = AppStateStore.getInstance().getThemeBackground(context);
                    // A theme background of 0 leaves the ring's inner colour as the layout defined
                    // it.
                    if (heartProgress != null && themeColor != 0)
                        heartProgress.setInnerColor(themeColor);

                } else {
                    final int textColor = ContextCompat.getColor(context, R.color.materialText);
                    TextView[] views0 = new TextView[]{textViewHomeHeartTitle, textViewHomeHeart};
                    for (TextView item : views0) {
                        if (item == null) continue;
                        item.setTextColor(textColor);
                    }

                    final int progressColor = ContextCompat.getColor(context, R.color.white);
                    heartProgress.setInnerColor(progressColor);
                    textViewHomeHeart.setTextColor(ContextCompat.getColor(context, R.color.black));
                }


                // When the integrity check returns the value that sliceF(111) produces, the ring
                // is zeroed and "pro only" is shown in place of the reading. In that case the
                // content description is not set.
                if (IntegrityChecker8.getInstance().checkState(context, false) == IntegrityChecker8.sliceF(111)) {
                    heartProgress.setProgress(0);
                    textViewHomeHeart.setText(context.getString(R.string.pro_only));
                } else {

                    // The reading is shown as a percentage of heart zone 1. Example: heartRate 90
                    // and zone 120 give 90*100.0/120 = 75.0, cast to 75. Multiplying as a double
                    // first keeps integer division from cutting the result short.
                    heartProgress.setProgress(((int) ((heartRate * 100.0) / userPreferences.getHeartZone1())));

                    // The text is the bare number followed by the bpm label at half size, for
                    // example "72" then a smaller "bpm".
                    SpannableBuilder jl = new SpannableBuilder(String.valueOf(heartRate));
                    jl.appendSpan(context.getString(R.string.heart_bpm), new RelativeSizeSpan(0.5f));
                    textViewHomeHeart.setText(jl);

                    // Read back from the TextView so the accessibility label matches exactly what
                    // is drawn.
                    views.setContentDescription(R.id.imageViewRoot, context.getString(R.string.main_tab_heart_monitor) + ": " + textViewHomeHeart.getText());
                }

                if (!loading) {
                    views.setViewVisibility(R.id.progressBarLoading, View.GONE);
                }

                // One size, 102 dp in pixels, serves as the measure value, the layout bounds and
                // the bitmap size, so the drawing fills the bitmap exactly.
                int height = AppUtils2.dpToPx(context, 102);
                view.measure(height, height);

                view.layout(0, 0, height, height);

                // ARGB_8888 keeps an alpha channel, so areas outside the ring stay transparent on
                // the home screen.
                Bitmap b = Bitmap.createBitmap(height,
                        height,
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.draw(c);


                // RemoteViews can host only a fixed set of framework views, so the custom
                // ArcProgress layout is sent across as a picture.
                views.setImageViewBitmap(R.id.imageViewRoot, b);

            }
        } catch (Throwable e) {
        }

        return views;
    }


    /**
     * Collects every placed instance of this provider's runtime class. Each id then goes through
     * onUpdate, the same path a system-driven update takes.
     */
    public final void refresh(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, getClass().getName());
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        onUpdate(context, appWidgetManager, allWidgetIds);
    }

    @Override
    public final void onEnabled(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_heart_rate);

            ComponentName thisWidget = new ComponentName(context, HeartRateWidget.class.getName());
            remoteViews.setViewVisibility(R.id.progressBarLoading, View.GONE);
            appWidgetManager.updateAppWidget(thisWidget, remoteViews);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // One thread per widget id, so several instances update in parallel. An empty id array
        // starts nothing.
        for (int appWidgetId : appWidgetIds) {

            WidgetUpdateTask3 widgetUpdateTask3 = new WidgetUpdateTask3(context, appWidgetManager, appWidgetId, 3);
            new Thread(widgetUpdateTask3).start();

        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget broadcasts first. The custom actions are then
        // checked here.
        super.onReceive(context, intent);
        Supplier supplier = AppStrings.DEFAULT;
        // Matches the action put on the tap intent in buildViews, so only taps on this widget
        // enter this branch.
        if (new HelpPage(4).toString().equals(intent.getAction())) {
            // Set before the refresh below so the rebuilt views show the spinner.
            loading = true;
            Handler handler = new Handler(Looper.getMainLooper());
            // DeferredAction(9, this, context) runs on the main thread 10 000 ms after the tap,
            // even if nothing else happens in between.
            handler.postDelayed(new DeferredAction(
                    9,
                    this, context
            ), 10000);

            // The first broadcast, carrying checkConnected = 1, goes out before the refresh. The
            // second, carrying testMode = true, goes out after it.
            Intent heartRateIntent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
            heartRateIntent.putExtra("checkConnected", 1);
            AppUtils2.sendBroadcast(context, heartRateIntent);

            refresh(context);

            heartRateIntent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
            heartRateIntent.putExtra("testMode", true);
            AppUtils2.sendBroadcast(context, heartRateIntent);

        } else if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            refresh(context);
        }
    }


}
