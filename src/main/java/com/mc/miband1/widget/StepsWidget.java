/*
 * Renders a step-count home-screen widget by drawing an offscreen layout into a bitmap and setting
 * it on the widget's root image view. createRemoteViews builds that bitmap: it colours the layout
 * by widget theme, fills in steps, distance and goal percentage, and attaches a tap intent aimed
 * back at this provider. onReceive handles that tap action and one other action by setting the
 * static loading and requestSteps flags, optionally sending a connection check and a steps request
 * broadcast, and calling refresh. refresh gathers every instance id of this provider, and onUpdate
 * starts one WidgetUpdateTask3 thread per id.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.ui.components.ArcProgress;

import java.util.Date;
import java.util.Locale;

import unnamed.AppStateStore;
import unnamed.WidgetThemePreferences;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.IntegrityChecker8;
import unnamed.RunnableTask;
import unnamed.StringBuilderAlt;
import unnamed.WidgetUpdateTask3;

public class StepsWidget extends AppWidgetProvider {

    /**
     * True when the tap action arrived, false for the second accepted action; it decides whether
     * onReceive sends the connection check, schedules the delayed task and sends the steps request
     * broadcast.
     */
    public static boolean requestSteps;
    /**
     * Static because Android creates a fresh provider instance for each broadcast, so the flag set
     * in onReceive must outlive that instance to reach later createRemoteViews calls, which show
     * the progress bar while it is true.
     */
    public static boolean loading;

    public static RemoteViews createRemoteViews(final Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_steps);

        // The tap broadcast targets this provider with the same action onReceive tests first, so
        // tapping the widget starts a loading cycle; request code 105 keeps this PendingIntent
        // apart from the other widgets' codes.
        Intent intent = AppUtils2.createIntent(context, StepsWidget.class);
        Supplier supplier = AppStrings.defaultSupplier;
        intent.setAction(new StringBuilderAlt(17).toString());

        rv.setOnClickPendingIntent(R.id.imageViewRoot, PendingIntent.getBroadcast(context, 105, intent, AppUtils2.getPendingIntentFlags()));

        // Visibility is set before any rendering, so the progress bar state is correct even if the
        // bitmap step below throws and is swallowed.
        if (loading) {
            rv.setViewVisibility(R.id.progressBarLoading, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.progressBarLoading, View.GONE);
        }

        // Called outside the try block, so an exception from syncSteps reaches the caller instead
        // of being swallowed like the rendering errors.
        int steps = AppStateStore.getInstance().syncSteps(context, true, true);

        try {

            // Theme 1 gives a black inner circle with white text, 2 only turns the two numbers
            // black, 3 uses the stored custom colours, and any other value uses the default
            // branch.
            int widgetTheme = AppStateStore.getInstance().getWidgetTheme(context);

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            final LayoutInflater layoutInflater = AppUtils2.getLayoutInflater(context);
            if (layoutInflater != null && userPreferences != null) {
                View layoutWidget = layoutInflater.inflate(R.layout.widget_render_steps, null);

                ArcProgress arcProgress = layoutWidget
                        .findViewById(R.id.stepsProgress);
                TextView textViewTitle = layoutWidget
                        .findViewById(R.id.textViewHomeStepsTitle);
                TextView textViewSteps = layoutWidget
                        .findViewById(R.id.textViewHomeSteps);
                TextView textViewDistance = layoutWidget
                        .findViewById(R.id.textViewHomeStepsDistance);
                TextView textViewStepsProgress = layoutWidget
                        .findViewById(R.id.textViewStepsProgress);

                if (widgetTheme == 1) {

                    arcProgress.setInnerColor(ContextCompat.getColor(context, R.color.black));
                    textViewSteps.setTextColor(ContextCompat.getColor(context, R.color.white));
                    textViewStepsProgress.setTextColor(ContextCompat.getColor(context, R.color.white));

                } else if (widgetTheme == 2) {

                    textViewSteps.setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViewStepsProgress.setTextColor(ContextCompat.getColor(context, R.color.black));

                } else  if (widgetTheme == 3) {

                    TextView[] texts = {
                            textViewTitle, textViewSteps, textViewDistance, textViewStepsProgress
                    };

                    // Theme 3 applies one stored text colour to all four text views, skipping any
                    // the layout does not contain.
                    int textColor = AppStateStore.getInstance().getWidgetTextColor(context);

                    for(int i = 0 ; i < 4 ; i++){
                        TextView textView = texts[i];
                        if (textView != null) {
                            textView.setTextColor(textColor);
                        }
                    }

                    int circleColor = WidgetThemePreferences.getBackgroundColor(context);
                    if (arcProgress != null) {
                        // A background colour of 0 leaves the inner circle colour from the layout
                        // unchanged.
                        if (circleColor != 0) {
                            arcProgress.setInnerColor(circleColor);
                        }
                    }

                } else {

                    // Order matters here: all four texts get the materialText colour first, then
                    // the step count and percentage are overwritten with black.
                    int defaultColor = ContextCompat.getColor(context, R.color.materialText);

                    TextView[] texts = {
                            textViewTitle, textViewSteps, textViewDistance, textViewStepsProgress
                    };

                    for (TextView textView : texts) {
                        if (textView != null) {
                            textView.setTextColor(defaultColor);
                        }
                    }

                    arcProgress.setInnerColor(ContextCompat.getColor(context, R.color.white));
                    textViewSteps.setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViewStepsProgress.setTextColor(ContextCompat.getColor(context, R.color.black));

                }

                // When the check result equals sliceF(110), the widget shows the pro_only string
                // with zero progress and no content description instead of real data.
                if (IntegrityChecker8.getInstance().checkState(context,false) == IntegrityChecker8.sliceF(110)) {

                    arcProgress.setProgress(0.0f);
                    textViewSteps.setText(context.getString(R.string.pro_only));
                    textViewDistance.setText("");
                    textViewStepsProgress.setText("");

                } else {

                    // Wraps the step count with the current time so StepsData can compute distance
                    // from the user's profile settings.
                    StepsData stepsData = new StepsData(new Date().getTime(), steps);

                    // Percentage of the daily goal, truncated: 7500 steps with a goal of 10000
                    // gives 75, and 12000 gives 120, since nothing caps it. A goal of 0 makes the
                    // double division infinite, so the cast yields Integer.MAX_VALUE, or 0 when
                    // steps are also 0.
                    int progress = (int) (steps * 100.0 / userPreferences.getStepsGoal());
                    arcProgress.setProgress(progress);
                    textViewSteps.setText(String.valueOf(steps));
                    textViewDistance.setText(AppUtils2.formatDistance(stepsData.calcDistanceSteps(userPreferences), userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false, true, 0.7f, false));
                    textViewStepsProgress.setText(String.valueOf(progress) + "%");

                    // The accessibility text is assembled from the values just written into the
                    // three text views, so it matches what the bitmap shows.
                    rv.setContentDescription(R.id.imageViewRoot, context.getString(R.string.steps) + ": " + textViewSteps.getText() + context.getString(R.string.settings_miband2_display_distance) + ": " + textViewDistance.getText() + context.getString(R.string.progress) + ": " + textViewStepsProgress.getText());

                }

                if (!loading) {
                    rv.setViewVisibility(R.id.progressBarLoading, View.GONE);
                }

                // Fixed 102dp square, converted to pixels, used for both layout and the bitmap
                // size.
                int dimen = AppUtils2.dpToPx(context, 102);
                layoutWidget.measure(dimen, dimen);
                layoutWidget.layout(0, 0, dimen, dimen);

                // ArcProgress is a custom view that RemoteViews cannot host, so the whole layout
                // is drawn into a bitmap and only the image is sent to the launcher.
                Bitmap bitmap = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layoutWidget.draw(canvas);

                rv.setImageViewBitmap(R.id.imageViewRoot, bitmap);

            }

        } catch (Throwable ee) {
        }

        return rv;

    }

    /**
     * Redraws every placed instance of this provider, since the ids are looked up by this class's
     * component name.
     */
    public final void refresh(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Pushes the bare layout with the progress bar hidden to all instances when the first one is
     * placed; any error is only printed.
     */
    @Override
    public final void onEnabled(Context context) {
        // first enabled widget
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_steps);
            ComponentName weatherWidget = new ComponentName(context.getPackageName(), StepsWidget.class.getName());

            rv.setViewVisibility(R.id.progressBarLoading, View.GONE);
            appWidgetManager.updateAppWidget(weatherWidget, rv);

        } catch (Throwable ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public final void onDisabled(Context context) {
        // last widget is disabled

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Supplier supplier = AppStrings.defaultSupplier;
        // Either the tap action or the second action starts a loading cycle; both set loading
        // before the redraw.
        if (new StringBuilderAlt(17).toString().equals(intent.getAction())
                || "837a8746-c1f0-414b-9686-5389e46da74d".equals(intent.getAction())) {
            // The second action only redraws with the spinner showing and sends no requests.
            if ("837a8746-c1f0-414b-9686-5389e46da74d".equals(intent.getAction())) {
                requestSteps = false;
            } else {
                requestSteps = true;
            }
            loading = true;
            if (requestSteps) {
                // Sends a connection check with checkConnected=1, then posts RunnableTask code 7
                // on the main looper to run 10 seconds later.
                Intent checkIntent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
                checkIntent.putExtra("checkConnected", 1);
                AppUtils2.sendIntent(context, checkIntent);
                new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(7, this, context), 10000L);
            }
            // The redraw comes before the steps request, so the spinner is already visible while
            // the request is in flight.
            refresh(context);
            if (requestSteps) {
                String broadcastAction = new String(new byte[]{99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 115, 116, 101, 112, 115, 82, 101, 113, 117, 101, 115, 116});
                AppUtils2.sendAction(context, broadcastAction);
            }
        } else if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            refresh(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The loop variable holds a widget id, not a width; each id gets its own thread running
        // task code 5, which keeps bitmap rendering off the broadcast's main thread.
        for (int width : appWidgetIds) {
            Thread thread = new Thread(new WidgetUpdateTask3(context, appWidgetManager, width, 5));
            thread.start();
        }
    }
}
