/*
 * Renders one of several home-screen widget layouts into a bitmap and pushes that image to a set
 * of app widgets. The caller supplies an inflated View, the RemoteViews to update, the widget ids,
 * a theme mode and a widget type, and run() uses only these plus app-wide state read from
 * SenderThread, SleepSettings, BroadcastGate and AppStateStore. Every branch follows the same
 * order: in most branches it hides buttons or warning containers, then fills placeholder content
 * when its state comparison fails, then recolours the root and the views tagged "info". It then
 * measures, lays out and draws the view into an ARGB_8888 bitmap, sets that bitmap on
 * imageViewRoot and sends a partial update to every given widget id.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mc.amazfit1.R;

/**
 * Holds every input as a final field, so a constructed instance needs no further setup before
 * run() is called. Each call to run() mutates the same View and pushes a fresh bitmap, so calling
 * it again redraws from whatever state the previous call left behind.
 */
public final class WidgetBitmapRenderer implements Runnable {
    /**
     * Inflated layout that run() edits and draws; it must contain a ViewGroup with id rootView
     * plus the views that the chosen widget type looks up.
     */
    public final View view;
    /**
     * Used to resolve colour resources, to feed the state checks and AppStateStore, and to obtain
     * the AppWidgetManager.
     */
    public final Context context;
    /**
     * Colour scheme selector: 1 gives a black background with white text, 2 a transparent
     * background with black text, 3 colours read from AppStateStore, and any other value a white
     * background with materialText.
     */
    public final int themeMode;
    /**
     * Receives the rendered bitmap on imageViewRoot; run() adds only that image action, so
     * anything the caller already set on it is sent along unchanged.
     */
    public final RemoteViews remoteViews;
    /**
     * Every id in this array receives the same partial update with the same bitmap.
     */
    public final int[] appWidgetIds;
    /**
     * Picks the layout branch in run(): values 0 through 6 each have a case, and any other value,
     * negative ones included, falls into the default branch that handles the weight views.
     */
    public final int widgetType;

    /**
     * Only assigns the fields; no view lookup, drawing or widget update happens until run() is
     * called.
     */
    public WidgetBitmapRenderer(Runnable runnable, View view, Context context, int themeMode, RemoteViews remoteViews, int[] appWidgetIds, int widgetType) {
        this.widgetType = widgetType;
        this.view = view;
        this.context = context;
        this.themeMode = themeMode;
        this.remoteViews = remoteViews;
        this.appWidgetIds = appWidgetIds;
    }

