/*
 * Runs one of several deferred actions, chosen by kind, after casting its three Object fields to
 * the types that action needs. A kind paired with the wrong objects fails with ClassCastException.
 * Kind 0 checks a Bluetooth device, kind 1 fills the blood-pressure and glucose cards, and kind 2
 * passes a config value to a consumer. Kind 3 starts a font load, kind 4 fills the menstrual
 * calendar and statistics, and kinds 5 and 6 finish an icon download. Kind 7 completes a work
 * item, kind 8 hands a session to SessionManager, and kind 9, kind 10 and the default send gauge,
 * trace and network metrics.
 */
package unnamed;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.material.color.MaterialColors;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

public final class ViewUpdateRunnable implements Runnable {

    // Selects which of the deferred actions run() performs.
    public final int kind;

    /**
     * Each of the three values means something different per kind; for kind 9 they are a
     * TransportManager, a GaugeMetric and an ApplicationProcessState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewUpdateRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Finishes one work item: it waits for the deferred result, drops the processor's entry for
     * the worker and tells every registered listener the work's id and outcome.
     */
    private final void completeWork() {
        WorkProcessor workProcessor = (WorkProcessor) this.first;
        DeferredResult deferredResult = (DeferredResult) this.second;
        FutureWorker futureWorker = (FutureWorker) this.third;
        int state = WorkProcessor.STATE_IDLE;
        // The outcome stays true when get() is interrupted or the computation fails, so those
        // cases are reported to listeners as true.
        boolean outcome = true;
        try {
            outcome = (Boolean) deferredResult.get();
        } catch (InterruptedException interrupted) {
        } catch (ExecutionException failed) {
        }
        // The lookup, removal and notification all run under the processor's lock, so no other
        // code holding that lock sees the work map change partway.
        synchronized (workProcessor.lock) {
            CacheKey5 result = DbExecutor.idOf(futureWorker.workSpec);
            String workId = result.value;
            // Removes the entry only if it still maps to this same worker, so a different worker
            // now stored under the id is left in place.
            if (workProcessor.getWork(workId) == futureWorker) {
                workProcessor.removeWork(workId);
            }
            WorkManagerInstance workManagerInstance = WorkManagerInstance.getInstance();
            int state2 = WorkProcessor.STATE_IDLE;
            workManagerInstance.getClass();
            // Listeners are called in list order while the lock is still held.
            Iterator it = ((ArrayList) workProcessor.listeners).iterator();
            while (it.hasNext()) {
                ((ExecutionListener) it.next()).onExecuted(result, outcome);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                no.nordicsemi.android.ble.g manager = (no.nordicsemi.android.ble.g) this.first;
                BluetoothDeviceFilter filter = (BluetoothDeviceFilter) this.second;
                BluetoothDevice device = (BluetoothDevice) this.third;
                // Only a device the filter accepts clears the manager's flag and calls g0(true);
                // any other device leaves the manager untouched.
                if (filter.matches(device)) {
                    manager.s = false;
                    manager.g0(true);
                    break;
                }
                break;
            case 1:
                HealthViewHolder holder = (HealthViewHolder) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                int viewType = HealthViewHolder.VIEW_TYPE;
                Context context = holder.getContext();
                // Without a context nothing is bound, and refresh() is not called either.
                if (context != null) {
                    // An empty list shows "-", the no-data text and a cleared chart instead of the
                    // latest reading.
                    if (list.isEmpty()) {
                        ((TextView) holder.itemView.findViewById(R.id.textPressureValue)).setText("-");
                        ((TextView) holder.itemView.findViewById(R.id.textPressureDetail)).setText(R.string.no_data_found);
                        ((LineChart) holder.itemView.findViewById(R.id.chartPressure)).clear();
                    } else {
                        // Element 0 is taken as the newest reading for the headline value and its
                        // date.
                        PressureRecord pressureRecord = (PressureRecord) list.get(0);
                        ((TextView) holder.itemView.findViewById(R.id.textPressureValue)).setText(pressureRecord.systolic + "/" + pressureRecord.diastolic + " " + context.getString(R.string.blood_pressure_unit));
                        ((TextView) holder.itemView.findViewById(R.id.textPressureDetail)).setText(UiFormatter.formatDateTimeCombined(context, pressureRecord.dateTime));
                        Context context2 = holder.getContext();
                        if (context2 != null) {
                            ArrayList arrayList = new ArrayList();
                            ArrayList arrayList2 = new ArrayList();
                            // Walks the list from its end so the last element gets x = 0. With
                            // three records, index 2 maps to x 0, index 1 to x 1 and index 0 to x
                            // 2, so the first element is plotted on the right.
                            for (int size = list.size() - 1; size >= 0; size--) {
                                arrayList.add(new Entry((list.size() - 1) - size, ((PressureRecord) list.get(size)).diastolic));
                                arrayList2.add(new Entry((list.size() - 1) - size, ((PressureRecord) list.get(size)).systolic));
                            }
                            ArrayList arrayList3 = new ArrayList();
                            // Two series share the chart: diastolic in the steps colour and
                            // systolic in the heart colour.
                            arrayList3.add(HealthViewHolder.createDataSet(ContextCompat.getColor(context2, R.color.steps), arrayList));
                            arrayList3.add(HealthViewHolder.createDataSet(ContextCompat.getColor(context2, R.color.heart), arrayList2));
                            LineChart lineChart = (LineChart) holder.itemView.findViewById(R.id.chartPressure);
                            lineChart.setData(new LineData(arrayList3));
                            lineChart.invalidate();
                        }
                    }
                    if (list2.isEmpty()) {
                        ((TextView) holder.itemView.findViewById(R.id.textGlucoseValue)).setText("-");
                        ((TextView) holder.itemView.findViewById(R.id.textGlucoseDetail)).setText(R.string.no_data_found);
                        ((LineChart) holder.itemView.findViewById(R.id.chartGlucose)).clear();
                    } else {
                        // The list is LatestBloodGlucoseQuery's rows, newest first.
                        BloodGlucoseRecord glucoseRecord = (BloodGlucoseRecord) list2.get(0);
                        ((TextView) holder.itemView.findViewById(R.id.textGlucoseValue)).setText(ArrayUtils.format(glucoseRecord.getGlucoseValue(), glucoseRecord.displayUnit) + " " + context.getString(glucoseRecord.displayUnit == 2 ? R.string.blood_glucose_unit_mmol : R.string.blood_glucose_unit_mg));
                        ((TextView) holder.itemView.findViewById(R.id.textGlucoseDetail)).setText(TrendFormatter.format(glucoseRecord.mealRelation, context) + " · " + UiFormatter.formatDateTimeCombined(context, glucoseRecord.dateTime));
                        // The unit of the newest record is applied to every plotted point,
                        // including older records.
                        int unit = glucoseRecord.displayUnit;
                        Context context3 = holder.getContext();
                        if (context3 != null) {
                            ArrayList arrayList4 = new ArrayList();
                            for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
                                double weight = ((BloodGlucoseRecord) list2.get(size2)).valueMgDl;
                                // Unit 2 plots mmol/L by dividing the stored mg/dL by 18.0182, so
                                // 90 mg/dL is drawn as about 4.995; other units plot the raw
                                // mg/dL.
                                if (unit == 2) {
                                    weight /= 18.0182d;
                                }
                                arrayList4.add(new Entry((list2.size() - 1) - size2, (float) weight));
                            }
                            ArrayList arrayList5 = new ArrayList();
                            arrayList5.add(HealthViewHolder.createDataSet(ContextCompat.getColor(context3, R.color.weightBg), arrayList4));
                            LineChart lineChart2 = (LineChart) holder.itemView.findViewById(R.id.chartGlucose);
                            lineChart2.setData(new LineData(arrayList5));
                            lineChart2.invalidate();
                        }
                    }
                    // Runs once after both cards are bound.
                    holder.refresh();
                    break;
                }
                break;
            case 2:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String str = (String) this.second;
                ConfigContainer container = (ConfigContainer) this.third;
                Pattern pattern = ConfigGetParameterHandler.e;
                // The key and container are passed straight to the consumer on whichever thread
                // runs this.
                biConsumer.accept(str, container);
                break;
            case 3:
                ChartController controller = (ChartController) this.first;
                ResponseCallback internalSubscriber = (ResponseCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // A missing font loader throws into the catch below, so the subscriber is told
                    // of the failure and the executor is shut down.
                    FontLoader config = CommonUtils.getFontLoader(controller.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestWorker worker = (FontRequestWorker) config.loader;
                    synchronized (worker.lock) {
                        // The executor is stored under the worker's lock before the load is
                        // started with onResult.
                        worker.executor = executor;
                    }
                    config.loader.onResult(new ExecutorLoaderCallback(internalSubscriber, executor));
                    break;
                } catch (Throwable th) {
                    // Any Throwable, including one thrown by onResult, is reported to the
                    // subscriber, and the executor is shut down; on success the executor stays
                    // running.
                    internalSubscriber.onFailure(th);
                    executor.shutdown();
                    break;
                }
            case 4:
                MenstrualCycleActivity activity = (MenstrualCycleActivity) this.first;
                YearMonth yearMonth = (YearMonth) this.second;
                CycleChartData data = (CycleChartData) this.third;
                int initFlag = MenstrualCycleActivity.defaultState;
                CalendarAdapter calendarAdapter = activity.calendarAdapter;
                // Results are dropped when the activity is finishing or destroyed, or when the
                // month they were loaded for is no longer displayed.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.displayedMonth.equals(yearMonth)) {
                    ArrayList days = (ArrayList) data.primary;
                    CycleDay selectedDay = (CycleDay) data.secondary;
                    ArrayList items = calendarAdapter.items;
                    // The adapter's item list is replaced in place, and the adapter is notified
                    // again after the selected date is copied from the activity.
                    items.clear();
                    items.addAll(days);
                    calendarAdapter.notifyDataSetChanged();
                    calendarAdapter.selectedDate = activity.selectedDate;
                    calendarAdapter.notifyDataSetChanged();
                    activity.updateTodayHeader(selectedDay);
                    activity.bindDayState(selectedDay);
                    activity.updateActionButtons(selectedDay);
                    CycleStats cycleStats = (CycleStats) data.tertiary;
                    TextView textView = activity.averageCycleValue;
                    int cycleLength = cycleStats.averageCycleLength;
                    List completedCycles = (ArrayList) cycleStats.completedCycles;
                    textView.setText(FileNameResolver.formatString(activity, R.string.menstrual_days_value, R.string.local_menstrual_days_value, Integer.valueOf(cycleLength)));
                    activity.averagePeriodValue.setText(FileNameResolver.formatString(activity, R.string.menstrual_days_value, R.string.local_menstrual_days_value, Integer.valueOf(cycleStats.averagePeriodLength)));
                    activity.variationValue.setText(cycleStats.cycleVariation != null ? FileNameResolver.formatString(activity, R.string.menstrual_stats_variation_value, R.string.local_menstrual_stats_variation_value, cycleStats.cycleVariation) : activity.getString(R.string.menstrual_stats_not_enough_data));
                    activity.lastPeriodValue.setText(cycleStats.lastPeriodLength != null ? FileNameResolver.formatString(activity, R.string.menstrual_days_value, R.string.local_menstrual_days_value, cycleStats.lastPeriodLength) : activity.getString(R.string.menstrual_stats_not_logged));
                    int cycleCount = cycleStats.cycleCount;
                    TextView textView2 = activity.statsSummary;
                    // A count of two or more shows the ready summary with that count; zero or one
                    // shows the empty summary.
                    if (cycleCount >= 2) {
                        textView2.setText(FileNameResolver.formatString(activity, R.string.menstrual_stats_summary_ready, R.string.local_menstrual_stats_summary_ready, Integer.valueOf(cycleCount)));
                    } else {
                        textView2.setText(activity.getString(R.string.menstrual_stats_summary_empty));
                    }
                    // The history list is rebuilt from scratch on every load, so old cards never
                    // remain beside new ones.
                    activity.historyLayout.removeAllViews();
                    if (completedCycles.isEmpty()) {
                        // Visibility 0 is VISIBLE and 8 is GONE.
                        activity.historyEmptyLabel.setVisibility(0);
                    } else {
                        activity.historyEmptyLabel.setVisibility(8);
                        // Cards are added from the last completed cycle back to the first, so the
                        // list's last element appears at the top.
                        for (int index = completedCycles.size() - 1; index >= 0; index--) {
                            ViewGroup historyContainer = activity.historyLayout;
                            CycleEntry cycle = (CycleEntry) completedCycles.get(index);
                            // Every card except the one for index 0, which is added last and sits
                            // at the bottom, gets an 8 dp bottom margin.
                            boolean needsMargin = index != 0;
                            LinearLayout linearLayout = new LinearLayout(activity);
                            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; orientation 1 is
                            // vertical, and the inner row's 0 is horizontal.
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                            linearLayout.setOrientation(1);
                            linearLayout.setBackgroundResource(R.drawable.mini_toggle_bg);
                            int paddingHorizontal = activity.dpToPx(14);
                            int paddingVertical = activity.dpToPx(12);
                            linearLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                            if (needsMargin) {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                                marginLayoutParams.bottomMargin = activity.dpToPx(8);
                                linearLayout.setLayoutParams(marginLayoutParams);
                            }
                            LinearLayout linearLayout2 = new LinearLayout(activity);
                            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                            linearLayout2.setOrientation(0);
                            TextView textView3 = new TextView(activity);
                            // Zero width with weight 1 lets the date take the remaining row width,
                            // which pushes the cycle-length label to the right edge.
                            textView3.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                            textView3.setTextAppearance(R.style.TextAppearance_Material3_TitleSmall);
                            LocalDate localDate = cycle.startDate;
                            // The date is formatted with the device's default locale, so month
                            // names follow the system language.
                            textView3.setText(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()).format(localDate));
                            TextView textView4 = new TextView(activity);
                            textView4.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                            textView4.setTextAppearance(R.style.TextAppearance_Material3_LabelLarge);
                            textView4.setText(FileNameResolver.formatString(activity, R.string.menstrual_stats_cycle_row_value, R.string.local_menstrual_stats_cycle_row_value, Integer.valueOf(cycle.cycleLength)));
                            TextView textView5 = new TextView(activity);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                            layoutParams.topMargin = activity.dpToPx(4);
                            textView5.setLayoutParams(layoutParams);
                            textView5.setTextAppearance(R.style.TextAppearance_Material3_BodySmall);
                            textView5.setTextColor(MaterialColors.getColor(textView5, R.attr.colorOnSurfaceVariant));
                            // A null period length shows the missing-period text instead of a day
                            // count.
                            Integer num = cycle.periodLength;
                            textView5.setText(num != null ? FileNameResolver.formatString(activity, R.string.menstrual_stats_period_row_value, R.string.local_menstrual_stats_period_row_value, num) : activity.getString(R.string.menstrual_stats_period_row_missing));
                            linearLayout2.addView(textView3);
                            linearLayout2.addView(textView4);
                            linearLayout.addView(linearLayout2);
                            linearLayout.addView(textView5);
                            historyContainer.addView(linearLayout);
                        }
                        break;
                    }
                }
                break;
            case 5:
                DownloadContext downloadContext = (DownloadContext) this.first;
                ProgressDialog progressDialog = (ProgressDialog) this.second;
                String str2 = (String) this.third;
                NotificationIconsBuilderActivity notificationIconsBuilderActivity = downloadContext.activity;
                // Nothing is shown when the activity is finishing or destroyed, and the progress
                // dialog is then left as it is.
                if (!notificationIconsBuilderActivity.isFinishing() && !notificationIconsBuilderActivity.isDestroyed()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Duration 1 is Toast.LENGTH_LONG. The string is then opened as a URI with a
                    // VIEW intent so the file can be fetched another way.
                    Toast.makeText(notificationIconsBuilderActivity, "Unable to download file, please download manually", 1).show();
                    Uri parse = Uri.parse(str2);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    try {
                        notificationIconsBuilderActivity.startActivity(intent);
                        break;
                    } catch (Exception e2) {
                        // When starting the VIEW intent throws, for example because no app can
                        // open the URI, the stack trace is printed and the same toast is shown a
                        // second time.
                        e2.printStackTrace();
                        Toast.makeText(notificationIconsBuilderActivity, "Unable to download file, please download manually", 1).show();
                        break;
                    }
                }
                break;
            case 6:
                DownloadContext downloadContext2 = (DownloadContext) this.first;
                ProgressDialog progressDialog2 = (ProgressDialog) this.second;
                File file = (File) this.third;
                NotificationIconsBuilderActivity notificationIconsBuilderActivity2 = downloadContext2.activity;
                if (!notificationIconsBuilderActivity2.isFinishing() && !notificationIconsBuilderActivity2.isDestroyed()) {
                    if (progressDialog2.isShowing()) {
                        progressDialog2.dismiss();
                    }
                    Context applicationContext = notificationIconsBuilderActivity2.getApplicationContext();
                    // The content URI is built from the application context and is handed, with
                    // the activity, to a background thread instead of being used on this thread.
                    Uri uri = GenericFileProvider.getUriForFile(applicationContext, file);
                    int defaultValue = NotificationIconsBuilderActivity.defaultValue;
                    new Thread(new BackgroundTask2(16, notificationIconsBuilderActivity2, uri)).start();
                    break;
                }
                break;
            case 7:
                completeWork();
                break;
            case 8:
                // Passes the manager, context and session to SessionManager.b unchanged.
                SessionManager.b((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                break;
            case 9:
                TransportManager transportManager = (TransportManager) this.first;
                GaugeMetric gaugeMetric = (GaugeMetric) this.second;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.third;
                AndroidLogger androidLogger = TransportManager.K;
                // Kind 9, kind 10 and the default differ only in which metric is placed in the new
                // PerfMetric: gauge, trace or network request. Each is then sent with the process
                // state through the same transport call.
                PerfMetric.Builder builder = PerfMetric.Q();
                builder.t();
                ((PerfMetric) builder.i).S(gaugeMetric);
                transportManager.d(builder, applicationProcessState);
                break;
            case 10:
                TransportManager transportManager2 = (TransportManager) this.first;
                TraceMetric traceMetric = (TraceMetric) this.second;
                ApplicationProcessState applicationProcessState2 = (ApplicationProcessState) this.third;
                AndroidLogger androidLogger2 = TransportManager.K;
                PerfMetric.Builder builder2 = PerfMetric.Q();
                builder2.t();
                ((PerfMetric) builder2.i).U(traceMetric);
                transportManager2.d(builder2, applicationProcessState2);
                break;
            default:
                TransportManager transportManager3 = (TransportManager) this.first;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.second;
                ApplicationProcessState applicationProcessState3 = (ApplicationProcessState) this.third;
                AndroidLogger androidLogger3 = TransportManager.K;
                transportManager3.getClass();
                PerfMetric.Builder builder3 = PerfMetric.Q();
                builder3.t();
                ((PerfMetric) builder3.i).T(networkRequestMetric);
                transportManager3.d(builder3, applicationProcessState3);
                break;
        }
    }
}
