/*
 * Runs one of five branches picked by kind, and the two flags, payload and target mean something
 * different in each. Kind 0 reports a username check and may save the name. Kind 1 waits briefly,
 * then either hands a Bluetooth reply to a firmware transfer or matches it against known shapes to
 * release the transfer's ackLatch. Kinds 2 and 3 refresh the heart-rate and weight lists. Any
 * other kind rebuilds the weight chart from freshly loaded weights, then posts a kind 3 instance
 * and a stats updater through runOnUiThread, so the default branch feeds the kind 3 branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.helper.AdapterVerticalLinearLayout;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * All fields are final and set in the constructors, so an instance carries a fixed job description
 * that run() only reads.
 */
public final class BackgroundTask4 implements Runnable {
    /**
     * Selects the branch in run(): 0 to 3 pick the matching case, and any other value falls to the
     * weight-chart branch.
     */
    public final int kind;
    /**
     * Meaning depends on the branch: the taken result for kind 0, direct hand-off of the reply for
     * kind 1, and keeping the previous adapter's row count for kinds 2 and 3; the default branch
     * passes it on as the kind 3 task's secondaryFlag.
     */
    public final boolean primaryFlag;
    /**
     * Meaning depends on the branch: save the username for kind 0, classify the reply for kind 1,
     * and post a scroll for kinds 2 and 3; the default branch passes it on as the kind 3 task's
     * primaryFlag.
     */
    public final boolean secondaryFlag;
    /**
     * Cast per branch: the username String, the reply byte[], the heart-rate list, the weight
     * list, or the root View that holds the weight chart and stats.
     */
    public final Object payload;
    /**
     * Cast per branch: TaskDispatcher, BleFirmwareTransfer, HeartMonitorFragment, or
     * WeightFragment for kind 3 and the default branch.
     */
    public final Object target;