    /**
     * Does all the work in one pass per call: hide, gate, theme, measure, lay out, draw, then
     * update the widgets. Each branch finishes with a partial update and a break, so exactly one
     * layout is drawn per call.
     */
    @Override
    public final void run() {
        // The fields are copied into locals once; nothing below reads the fields again, so the
        // branches see one consistent set of inputs.
        int widgetType = this.widgetType;
        int[] appWidgetIds = this.appWidgetIds;
        int themeMode = this.themeMode;
        View view = this.view;


        Context context = this.context;
        RemoteViews remoteViews = this.remoteViews;
        // "info" is the single tag key every branch searches for to find the text views that take
        // the theme text colour; the other strings carry per-branch text until it is set on a
        // view.
        String info = "info", topText, bottomText, chartInfo, blankText;
        int themeTextColor, themeBgColor;
        String[] infoKeys;
        TextView[] infoTags;
        // Holds each branch's state comparison; when it is false the branch overwrites data views
        // with placeholder content before anything is drawn, so only the placeholder reaches the
        // bitmap.
        boolean hasChart;
        // Recomputed in every branch from BaseSleepWidget.getScaledWidth(), then used for the
        // measure spec, the layout frame and the bitmap width alike.
        int viewWidth;
        AppWidgetManager appWidgetManager;
        // Each widget type renders its layout off-screen into a bitmap shown by the widget
        switch (widgetType) {
            // Layout with textViewTitle, textViewCovidStatus and chartHomeCovid inside rootView.
            case 0:
                ViewGroup rootView = (ViewGroup) view.findViewById(R.id.rootView);
                // Setting visibility 8 (View.GONE) removes the button from measurement as well as
                // drawing, so it takes no space in the image; the null check lets a layout without
                // this button still render.
                View button = view.findViewById(R.id.buttonCovidDisable);
                if (button != null) {
                    button.setVisibility(8);
                }
                // The value from SenderThread.fetchState(context) must equal
                // SenderThread.expectedState(33) exactly; any other value, including a different
                // one on the next call, sends the branch into the placeholder path.
                hasChart = SenderThread.getInstance().fetchState(context) == SenderThread.expectedState(33);
                // On a mismatch both the title and the status line show AppStrings.proOnlyMessage,
                // replacing whatever data the caller had put in them.
                if (!hasChart) {
                    topText = AppStrings.proOnlyMessage;
                    ((TextView) rootView.findViewById(R.id.textViewTitle)).setText(topText);
                    bottomText = AppStrings.proOnlyMessage;
                    ((TextView) rootView.findViewById(R.id.textViewCovidStatus)).setText(bottomText);
                    BarChart barChart = (BarChart) rootView.findViewById(R.id.chartHomeCovid);
                    // clear() removes the chart's data so it draws its no-data text instead of
                    // values; that text is then set from AppUtils2.resolveText with a tag from
                    // BaseSleepWidget.createTag().
                    barChart.clear();
                    chartInfo = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    barChart.setNoDataText(chartInfo);
                }
                // The one-element key list is turned into a search over rootView by
                // AppUtils2.findViewsWithTags, and the matches are packed into a TextView array;
                // the loops below tolerate both a null array and null entries.
                infoKeys = new String[1];
                infoKeys[0] = info;
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView, AppUtils2.asList(infoKeys)));
                // Theme 1: black background from R.color.black and white text on each tagged view;
                // views without the "info" tag keep their layout colours.
                if (themeMode == 1) {
                    rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    // Colour 0 is fully transparent in ARGB, so pixels not covered by child views
                    // stay transparent in the bitmap while tagged text turns black.
                    rootView.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    // The instance returned here is not used; both colours come from static
                    // AppStateStore getters that take the context.
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // A stored background of 0 is treated as unset, leaving the background the
                    // layout already had; any non-zero colour replaces it.
                    if (rootView != null && themeBgColor != 0) {
                        rootView.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    // The text colour has no zero check, so a stored value of 0 is applied as is
                    // and makes the tagged text fully transparent.
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {
                    // Reached for any themeMode other than 1, 2 or 3, including 0: white
                    // background and the materialText colour on tagged views.
                    rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                // Width in pixels for the off-screen render; the same value drives the exact
                // measure width and the bitmap width below.
                viewWidth = BaseSleepWidget.getScaledWidth();
                // 1073741824 is MeasureSpec.EXACTLY, pinning the width; Integer.MIN_VALUE is
                // MeasureSpec.AT_MOST with a very large bound, so the content picks its own
                // height. Measuring must come before getMeasuredHeight() is read for the bitmap.
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Lays the tree out in a frame width wide and width times 0.35 high, truncated to
                // int: a width of 1000 gives 1000 by 350. Without this step the children have no
                // positions and draw() would paint them all at the origin.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.35));
                // The bitmap height is rootView's measured height, not the 0.35 frame, so the
                // image is as tall as the content asked to be. ARGB_8888 uses 4 bytes per pixel,
                // so 1000 by 350 costs 1,400,000 bytes; a measured height of 0 makes createBitmap
                // throw.
                Bitmap bitmap = Bitmap.createBitmap(viewWidth, rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Paints the whole view tree onto the bitmap-backed canvas; this only gives a
                // correct picture because measure and layout ran first.
                view.draw(canvas);
                // The widget shows this picture on imageViewRoot instead of live views, so later
                // changes to the View do not appear until run() draws again.
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, bitmap);
                // The manager is null-checked before use; partiallyUpdateAppWidget merges these
                // actions into each widget's current RemoteViews rather than replacing it, so
                // earlier settings on the widgets survive.
                appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
            // Heart layout: same sequence as case 0, with the heart button hidden and
            // textViewHomeHeart8 plus chartHomeHeart as the gated views.
            case 1:
                ViewGroup rootView2 = (ViewGroup) view.findViewById(R.id.rootView);
                View imageViewHeartButtonView = view.findViewById(R.id.imageViewHeartButtonView);
                if (imageViewHeartButtonView != null) {
                    imageViewHeartButtonView.setVisibility(8);
                }
                // Same SenderThread comparison against expectedState(33) as case 0.
                hasChart = SenderThread.getInstance().fetchState(context) == SenderThread.expectedState(33);
                if (!hasChart) {
                    // Only the heart text is replaced with proOnlyMessage here; the line chart is
                    // cleared and given resolveText's string as its no-data text.
                    topText = AppStrings.proOnlyMessage;
                    ((TextView) rootView2.findViewById(R.id.textViewHomeHeart8)).setText(topText);
                    LineChart lineChart = (LineChart) rootView2.findViewById(R.id.chartHomeHeart);
                    lineChart.clear();
                    chartInfo = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    lineChart.setNoDataText(chartInfo);
                }
                infoKeys = new String[1];
                infoKeys[0] = info;
                // Tag search and theming below repeat case 0's rules against rootView2.
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView2, AppUtils2.asList(infoKeys)));
                if (themeMode == 1) {
                    rootView2.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    // Transparent root with black tagged text, as in case 0's theme 2.
                    rootView2.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // A stored background of 0 again leaves the layout's own background in place.
                    if (rootView2 != null && themeBgColor != 0) {
                        rootView2.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {
                    rootView2.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                viewWidth = BaseSleepWidget.getScaledWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Same 0.35 ratio as case 0: a width of 1000 lays out a 1000 by 350 frame.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.35));
                // Height again follows rootView2's measured height, not the laid-out frame.
                Bitmap bitmap2 = Bitmap.createBitmap(viewWidth, rootView2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                view.draw(canvas2);
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, bitmap2);
                appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    // Every id in appWidgetIds gets this bitmap through one partial update.
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
            // Sleep layout; here the hidden buttons are searched under rootView3 rather than view,
            // and the gate uses SleepSettings compared with expectedState(60) instead of
            // SenderThread.
            case 2:
                ViewGroup rootView3 = (ViewGroup) view.findViewById(R.id.rootView);
                // Both the no-data help button and the notes button are set to GONE so they
                // neither take space nor appear in the image.
                View buttonSleepNoDataHelp = rootView3.findViewById(R.id.buttonSleepNoDataHelp);
                if (buttonSleepNoDataHelp != null) {
                    buttonSleepNoDataHelp.setVisibility(8);
                }
                View buttonSleepNotes = rootView3.findViewById(R.id.buttonSleepNotes);
                if (buttonSleepNotes != null) {
                    buttonSleepNotes.setVisibility(8);
                }
                // Only an exact match with SleepSettings.expectedState(60) keeps the sleep data
                // visible.
                hasChart = SleepSettings.getInstance().fetchState(context) == SleepSettings.expectedState(60);

                // Each text view is null-checked before use: the title gets proOnlyMessage while
                // the sleep value and good-sleep texts are emptied.
                if (!hasChart) {
                    TextView textViewSleepTitle = (TextView) rootView3.findViewById(R.id.textViewHomeSleepTitle);
                    if (textViewSleepTitle != null) {
                        textViewSleepTitle.setText(AppStrings.proOnlyMessage);
                    }
                    TextView textViewSleep = (TextView) rootView3.findViewById(R.id.textViewHomeSleep);
                    if (textViewSleep != null) {
                        textViewSleep.setText("");
                    }
                    TextView textViewGoodSleep = (TextView) rootView3.findViewById(R.id.textViewGoodSleep);
                    if (textViewGoodSleep != null) {
                        textViewGoodSleep.setText("");
                    }
                    // sleepDetailsChart is cleared and shows the resolveText string as its no-data
                    // text.
                    LineChart lineChart = (LineChart) rootView3.findViewById(R.id.sleepDetailsChart);
                    lineChart.clear();
                    blankText = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    lineChart.setNoDataText(blankText);
                }
                infoKeys = new String[1];
                infoKeys[0] = info;
                // Themed views are found with the same "info" key, searched within rootView3.
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView3, AppUtils2.asList(infoKeys)));
                if (themeMode == 1) {
                    rootView3.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    rootView3.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // Only the colour is tested here; a stored value of 0 leaves rootView3's
                    // background as the layout set it.
                    if (themeBgColor != 0) {
                        rootView3.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {

                    // Default theme for any other themeMode value: white background and
                    // materialText on tagged views.
                    rootView3.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                viewWidth = BaseSleepWidget.getScaledWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Taller frame ratio of 0.7: a width of 1000 gives a 1000 by 700 frame.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.7));
                // Bitmap height follows rootView3's measured height, independent of the 0.7 frame.
                Bitmap bitmap4 = Bitmap.createBitmap(viewWidth, rootView3.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas4 = new Canvas(bitmap4);
                view.draw(canvas4);
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, bitmap4);
                appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    // Pushes the sleep image to all given widget ids via a partial update.
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
            // SpO2 layout: hides the add icon plus both warning containers before drawing.
            case 3:
                ViewGroup rootView4 = (ViewGroup) view.findViewById(R.id.rootView);
                View addImageView = view.findViewById(R.id.imageViewAdd);
                if (addImageView != null) {
                    addImageView.setVisibility(8);
                }
                // Both warning containers are set to GONE so neither appears in the static image;
                // missing ones are skipped.
                View monitoringDisabledWarning = view.findViewById(R.id.containerMonitoringDisabledWarning);
                if (monitoringDisabledWarning != null) {
                    monitoringDisabledWarning.setVisibility(8);
                }
                View officialAppWarning = view.findViewById(R.id.containerOfficialAppWarning);
                if (officialAppWarning != null) {
                    officialAppWarning.setVisibility(8);
                }
                // Same SenderThread gate as cases 0 and 1.
                hasChart = SenderThread.getInstance().fetchState(context) == SenderThread.expectedState(33);
                // On a mismatch textViewHomeSpo2 shows proOnlyMessage and chartHomeSpo2 is cleared
                // with resolveText's string as its no-data text.
                if (!hasChart) {
                    TextView textViewSpo2 = (TextView) rootView4.findViewById(R.id.textViewHomeSpo2);
                    topText = AppStrings.proOnlyMessage;
                    textViewSpo2.setText(topText);
                    LineChart chart = (LineChart) rootView4.findViewById(R.id.chartHomeSpo2);
                    chart.clear();
                    blankText = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    chart.setNoDataText(blankText);
                }
                infoKeys = new String[1];
                infoKeys[0] = info;
                // Collects the "info"-tagged text views of rootView4 for recolouring.
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView4, AppUtils2.asList(infoKeys)));
                if (themeMode == 1) {
                    rootView4.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    rootView4.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // Background from AppStateStore is applied only when non-zero and the root
                    // exists.
                    if (rootView4 != null && themeBgColor != 0) {
                        rootView4.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {
                    rootView4.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                viewWidth = BaseSleepWidget.getScaledWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Ratio 0.36: a width of 1000 gives 360, and a width of 720 gives 259 after the
                // int cast truncates 259.2.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.36));
                // Bitmap size is width by rootView4's measured height.
                Bitmap bitmap3 = Bitmap.createBitmap(viewWidth, rootView4.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(bitmap3);
                view.draw(canvas3);
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, bitmap3);
                appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
            // Steps-streak layout: unlike most branches it hides no controls before drawing.
            case 4:
                ViewGroup rootView5 = (ViewGroup) view.findViewById(R.id.rootView);
                // Same SenderThread comparison against expectedState(33).
                hasChart = SenderThread.getInstance().fetchState(context) == SenderThread.expectedState(33);
                // On a mismatch the streak text becomes proOnlyMessage, the last-streak text comes
                // from resolveText, and every child of containerDays is removed so no day entries
                // appear in the image.
                if (!hasChart) {
                    TextView textViewHomeStepsStreak = (TextView) rootView5.findViewById(R.id.textViewHomeStepsStreak);
                    topText = AppStrings.proOnlyMessage;
                    textViewHomeStepsStreak.setText(topText);
                    TextView textViewStepsStreakLast = (TextView) rootView5.findViewById(R.id.textViewStepsStreakLast);
                    blankText = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    textViewStepsStreakLast.setText(blankText);
                    ((ViewGroup) rootView5.findViewById(R.id.containerDays)).removeAllViews();
                }
                infoKeys = new String[1];
                infoKeys[0] = info;
                // Tagged views in rootView5, which after a mismatch no longer include any that
                // lived inside containerDays.
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView5, AppUtils2.asList(infoKeys)));
                if (themeMode == 1) {
                    rootView5.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    rootView5.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // Zero is treated as no stored background, as in the other branches.
                    if (rootView5 != null && themeBgColor != 0) {
                        rootView5.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {
                    rootView5.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                viewWidth = BaseSleepWidget.getScaledWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Ratio 0.85: a width of 1000 gives a 1000 by 850 frame.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.85));
                // Bitmap height still comes from rootView5's measured height.
                Bitmap bitmap5 = Bitmap.createBitmap(viewWidth, rootView5.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas5 = new Canvas(bitmap5);
                view.draw(canvas5);
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, bitmap5);
                appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
            // Steps-detail layout, gated by BroadcastGate.refresh(context) compared with
            // BroadcastGate.expectedState(5) instead of SenderThread.
            case 5:
                ViewGroup rootView6 = (ViewGroup) view.findViewById(R.id.rootView);
                hasChart = BroadcastGate.getInstance().refresh(context) == BroadcastGate.expectedState(5);
                if (!hasChart) {
                    TextView textViewStepsProgress = (TextView) rootView6.findViewById(R.id.textViewStepsProgress);
                    // All six value text views and the activity score are blanked with the same
                    // empty string rather than a message; blankText is then reassigned for the
                    // chart.
                    blankText = "";
                    textViewStepsProgress.setText(blankText);
                    TextView textViewHomeSteps = (TextView) rootView6.findViewById(R.id.textViewHomeSteps);
                    textViewHomeSteps.setText(blankText);
                    TextView textViewHomeStepsDistance = (TextView) rootView6.findViewById(R.id.textViewHomeStepsDistance);
                    textViewHomeStepsDistance.setText(blankText);
                    TextView textViewHomeStepsActive = (TextView) rootView6.findViewById(R.id.textViewHomeStepsActive);
                    textViewHomeStepsActive.setText(blankText);
                    TextView textViewStepsCalories = (TextView) rootView6.findViewById(R.id.textViewStepsCalories);
                    textViewStepsCalories.setText(blankText);
                    TextView textViewHomeStepsIntensive = (TextView) rootView6.findViewById(R.id.textViewHomeStepsIntensive);
                    textViewHomeStepsIntensive.setText(blankText);
                    TextView textViewStepsActivityScore = (TextView) rootView6.findViewById(R.id.textViewStepsActivityScore);
                    textViewStepsActivityScore.setText(blankText);

                    // stepsChartDetails is a CombinedChart; it is cleared and given resolveText's
                    // string as its no-data text.
                    CombinedChart combinedChart = (CombinedChart) rootView6.findViewById(R.id.stepsChartDetails);
                    combinedChart.clear();
                    blankText = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    combinedChart.setNoDataText(blankText);
                }
                infoKeys = new String[1];
                infoKeys[0] = info;
                // Tagged views in rootView6 take the theme text colour below.
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView6, AppUtils2.asList(infoKeys)));
                if (themeMode == 1) {
                    rootView6.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    rootView6.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // Non-zero stored backgrounds only; 0 keeps the layout default.
                    if (rootView6 != null && themeBgColor != 0) {
                        rootView6.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {
                    rootView6.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                viewWidth = BaseSleepWidget.getScaledWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Same 0.85 ratio as case 4: a width of 1000 lays out 1000 by 850.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.85));
                // Bitmap height follows rootView6's measured height.
                Bitmap bitmap6 = Bitmap.createBitmap(viewWidth, rootView6.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas6 = new Canvas(bitmap6);
                view.draw(canvas6);
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, bitmap6);
                appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
            // Stress layout: hides the same three views as case 3 and uses the same 0.36 frame
            // ratio.
            case 6:
                ViewGroup rootView7 = (ViewGroup) view.findViewById(R.id.rootView);
                View addImageViewStress = view.findViewById(R.id.imageViewAdd);
                if (addImageViewStress != null) {
                    addImageViewStress.setVisibility(8);
                }
                // The monitoring and official-app warnings are removed from the image with GONE;
                // missing ones are skipped.
                View monitoringDisabledWarningStress = view.findViewById(R.id.containerMonitoringDisabledWarning);
                if (monitoringDisabledWarningStress != null) {
                    monitoringDisabledWarningStress.setVisibility(8);
                }
                View officialAppWarningStress = view.findViewById(R.id.containerOfficialAppWarning);
                if (officialAppWarningStress != null) {
                    officialAppWarningStress.setVisibility(8);
                }
                // Same SenderThread gate as the other data branches.
                hasChart = SenderThread.getInstance().fetchState(context) == SenderThread.expectedState(33);
                // On a mismatch textViewHomeStress shows proOnlyMessage and chartHomeStress is
                // cleared with resolveText's string as its no-data text.
                if (!hasChart) {
                    TextView textViewHomeStress = (TextView) rootView7.findViewById(R.id.textViewHomeStress);
                    topText = AppStrings.proOnlyMessage;
                    textViewHomeStress.setText(topText);
                    LineChart stressChart = (LineChart) rootView7.findViewById(R.id.chartHomeStress);
                    stressChart.clear();
                    blankText = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    stressChart.setNoDataText(blankText);
                }
                infoKeys = new String[1];
                infoKeys[0] = info;
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView7, AppUtils2.asList(infoKeys)));
                if (themeMode == 1) {
                    rootView7.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    rootView7.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // Background from AppStateStore is used only when non-zero.
                    if (rootView7 != null && themeBgColor != 0) {
                        rootView7.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {
                    rootView7.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                viewWidth = BaseSleepWidget.getScaledWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Ratio 0.36: a width of 1000 gives a 1000 by 360 frame.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.36));
                // Bitmap is width by rootView7's measured height.
                Bitmap stressBitmap = Bitmap.createBitmap(viewWidth, rootView7.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas stressCanvas = new Canvas(stressBitmap);
                view.draw(stressCanvas);
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, stressBitmap);
                appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
            // Reached for every widgetType outside 0 through 6; renders the weight layout with its
            // add icon hidden.
            default:
                ViewGroup rootView8 = (ViewGroup) view.findViewById(R.id.rootView);
                View addImageViewWeight = view.findViewById(R.id.imageViewAdd);
                if (addImageViewWeight != null) {
                    addImageViewWeight.setVisibility(8);
                }
                hasChart = SenderThread.getInstance().fetchState(context) == SenderThread.expectedState(33);
                // On a mismatch the weight text shows proOnlyMessage, and resolveText is called
                // twice, once for the weight-loss suggestion and once for the chart's no-data
                // text.
                if (!hasChart) {
                    TextView textViewHomeWeight = (TextView) rootView8.findViewById(R.id.textViewHomeWeight8);
                    topText = AppStrings.proOnlyMessage;
                    textViewHomeWeight.setText(topText);
                    TextView textViewWeightLoss = (TextView) rootView8.findViewById(R.id.textViewWeightLossSuggestion);
                    blankText = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    textViewWeightLoss.setText(blankText);
                    LineChart weightChart = (LineChart) rootView8.findViewById(R.id.chartHomeWeight);
                    weightChart.clear();
                    chartInfo = AppUtils2.resolveText(context, BaseSleepWidget.createTag());
                    weightChart.setNoDataText(chartInfo);
                }
                infoKeys = new String[1];
                infoKeys[0] = info;
                // Tagged views in rootView8 for the theme loops below.
                infoTags = (TextView[]) AppUtils2.toTypedArray(TextView.class, AppUtils2.findViewsWithTags(rootView8, AppUtils2.asList(infoKeys)));
                if (themeMode == 1) {
                    rootView8.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    themeTextColor = ContextCompat.getColor(context, R.color.white);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 2) {
                    rootView8.setBackgroundColor(0);
                    themeTextColor = ContextCompat.getColor(context, R.color.black);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else if (themeMode == 3) {
                    AppStateStore.getInstance();
                    themeBgColor = AppStateStore.getThemeBackground(context);
                    // A stored background of 0 leaves the weight layout's own background.
                    if (rootView8 != null && themeBgColor != 0) {
                        rootView8.setBackgroundColor(themeBgColor);
                    }
                    AppStateStore.getInstance();
                    themeTextColor = AppStateStore.getThemeText(context);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                } else {
                    rootView8.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    themeTextColor = ContextCompat.getColor(context, R.color.materialText);
                    if (infoTags != null) {
                        for (TextView viewm : infoTags) {
                            if (viewm != null) {
                                viewm.setTextColor(themeTextColor);
                            }
                        }
                    }
                }
                viewWidth = BaseSleepWidget.getScaledWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
                // Ratio 0.7, as in case 2: a width of 1000 gives a 1000 by 700 frame.
                view.layout(0, 0, viewWidth, (int) (viewWidth * 0.7));
                // Bitmap is width by rootView8's measured height.
                Bitmap weightBitmap = Bitmap.createBitmap(viewWidth, rootView8.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas weightCanvas = new Canvas(weightBitmap);
                view.draw(weightCanvas);
                remoteViews.setImageViewBitmap(R.id.imageViewRoot, weightBitmap);
                appWidgetManager = AppWidgetManager.getInstance(context);
                // As in every branch, a null manager skips the update silently and the bitmap is
                // not shown.
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
                }
                break;
        }
    }
}
