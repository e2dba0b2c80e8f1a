/*
 * A Runnable whose job is picked by the constructor. Mode 0 refreshes a SleepFragment's combined
 * chart and then either fills the average-sleep panel or shows one day. Mode 1 initialises the
 * database, either by inserting every ModelStore class or by handing a ResultValue to a supplier
 * chosen by a version check, and then calls an optional init callback. The generic Object fields
 * carry different values per mode and run casts them back, so the constructor and the branch must
 * agree.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class ChartUpdateTask3 implements Runnable {
    /**
     * In mode 0 data holds the CombinedData, target the chart, source the entry list, items the
     * day list and callback the fragment. In mode 1 target holds the ResultValue, data the
     * CollectorConfig, source the helper, items the ResultSupplier and callback the optional init
     * callback.
     */
    public final Object data;
    public final Object target;
    public final Object items;
    public final Object callback;
    public final Object source;
    /**
     * Mode 0: true fills the average panel and false shows a single day. Mode 1: true inserts all
     * ModelStore classes and skips the version check.
     */
    public final boolean flag;
    /**
     * Only 0 selects the chart branch; any other value runs the database branch.
     */
    public final int mode;

    public ChartUpdateTask3(SleepFragment sleepFragment, CombinedChart combinedChart, CombinedData combinedData, ArrayList entries, boolean showOnlyMarker, ArrayList<SleepDayData> dayData) {
        mode = 0;
        target = combinedChart;
        data = combinedData;
        source = entries;
        flag = showOnlyMarker;
        items = dayData;
        callback = sleepFragment;
    }

    public ChartUpdateTask3(boolean flag, ResultValue callback, final CollectorConfig migrationStrategy, final DatabaseHelper2 resultValue, DeleteTransactionList deleteTransactionList, final ResultSupplier pragmaManager, final DatabaseInitCallback databaseInitCallback) {
        mode = 1;
        this.target = callback;
        this.data = migrationStrategy;
        this.source = resultValue;
        this.flag = flag;
        this.items = pragmaManager;
        this.callback = databaseInitCallback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ArrayList<SleepDayData> xData = (ArrayList<SleepDayData>) items;
                CombinedChart combinedChart = (CombinedChart) target;
                // The x axis is padded by the bar width over 1.5 at both ends; with a bar width of
                // 0.9 and 7 entries it spans -0.6 to 6.4.
                combinedChart.getXAxis().setAxisMinimum(-((CombinedData) data).getBarData().getBarWidth() / 1.5f);
                combinedChart.getXAxis().setAxisMaximum(((ArrayList) source).size() - ((CombinedData) data).getBarData().getBarWidth() / 1.5f);
                // Must run before animating or invalidating so the chart redraws from the new data
                // and limits.
                combinedChart.notifyDataSetChanged();
                // A one-second Y animation is used unless the user disabled UI effects, in which
                // case the chart just redraws.
                if (!UserPreferences.getInstance(((SleepFragment) callback).getContext()).isDisableUIEffects()) {
                    combinedChart.animateY(1000);
                } else {
                    combinedChart.invalidate();
                }

                if (flag) {
                    Context context = ((SleepFragment) callback).getContext();
                    // The fragment may have no view or no Context yet, and an empty day list
                    // leaves the panel untouched.
                    if (((SleepFragment) callback).rootView != null && context != null) {
                        if (xData.size() >= 1) {
                            ((SleepFragment) callback).rootView.findViewById(R.id.containerSleepDetails).setVisibility(View.GONE);
                            ((SleepFragment) callback).rootView.findViewById(R.id.containerSleepAverage).setVisibility(View.VISIBLE);
                            // Indexes used below: 0 total, 1 deep, 2 light and 3 awake durations,
                            // with 4 and 5 the average start and end as seconds since midnight.
                            int[] averageSleepTimes = SleepStatsHelper.getInstance().computeAverageSleepTimes(xData);
                            ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewSleepAverage))
                                    .setText(((SleepFragment) callback).getString(R.string.sleep_average) + " "
                                            + xData.get(0).getDateShort(context)
                                            + " - " + xData.get(xData.size() - 1).getDateShort(context));
                            // Any exception here leaves the start time text empty rather than
                            // breaking the panel.
                            try {
                                DateFormat formatter = AppUtils2.getTimeFormat(DateFormat.SHORT, context);
                                Calendar start = Calendar.getInstance();
                                // Splits seconds into hour, minute and second. 83430 gives 23, 10
                                // and 30 and is shown as 23:10, while 83431 gives a second of 31,
                                // which rounds the minute up to 23:11.
                                start.set(Calendar.HOUR_OF_DAY, averageSleepTimes[4] / 3600);
                                start.set(Calendar.MINUTE, (averageSleepTimes[4] - start.get(Calendar.HOUR_OF_DAY) * 3600) / 60);
                                start.set(Calendar.SECOND, averageSleepTimes[4] - start.get(Calendar.HOUR_OF_DAY) * 3600 - start.get(Calendar.MINUTE) * 60);
                                // The short time format drops seconds, so more than 30 seconds
                                // rounds up to the next minute; exactly 30 rounds down.
                                if (start.get(Calendar.SECOND) > 30) {
                                    start.set(Calendar.SECOND, 0);
                                    start.add(Calendar.MINUTE, 1);
                                }
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewDateTimeStart)).setText(formatter.format(start.getTime()));
                            } catch (Exception e) {
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewDateTimeStart)).setText("");
                            }
                            // Same conversion and rounding for the average end time at index 5,
                            // with its own fallback to empty text.
                            try {
                                DateFormat formatter = AppUtils2.getTimeFormat(DateFormat.SHORT, context);
                                Calendar end = Calendar.getInstance();
                                end.set(Calendar.HOUR_OF_DAY, averageSleepTimes[5] / 3600);
                                end.set(Calendar.MINUTE, (averageSleepTimes[5] - end.get(Calendar.HOUR_OF_DAY) * 3600) / 60);
                                end.set(Calendar.SECOND, averageSleepTimes[5] - end.get(Calendar.HOUR_OF_DAY) * 3600 - end.get(Calendar.MINUTE) * 60);
                                if (end.get(Calendar.SECOND) > 30) {
                                    end.set(Calendar.SECOND, 0);
                                    end.add(Calendar.MINUTE, 1);
                                }
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewDateTimeEnd)).setText(formatter.format(end.getTime()));
                            } catch (Exception e) {
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewDateTimeEnd)).setText("");
                            }
                            // When the device mode equals modeFor(36), the four duration fields
                            // show the pro_only text instead of values.
                            if (DeviceTypeHelper.getInstance().getMode(context) == DeviceTypeHelper.modeFor(36)) {
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewDeepMinutes)).setText(((SleepFragment) callback).getString(R.string.pro_only));
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewLightMinutes)).setText(((SleepFragment) callback).getString(R.string.pro_only));
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewTotalMinutes)).setText(((SleepFragment) callback).getString(R.string.pro_only));
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewSleepAwake)).setText(((SleepFragment) callback).getString(R.string.pro_only));
                            } else {
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewDeepMinutes))
                                        .setText(String.valueOf(UiFormatter.formatDurationShort(averageSleepTimes[1], context)));
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewLightMinutes))
                                        .setText(String.valueOf(UiFormatter.formatDurationShort(averageSleepTimes[2], context)));
                                ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewTotalMinutes))
                                        .setText(String.valueOf(UiFormatter.formatDurationShort(averageSleepTimes[0], context)));
                                // The awake row, both title and value, is hidden when the average
                                // awake time is zero or less.
                                if (averageSleepTimes[3] > 0) {
                                    ((SleepFragment) callback).rootView.findViewById(R.id.textViewSleepAwakeTitle).setVisibility(View.VISIBLE);
                                    ((TextView) ((SleepFragment) callback).rootView.findViewById(R.id.textViewSleepAwake))
                                            .setText(String.valueOf(UiFormatter.formatDurationShort(averageSleepTimes[3], context)));
                                } else {
                                    ((SleepFragment) callback).rootView.findViewById(R.id.textViewSleepAwakeTitle).setVisibility(View.GONE);
                                    ((SleepFragment) callback).rootView.findViewById((R.id.textViewSleepAwake)).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    // Without the flag, the fragment's own sleepData wins; otherwise an entry
                    // taken from the end of the day list is shown, and an empty list shows
                    // nothing.
                    if (((SleepFragment) callback).sleepData != null) {
                        ((SleepFragment) callback).showSleepData(((SleepFragment) callback).sleepData);
                    } else if (((ArrayList<SleepDayData>) items).size() > 0) {
                        ((SleepFragment) callback).showSleepData((SleepDayData) TextHelpers.getFromEnd(1, ((ArrayList<SleepDayData>) items)));
                    }
                }
                // Returns here so the chart branch never falls into the database branch.
                return;
            }
            default: {
                try {
                    // Inserting every class known to ModelStore bypasses the version check and
                    // both suppliers.
                    if (flag) {
                        ModelStore m = ModelStore.instance;
                        m.insertEach(new ArrayList<>(m.classInfoMap.keySet()), (ResultValue) target);
                    } else {
                        boolean versionMatches = false;
                        // A forced config leaves versionMatches false and so always goes to the
                        // transaction manager.
                        if (!((CollectorConfig) data).isForced()) {
                            long expectedVersion = ((CollectorConfig) data).getVersion();
                            ((DatabaseHelper2) source).getReadableDatabase().getVersion();
                            // Compares the helper's version field, read after the database is
                            // opened, with the config version.
                            versionMatches = ((DatabaseHelper2) source).version == expectedVersion;
                        }
                        // A match hands the ResultValue to the given supplier; any mismatch uses
                        // ModelStore's transactionManager.
                        if (versionMatches) {
                            ((ResultSupplier) items).supply((ResultValue) target);
                        } else {
                            ModelStore.instance.transactionManager.supply((ResultValue) target);
                        }
                    }

                    // The init callback is optional and runs only when the work above threw
                    // nothing, because an exception jumps to the catch, which just prints it.
                    if (callback != null) {
                        ((DatabaseInitCallback) callback).initDatabase();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