    /**
     * Always builds a kind 0 task; the dispatcher's second field must hold the UsernameChecker
     * that run() casts it to.
     */
    public BackgroundTask4(final TaskDispatcher target, final boolean primaryFlag, final boolean secondaryFlag, final String s) {
        this.kind = 0;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.payload = s;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final UsernameChecker usernameChecker = (UsernameChecker) ((TaskDispatcher) this.target).second;
                // primaryFlag is checked first, so it wins when both flags are set; with neither
                // flag set the failure text is shown and nothing is saved.
                if (this.primaryFlag) {
                    final AmazfitWatchfaceUploadActivity activity = usernameChecker.activity;
                    activity.setUsernameText(activity.getString(R.string.username_already_taken));
                } else if (this.secondaryFlag) {
                    // The name is written through the application context and persisted before the
                    // confirmation notice appears.
                    final UserPreferences instance3 = UserPreferences.getInstance(usernameChecker.activity.getApplicationContext());
                    instance3.setUsername((String) this.payload);
                    instance3.savePreferences(usernameChecker.activity.getApplicationContext());
                    final Context context = usernameChecker.activity;
                    UiHelper.showNotice(context, context.getString(R.string.username_saved));
                } else {
                    final AmazfitWatchfaceUploadActivity activity2 = usernameChecker.activity;
                    activity2.setUsernameText(activity2.getString(R.string.username_set_failed));
                }
                return;
            }
            case 1: {
                // Interrupts during either wait are handled inside and return quietly, so only
                // other failures reach the catch below.
                try {
                    // primaryFlag hands the raw reply to the transfer after the delay and skips
                    // the shape matching below; with neither flag set the reply is ignored.
                    if (this.primaryFlag) {
                        try {
                            // Waits 200 ms when fastMode is set and 100 ms otherwise. If interrupted,
                            // the interrupt flag is restored and the response is dropped
                            // unhandled.
                            Thread.sleep(((BleFirmwareTransfer) this.target).fastMode ? 200L : 100L);
                        } catch (InterruptedException ex2) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                        ((BleFirmwareTransfer) this.target).handleResponse((byte[]) this.payload);
                        return;
                    }
                    if (!this.secondaryFlag) {
                        return;
                    }
                    try {
                        Thread.sleep(((BleFirmwareTransfer) this.target).fastMode ? 200L : 100L);
                    } catch (InterruptedException ex3) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    final byte[] data = (byte[]) this.payload;
                    final BleFirmwareTransfer transfer = (BleFirmwareTransfer) this.target;
                    // Three reply shapes are recognised, and each one counts down ackLatch so a
                    // thread waiting on it can continue; for the 3-byte shape, gotData also
                    // records whether the last byte equals 15.
                    if (data.length == 3 && data[0] == 16 && data[1] == 57) {
                        if (data[2] == 15) {
                            transfer.gotData = true;
                        } else {
                            transfer.gotData = false;
                        }
                        // The countdown is skipped when no latch has been set on the transfer.
                        final CountDownLatch ackLatch = transfer.ackLatch;
                        if (ackLatch != null) {
                            ackLatch.countDown();
                        }
                    } else if (data.length > 21 && data[0] == -128 && data[1] == 1) {
                        transfer.receivedData = new byte[] { data[18], data[19], data[20], data[21] };
                        final CountDownLatch ackLatch = transfer.ackLatch;
                        if (ackLatch != null) {
                            ackLatch.countDown();
                        }
                    } else if (data.length == 5 && data[0] == 16 && data[1] == 6 && data[2] == 36 && data[3] == 0 && data[4] == 1) {
                        final CountDownLatch ackLatch = transfer.ackLatch;
                        if (ackLatch != null) {
                            ackLatch.countDown();
                        }
                    }
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    CrashLogger.writeLog(BLEManager.instance.context, ex.getMessage(), AppUtils2.stackTraceToString(ex.getStackTrace()));
                    ((BleFirmwareTransfer) this.target).sendFailureBroadcast();
                    return;
                }
            }
            case 2: {
                // The whole update is skipped when the root view, the list or the no-data text is
                // missing.
                final HeartMonitorFragment heartMonitorFragment = (HeartMonitorFragment) this.target;
                final View rootView = heartMonitorFragment.rootView;
                if (rootView != null) {
                    final View viewById4 = rootView.findViewById(R.id.containerHeartData);
                    final ListView listView = (ListView) heartMonitorFragment.rootView.findViewById(R.id.listViewHeartMonitor);
                    final View textView3 = (TextView) heartMonitorFragment.rootView.findViewById(R.id.textViewHeartMonitorNoData);
                    if (textView3 != null && listView != null) {
                        // 0 and 8 are View.VISIBLE and View.GONE: an empty adapter shows the
                        // no-data text and hides the data container, otherwise the reverse.
                        if (heartMonitorFragment.adapter.getCount() == 0) {
                            textView3.setVisibility(0);
                            viewById4.setVisibility(8);
                        } else {
                            textView3.setVisibility(8);
                            viewById4.setVisibility(0);
                            // Read before setAdapter replaces it, so the limit of the adapter
                            // currently on screen carries over to the new one.
                            if (this.primaryFlag && listView.getAdapter() instanceof HeartMonitorAdapter) {
                                heartMonitorFragment.adapter.limit = ((HeartMonitorAdapter) listView.getAdapter()).limit;
                            }
                            listView.setAdapter(heartMonitorFragment.adapter);
                            UiFormatter.fitListViewToContent(listView);
                        }
                        final View viewById5 = (Button) heartMonitorFragment.rootView.findViewById(R.id.buttonHeartRateLogsLoadMore);
                        if (viewById5 != null) {
                            viewById5.setVisibility(8);
                            // The load-more button starts hidden and is shown only when the
                            // payload holds at least two entries; a one-entry list keeps it
                            // hidden.
                            if (((ArrayList) this.payload).size() > 1) {
                                viewById5.setVisibility(0);
                            }
                        }
                        // The scroll is posted rather than run at once, so it executes later from
                        // the UI message queue, after the list changes above.
                        if (this.secondaryFlag) {
                            final ScrollView scrollView2 = (ScrollView) heartMonitorFragment.rootView.findViewById(R.id.scrollViewHeartMonitorMain);
                            if (scrollView2 != null) {
                                scrollView2.post(new ScrollRunnable(scrollView2, 1));
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                final List list4 = (List) this.payload;
                final WeightFragment weightFragment = (WeightFragment) this.target;
                final View rootView = weightFragment.rootView;
                if (rootView != null) {
                    // The adapter's list is replaced in place and its observers notified before
                    // any view check, so the adapter holds the new data even when the layout views
                    // are missing.
                    final WeightListAdapter weightAdapter = weightFragment.weightAdapter;
                    final List weights = weightAdapter.weights;
                    weights.clear();
                    weights.addAll(list4);
                    weightAdapter.notifyDataSetChanged();
                    final View viewById2 = rootView.findViewById(R.id.containerWeightData);
                    final AdapterVerticalLinearLayout layout = (AdapterVerticalLinearLayout) rootView.findViewById(R.id.listLinearWeight);
                    final View textView2 = (TextView) rootView.findViewById(R.id.textViewWeightMonitorNoData);
                    if (textView2 != null && layout != null) {
                        if (weightFragment.weightAdapter.getCount() == 0) {
                            textView2.setVisibility(0);
                            viewById2.setVisibility(8);
                        } else {
                            textView2.setVisibility(8);
                            viewById2.setVisibility(0);
                            // primaryFlag keeps the visibleCount of the adapter already attached
                            // to the layout, read before the attach step below can replace it.
                            if (this.primaryFlag && layout.getAdapter() instanceof WeightListAdapter) {
                                weightFragment.weightAdapter.visibleCount = ((WeightListAdapter) layout.getAdapter()).visibleCount;
                            }
                            final Adapter weightAdapter3 = weightFragment.weightAdapter;
                            // The layout is wired only when it holds a different adapter, so
                            // repeated refreshes do not register the layout's observer again; on
                            // attach it also sets the separator layout and rebuilds its rows.
                            if (layout.adapter != weightAdapter3) {
                                layout.adapter = weightAdapter3;
                                layout.layoutResId = R.layout.line_separator_8dp;
                                if (weightAdapter3 != null) {
                                    weightAdapter3.registerDataSetObserver(layout.observer);
                                }
                                layout.refreshViews();
                            }
                        }
                        final View viewById3 = (Button) weightFragment.rootView.findViewById(R.id.buttonWeightRateLogsLoadMore);
                        if (viewById3 != null) {
                            viewById3.setVisibility(8);
                            // Same rule as the heart-rate list: the button appears only for two or
                            // more weights.
                            if (list4.size() > 1) {
                                viewById3.setVisibility(0);
                            }
                        }
                        if (this.secondaryFlag) {
                            final ScrollView scrollView = (ScrollView) weightFragment.rootView.findViewById(R.id.scrollViewWeightMain);
                            if (scrollView != null) {
                                scrollView.post(new ScrollRunnable(scrollView, 5));
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Here payload is the root view holding the chart and stats views, and loadWeights
                // supplies the data for the chart, the list and the stats.
                final View view = (View) this.payload;
                final WeightFragment weightFragment = (WeightFragment) this.target;
                final List load = weightFragment.loadWeights();
                if (load.size() > 0) {
                    ((Weight) TextHelpers.getFromEnd(1, load)).getWeightKg(weightFragment.getContext());
                } else {
                    final UserPreferences instance = UserPreferences.getInstance(weightFragment.getContext());
                    if (instance != null) {
                        instance.getWeightInProfileUnit();
                    }
                }
                final LineChart lineChart = (LineChart) view.findViewById(R.id.weight_chart);
                if (lineChart != null) {
                    // The chart works on a copy, so the placeholders and downsampling below never
                    // reach load, which later feeds the list and the stats.
                    final ArrayList arrayList = new ArrayList<>(load);
                    List chartWeights = arrayList;
                    final int colorGreen = weightFragment.colorGreen;
                    final Context context = weightFragment.getContext();
                    // Without a context the chart is left as it was, but the list and stats steps
                    // below still run.
                    if (context != null) {
                        lineChart.setTag("normal");
                        // With no weights, two zero points from the start of today to one
                        // millisecond past now give the x-axis a span.
                        if (arrayList.size() == 0) {
                            final long k = BundleFactory.todayStart();
                            arrayList.add(new Weight(k, 0.0));
                            final long time = new Date().getTime() + 1L;
                            arrayList.add(new Weight(time, 0.0));
                        } else if (UserPreferences.getInstance(context).isWeightGraphCollapse() && arrayList.size() > 140) {
                            try {
                                WeightFragment.downsample(chartWeights);
                                lineChart.setTag("average");
                            } catch (Exception ex) {
                                chartWeights = weightFragment.loadWeights();
                            }
                        }
                        final UserPreferences instance2 = UserPreferences.getInstance(context);
                        final ArrayList<Entry> list = new ArrayList<>();
                        final ArrayList<Entry> list2 = new ArrayList<>();
                        long timestamp;
                        long n2;
                        // The first and last entries set the time range, and the x values below
                        // are measured from the first one.
                        if (chartWeights.size() > 0) {
                            timestamp = ((Weight) chartWeights.get(0)).getTimestamp();
                            n2 = ((Weight) TextHelpers.getFromEnd(1, chartWeights)).getTimestamp();
                        } else {
                            timestamp = 0L;
                            n2 = 0L;
                        }
                        float n = Float.MAX_VALUE;
                        for (final Weight weight : (List<Weight>) chartWeights) {
                            // x is whole minutes since the first weight: a weight 150000 ms later
                            // gives 150000 / 60000 = 2 after integer division, drawn at 2.0.
                            final float n3 = (int) ((weight.getTimestamp() - timestamp) / 60000L);
                            final float n4 = (float) weight.getValue();
                            list.add(new Entry(n3, n4, weight));
                            // The second series is weight times body fat divided by 100; for
                            // example 80 and 25 give 20.
                            final double n5 = weight.getValue() / 100.0;
                            final double bodyFat = weight.getBodyFat(instance2);
                            list2.add(new Entry(n3, (float) (bodyFat * n5), weight));
                            // n tracks the lowest weight for the y-axis floor; Float.MAX_VALUE
                            // means no weight was seen.
                            n = Math.min(n, (float) weight.getValue());
                        }
                        // The formatter receives the same start and end timestamps and a 60000 ms
                        // step, matching the minute-based x values.
                        final TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context, timestamp, n2, 60000);
                        final AxisBase xAxis = lineChart.getXAxis();
                        xAxis.setLabelCount(timeAxisFormatter.computeLabelCount(context, false), true);
                        xAxis.setValueFormatter(timeAxisFormatter);
                        final LineDataSet set = new LineDataSet(list, "Weight");
                        final LineDataSet.Mode mode = LineDataSet.Mode.HORIZONTAL_BEZIER;
                        MiscUtils.configureLineDataSet(set, mode, 0.1f, false, 1.3f);
                        set.setCircleRadius(2.6f);
                        set.setCircleColor(weightFragment.colorDarkGreen);
                        set.setColor(colorGreen);
                        set.setFillColor(colorGreen);
                        set.setFillAlpha(180);
                        set.setDrawFilled(true);
                        set.setDrawHorizontalHighlightIndicator(true);
                        set.setHighLightColor(-1);
                        final LineDataSet set2 = new LineDataSet(list2, "Weight");
                        set2.setMode(mode);
                        set2.setCubicIntensity(0.1f);
                        set2.setDrawCircles(false);
                        set2.setLineWidth(1.3f);
                        set2.setCircleRadius(2.6f);
                        set2.setCircleColor(weightFragment.weightFatColor);
                        set2.setColor(weightFragment.weightFatColor);
                        set2.setFillColor(weightFragment.weightFatColor);
                        set2.setFillAlpha(240);
                        set2.setDrawFilled(true);
                        set2.setDrawHorizontalHighlightIndicator(true);
                        set2.setHighLightColor(-1);
                        LineData lineData;
                        // A goal above zero adds a dashed flat line from the first to the last x
                        // value, and lowers n so the axis floor does not cut the goal off.
                        if (instance2.getWeightGoal() > 0.0) {
                            final ArrayList<Entry> goalEntries = new ArrayList<>();
                            goalEntries.add(new Entry(list.get(0).getX(), (float) instance2.getWeightGoal()));
                            goalEntries.add(new Entry(((Entry) TextHelpers.getFromEnd(1, list)).getX(), (float) instance2.getWeightGoal()));
                            final LineDataSet set3 = new LineDataSet(goalEntries, "WeightGoal");
                            set3.setDrawCircles(false);
                            set3.setLineWidth(1.4f);
                            set3.setColor(ContextCompat.getColor(context, R.color.weightGoal));
                            set3.enableDashedLine(18.0f, 12.0f, 0.0f);
                            final ILineDataSet[] sets = { set, set3 };
                            lineData = new LineData(sets);
                            n = Math.min(n, (float) instance2.getWeightGoal());
                        } else {
                            final ILineDataSet[] sets = { set };
                            lineData = new LineData(sets);
                        }
                        // Showing body fat sets n to 0, so the automatic floor below becomes 0 and
                        // the body-fat series stays in view.
                        if (instance2.isWeightGraphBodyFat()) {
                            lineData.addDataSet(set2);
                            n = 0.0f;
                        }
                        lineData.setValueTextSize(9.0f);
                        lineData.setDrawValues(false);
                        lineChart.setData(lineData);
                        final AxisBase axisLeft = lineChart.getAxisLeft();
                        // The range filter replaces the automatic floor, and each bound is applied
                        // only when above zero, so a zero start leaves the minimum unset. Without
                        // the filter the floor is 90% of n: a lowest weight of 70 gives 63.
                        if (instance2.isWeightRangeFilter()) {
                            if (instance2.getWeightRangeFilterStart() > 0.0) {
                                axisLeft.setAxisMinimum((float) instance2.getWeightRangeFilterStart());
                            }
                            if (instance2.getWeightRangeFilterEnd() > 0.0) {
                                axisLeft.setAxisMaximum((float) instance2.getWeightRangeFilterEnd());
                            }
                        } else if (n != Float.MAX_VALUE) {
                            axisLeft.setAxisMinimum(n * 0.9f);
                        }
                        // postInvalidate queues a redraw and can be called from any thread, unlike
                        // invalidate.
                        lineChart.postInvalidate();
                    }
                    final boolean primary = this.primaryFlag;
                    final boolean secondary = this.secondaryFlag;
                    // Reversed in place after the chart was built from its copy; the reversed
                    // order is what the list comparison, the kind 3 task and the stats use.
                    Collections.reverse(load);
                    // The list is only refreshed when the shown weights differ from the loaded ones.
                    listCheck: {
                        if (weightFragment.getActivity() != null) {
                            final WeightListAdapter weightAdapter = weightFragment.weightAdapter;
                            if (weightAdapter != null) {
                                final List shown = weightAdapter.weights;
                                // Equal sizes and equal elements at every index break out of
                                // listCheck and skip the refresh; a size difference or the first
                                // unequal element falls through to posting the update.
                                if (load.size() == shown.size()) {
                                    int index = 0;
                                    while (true) {
                                        if (index >= shown.size()) {
                                            break listCheck;
                                        }
                                        if (!((Weight) shown.get(index)).equals(load.get(index))) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                if (weightFragment.getActivity() != null) {
                                    // The flags are passed crosswise: this task's secondaryFlag
                                    // becomes the kind 3 task's primaryFlag, and primaryFlag
                                    // becomes its secondaryFlag. Overload resolution picks the
                                    // WeightFragment constructor because load is not a boolean.
                                    weightFragment.getActivity().runOnUiThread(new BackgroundTask4(weightFragment, load, secondary, primary, 3));
                                }
                            }
                        }
                    }
                    WeightStats.refresh();
                    // Maximum, average and minimum of the non-zero weights.
                    final double[] stats = new double[3];
                    double sum = 0.0;
                    double max = 0.0;
                    // Integer.MAX_VALUE as a double marks that no minimum has been found yet;
                    // nulls and zero values are left out of max, min and sum.
                    double min = 2.147483647E9;
                    for (final Weight weight : (List<Weight>) load) {
                        if (weight != null && weight.getValue() != 0.0) {
                            max = Math.max(weight.getValue(), max);
                            min = Math.min(weight.getValue(), min);
                            sum += weight.getValue();
                        }
                    }
                    stats[0] = max;
                    // An empty list leaves the average at 0 instead of dividing by zero.
                    if (load.size() > 0) {
                        stats[1] = sum / load.size();
                    }
                    // If no non-zero weight was found, the marker is replaced by 0 so the minimum
                    // shows as 0.
                    if (min == 2.147483647E9) {
                        min = 0.0;
                    }
                    stats[2] = min;
                    final double maxValue = stats[0];
                    final double average = stats[1];
                    final UserPreferences preferences = UserPreferences.getInstance(weightFragment.getContext());
                    // The figures reach the views only through WeightStatsUpdater on the UI
                    // thread, and only while the fragment has an activity and preferences can be
                    // loaded.
                    if (weightFragment.getActivity() != null && preferences != null) {
                        weightFragment.getActivity().runOnUiThread(new WeightStatsUpdater(weightFragment, view, maxValue, preferences, average, min));
                    }
                }
                return;
            }
        }
    }

    /**
     * General constructor that takes kind explicitly; the target and payload must have the types
     * that the selected branch casts them to.
     */
    public BackgroundTask4(final Object target, final boolean primaryFlag, final Object payload, final boolean secondaryFlag, final int kind) {
        this.kind = kind;
        this.primaryFlag = primaryFlag;
        this.payload = payload;
        this.secondaryFlag = secondaryFlag;
        this.target = target;
    }

    /**
     * Same fields as the constructor above, but with the WeightFragment first and payload second;
     * the weight-chart branch uses it to create its kind 3 follow-up.
     */
    public BackgroundTask4(final WeightFragment target, final Object payload, final boolean primaryFlag, final boolean secondaryFlag, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.target = target;
    }
}
