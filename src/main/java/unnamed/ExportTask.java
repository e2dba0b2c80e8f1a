/*
 * For each kind, asks the matching report class for a file over start to end, passing the
 * application context. Kinds 1 and 2 first collect typed records and sort them by dateTime, and
 * they stop with a no-data toast when none are found. A thrown error or a null file ends in a
 * "failed" toast. A file is handed to MultiTaskRunnable4 with mode 21, and every UI step is posted
 * through a Handler on the activity's main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a PDF report for a time range off the main thread and then offers it for sharing. The
 * kind picks the report: 0 activity, 1 blood glucose, 2 blood pressure, 3 heart rate, 4 sleep, 5 blood oxygen.
 * Missing data or a failed file is reported with a toast.
 */
public final class ExportTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final long start;
    public final long end;

    public ExportTask(Activity activity, long start, long end, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.start = start;
        this.end = end;
    }

    /**
     * Same as the other constructor; only the argument order differs.
     */
    public ExportTask(long start, long end, Activity activity, int kind) {
        this(activity, start, end, kind);
    }

    @Override
    public final void run() {
        File file;
        try {
            switch (kind) {
                case 0:
                    file = ActivityReportPdf.createReportFile(activity.getApplicationContext(), ActivityReportPdf.buildDailySeries(start, end, activity.getApplicationContext()));
                    break;
                case 1: {
                    List found = new TrendFormatter().queryRecords(start, end);
                    ArrayList<BloodGlucoseRecord> glucoseRecords = new ArrayList<>();
                    // A null result is treated like an empty one, so it ends in the no-data toast.
                    // Each element must be a BloodGlucoseRecord, or the cast throws and the catch
                    // below turns it into the failed toast.
                    if (found != null) {
                        for (Object record : found) {
                            glucoseRecords.add((BloodGlucoseRecord) record);
                        }
                    }
                    if (glucoseRecords.isEmpty()) {
                        showMessage(activity.getString(R.string.no_data_found));
                        return;
                    }
                    // Sorted ascending by dateTime: times 300, 100, 200 become 100, 200, 300
                    // before the report is built. Long.compare avoids the overflow that
                    // subtracting longs could cause.
                    Collections.sort(glucoseRecords, (first, second) -> Long.compare(first.dateTime, second.dateTime));
                    file = BloodGlucoseReport.buildReport(activity.getApplicationContext(), glucoseRecords, start, end);
                    break;
                }
                case 2: {
                    List found = new BloodPressureReportType().queryRecords(start, end);
                    ArrayList<PressureRecord> records = new ArrayList<>();
                    if (found != null) {
                        for (Object record : found) {
                            records.add((PressureRecord) record);
                        }
                    }
                    if (records.isEmpty()) {
                        showMessage(activity.getString(R.string.no_data_found));
                        return;
                    }
                    Collections.sort(records, (first, second) -> Long.compare(first.dateTime, second.dateTime));
                    file = BloodPressureReport.generateReport(activity.getApplicationContext(), records, start, end);
                    break;
                }
                case 3:
                    file = HeartReportPdf.createReport(activity.getApplicationContext(), HeartReportPdf.buildDailySamples(start, end, activity.getApplicationContext()));
                    break;
                case 4:
                    file = SleepReportExporter.createSleepReportPdf(activity.getApplicationContext(), SleepReportExporter.buildSleepDays(start, end, activity.getApplicationContext()));
                    break;
                // Kind 5 and any other unlisted value both produce the blood oxygen report.
                default:
                    file = BloodOxygenReport.createReportFile(activity.getApplicationContext(), BloodOxygenReport.loadDailyRecords(start, end, activity.getApplicationContext()));
                    break;
            }
        } catch (Throwable t) {
            file = null;
        }
        if (file == null) {
            showMessage(activity.getString(R.string.failed));
            return;
        }
        // The activity must be a FragmentActivity. This cast sits outside the try, so another
        // activity type throws here instead of showing a toast.
        new Handler(activity.getMainLooper()).post(new MultiTaskRunnable4((FragmentActivity) activity, file, false, 21));
    }

    private void showMessage(String message) {
        // The toast is posted to the main looper because run is executing on a worker thread.
        new Handler(activity.getMainLooper()).post(new ActivityPoster(activity, message, 0));
    }
}
