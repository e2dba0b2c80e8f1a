/*
 * Renders a weight-tracking widget from weight records returned by a ContentProviderDB call.
 * createRemoteViews reads those records, colours an offscreen layout by theme, and shows the first
 * record's value, its change from the second record and progress toward the weight goal. It then
 * draws the layout into a 102dp bitmap, and tapping the widget opens the main activity with an
 * extra. onReceive sets the static loading flag on one action and redraws on three actions.
 * Redraws go through refresh and onUpdate, which start one WidgetUpdateTask3 thread per widget id.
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
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.components.ArcProgress;

import java.util.ArrayList;

import unnamed.AppStateStore;
import unnamed.WidgetThemePreferences;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.IntegrityChecker6;
import unnamed.UiFormatter;
import unnamed.WidgetUpdateTask3;
import unnamed.StringBuilderAlt;

public class WeightWidget extends AppWidgetProvider {

    /**
     * Static so that a value set in onReceive is still seen by later createRemoteViews calls,
     * which run on other threads and other provider instances; while true, the progress bar is
     * shown.
     */
    public static boolean loading;

    public static RemoteViews createRemoteViews(final Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_weight);

        Intent main = new Intent(context, UiFormatter.getMainActivityClass(context));
        main.setAction(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // The extra tells the launched activity where the launch came from.
        main.putExtra(AppStrings.extraKey, "31111538-0e34-4022-96cc-eb54e2b66286");
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Setting the data to the intent's own URI puts its full content into Intent.filterEquals,
        // so this PendingIntent is not merged with other launcher intents that differ only in
        // extras.
        main.setData(Uri.parse(main.toUri(Intent.URI_INTENT_SCHEME)));
        rv.setOnClickPendingIntent(R.id.imageViewRoot, PendingIntent.getActivity(context, 108, main, AppUtils2.getPendingIntentFlags()));

        if (loading) {
            rv.setViewVisibility(R.id.progressBarLoading, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.progressBarLoading, View.GONE);
        }

        ArrayList<Weight> measures = new ArrayList<>();

        // The provider call returns a Bundle; a null result or a missing list leaves measures
        // empty, which later shows "-".
        Bundle result = ContentProviderDB.callProviderDirect(context.getApplicationContext(), "cd080bf2-60d8-4fc6-9be2-884d2c5df34a", null);
        if (result != null) {
            // The class loader must be set before reading the list, or the Weight parcelables
            // cannot be unmarshalled from the Bundle.
            result.setClassLoader(Weight.class.getClassLoader());
            ArrayList<Weight> measuresTmp = result.getParcelableArrayList("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            if (measuresTmp != null) {
                measures = measuresTmp;
            }
        }

        try {

            int widgetTheme = AppStateStore.getInstance().getWidgetTheme(context);

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            final LayoutInflater layoutInflater = AppUtils2.getLayoutInflater(context);
            if (layoutInflater != null && userPreferences != null) {
                View layoutWidget = layoutInflater.inflate(R.layout.widget_render_weight, null);

                ArcProgress arcProgress = layoutWidget
                        .findViewById(R.id.weightProgress);
                TextView textViewTitle = layoutWidget
                        .findViewById(R.id.textViewHomeWeightTitle);
                TextView textViewWeight = layoutWidget
                        .findViewById(R.id.textViewWeightValue);
                TextView textViewWeightDiff = layoutWidget
                        .findViewById(R.id.textViewWeightDiff);
                TextView textViewWeightProgress = layoutWidget
                        .findViewById(R.id.textViewWeightProgress);

                // Theme 1 gives a black inner circle with white value, diff and percentage text, 2
                // turns those three black, 3 uses the stored custom colours, and any other value
                // uses the default branch.
                if (widgetTheme == 1) {

                    arcProgress.setInnerColor(ContextCompat.getColor(context, R.color.black));
                    textViewWeight.setTextColor(ContextCompat.getColor(context, R.color.white));
                    textViewWeightProgress.setTextColor(ContextCompat.getColor(context, R.color.white));
                    textViewWeightDiff.setTextColor(ContextCompat.getColor(context, R.color.white));

                } else if (widgetTheme == 2) {

                    textViewWeight.setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViewWeightProgress.setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViewWeightDiff.setTextColor(ContextCompat.getColor(context, R.color.black));

                } else  if (widgetTheme == 3) {

                    TextView[] texts = {
                            textViewTitle, textViewWeight, textViewWeightDiff, textViewWeightProgress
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
                        // A background colour of 0 keeps the inner circle colour from the layout.
                        if (circleColor != 0) {
                            arcProgress.setInnerColor(circleColor);
                        }
                    }

                } else {

                    // All four texts get materialText first, then the value and percentage are
                    // overwritten with black; the diff keeps materialText until the gain colouring
                    // below replaces it.
                    int defaultColor = ContextCompat.getColor(context, R.color.materialText);

                    TextView[] texts = {
                            textViewTitle, textViewWeight, textViewWeightDiff, textViewWeightProgress
                    };

                    for (TextView textView : texts) {
                        if (textView != null) {
                            textView.setTextColor(defaultColor);
                        }
                    }

                    arcProgress.setInnerColor(ContextCompat.getColor(context, R.color.white));
                    textViewWeight.setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViewWeightProgress.setTextColor(ContextCompat.getColor(context, R.color.black));

                }

                IntegrityChecker6 integrityChecker = IntegrityChecker6.getInstance();
                // When the status equals readSlotB(79), the widget shows the pro_only string, zero
                // progress and blank fields instead of weight data.
                if (integrityChecker.checkStatus(context) == IntegrityChecker6.readSlotB(79)) {

                    arcProgress.setProgress(0.0f);
                    textViewWeight.setText(context.getString(R.string.pro_only));
                    textViewWeightDiff.setText("");
                    textViewWeightProgress.setText("");

                } else {

                    if (measures.size() == 0) {

                        arcProgress.setProgress(0.0f);
                        textViewWeight.setText("-");
                        textViewWeightDiff.setText("");
                        textViewWeightProgress.setText("");
                        // Returns before the bitmap is drawn, so with no records the launcher
                        // receives the views without the rendered image.
                        return rv;

                    } else {

                        final double target = userPreferences.getWeightGoal();
                        final boolean gainTarget = userPreferences.getWeightGoalGain();
                        // Element 0 is the displayed record; with at least two records, its gain
                        // is set to its value minus element 1's value. With one record, the gain
                        // stays as the record already holds it.
                        Weight weight = measures.get(0);
                        if (measures.size() >= 2) {
                            Weight weightA = measures.get(1);
                            weight.setGain(weight.getValue() - weightA.getValue());
                        }
                        int progress = 0;
                        // Without a positive target, progress stays 0. Below the target it is
                        // value/target, so 60 against 80 gives 75. At or above it, the overshoot
                        // is subtracted: 90 gives 100 - 12 = 88, and 170 gives -12, clamped to 0.
                        if (target > 0) {
                            if (weight.getValue() < target) {
                                progress = (int) (weight.getValue() / target * 100);
                            } else {
                                progress = 100 - (int) ((weight.getValue() - target) / target * 100);
                                if (progress < 0) {
                                    progress = 0;
                                }
                            }
                        }
                        arcProgress.setProgress(progress);
                        textViewWeight.setText(weight.getValueFormatted());
                        textViewWeightProgress.setText(progress + "%");
                        // Zero change is black. Otherwise green means movement toward the goal
                        // direction: a gain when the goal is to gain, a loss when it is not. The
                        // opposite direction is red.
                        if (weight.getGain() == 0) {
                            textViewWeightDiff.setTextColor(ContextCompat.getColor(context, R.color.black));
                        } else if (gainTarget) {
                            if (weight.getGain() > 0) {
                                textViewWeightDiff.setTextColor(ContextCompat.getColor(context, R.color.green));
                            } else {
                                textViewWeightDiff.setTextColor(ContextCompat.getColor(context, R.color.red));
                            }
                        } else {
                            if (weight.getGain() < 0) {
                                textViewWeightDiff.setTextColor(ContextCompat.getColor(context, R.color.green));
                            } else {
                                textViewWeightDiff.setTextColor(ContextCompat.getColor(context, R.color.red));
                            }
                        }
                        // The change is formatted with an empty suffix, so the unit appears only
                        // in the main value text.
                        textViewWeightDiff.setText(UiFormatter.formatDelta(weight.getGain(), ""));

                        // The accessibility text reuses the rendered value, diff and percentage
                        // strings, so it matches the bitmap.
                        rv.setContentDescription(R.id.imageViewRoot, context.getString(R.string.userprofile_weight) + ": " + textViewWeight.getText()+ " " + textViewWeightDiff.getText() + context.getString(R.string.progress) + ": " + textViewWeightProgress.getText());

                    }

                }

                if (!loading) {
                    rv.setViewVisibility(R.id.progressBarLoading, View.GONE);
                }

                // 102dp square in pixels, used for both layout and the bitmap, because the custom
                // ArcProgress cannot be hosted directly by RemoteViews.
                int dimen = AppUtils2.dpToPx(context, 102);
                layoutWidget.measure(dimen, dimen);
                layoutWidget.layout(0, 0, dimen, dimen);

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
     * Redraws every placed instance of this provider, looked up by this class's component name.
     */
    public final void refresh(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onEnabled(Context context) {
        // first enabled widget
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_weight);
            ComponentName weatherWidget = new ComponentName(context.getPackageName(), WeightWidget.class.getName());

            // Pushes the bare layout with the progress bar hidden when the first widget is placed;
            // any error is only printed.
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
        // Only this action turns loading on before the redraw; the other two just redraw with the
        // current flag.
        if (new StringBuilderAlt(19).toString().equals(intent.getAction())) {
            loading = true;
            refresh(context);
        } else if ("com.mc.miband.forceUpdateWidget".equals(intent.getAction())) {
            refresh(context);
        } else if ("48dcaaae-48bb-462f-89ae-830741a42389".equals(intent.getAction())) {
            refresh(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int width : appWidgetIds) {
            // The loop variable holds a widget id, not a width; each id gets its own thread
            // running task code 7.
            Thread thread = new Thread(new WidgetUpdateTask3(context, appWidgetManager, width, 7));
            thread.start();
        }
    }
}
