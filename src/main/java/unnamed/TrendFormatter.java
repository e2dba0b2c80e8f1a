/*
 * Answers the PdfReportSource calls for glucose readings: values, labels, colours, a summary and a
 * PDF export. queryRecords is the only method that changes state: it sets displayUnit from the
 * loaded readings. Every value, unit-label and text method converts and formats by that unit, so
 * each of them gives mg/dL figures until a query that returns readings has run. Readings are kept
 * in mg/dL and converted on each read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.util.List;

/**
 * The blood glucose statistics: the hand-entered glucose readings (BloodGlucoseRecord) as one
 * series, labelled by their meal timing. Values are shown in the unit of the newest reading
 * loaded (mg/dL unless it was entered in mmol/L).
 */
public class TrendFormatter extends PdfReportSource {
    /**
     * The value 2 means mmol/L and any other value means mg/dL. It starts at 1 and only
     * queryRecords changes it.
     */
    public int displayUnit = 1;

    /**
     * The meal timing of a reading: 1 fasting, 2 before a meal, 3 after a meal, any other value
     * a general reading.
     */
    public static String format(int mealRelation, Context context) {
        // Any value other than 1, 2 or 3, including 0 or a negative one, falls through to the
        // general label.
        switch (mealRelation) {
            case 1:
                return context.getString(R.string.health_fasting);
            case 2:
                return context.getString(R.string.health_before_meal);
            case 3:
                return context.getString(R.string.health_after_meal);
            default:
                return context.getString(R.string.health_meal_general);
        }
    }

    @Override
    public final int getType() {
        return StatisticsHealthActivity.TYPE_BLOOD_GLUCOSE;
    }

    @Override
    public final int getSeriesCount() {
        return 0;
    }

    @Override
    public final int getLineColor(Context context) {
        return BloodGlucoseReport.colorViolet;
    }

    @Override
    public final int getBackgroundColor(Context context) {
        return ContextCompat.getColor(context, R.color.weightBg);
    }

    @Override
    public final String getPrimaryLabel(Context context) {
        return context.getString(R.string.blood_glucose);
    }

    @Override
    public final String getSecondaryLabel(Context context) {
        return context.getString(R.string.blood_glucose);
    }

    @Override
    public final String getUnitLabel(Context context) {
        // This follows displayUnit, so before any query with readings it names mg/dL.
        return context.getString(displayUnit == 2 ? R.string.blood_glucose_unit_mmol : R.string.blood_glucose_unit_mg);
    }

    @Override
    public final List queryRecords(long j, long j2) {
        // Runs a HealthRangeQuery for the range j to j2 through the record DAO's executor and
        // casts the result to a List.
        List records = (List) DbExecutor.execute(NotifyDb.getInstance().getRecordDao().config, true, false, new HealthRangeQuery(j, j2, 0));
        // The unit comes from the last element: if the last reading has unit 2, the display
        // becomes mmol/L. A null or empty result leaves the previous unit in place rather than
        // resetting it.
        if (records != null && !records.isEmpty()) {
            displayUnit = ((BloodGlucoseRecord) records.get(records.size() - 1)).displayUnit == 2 ? 2 : 1;
        }
        return records;
    }

    /**
     * A stored mg/dL value in the unit shown.
     */
    public final double toDisplayUnit(double valueMgDl) {
        // For example, 180 mg/dL shown in mmol/L is 180 / 18.0182 ≈ 9.99, which formatValue prints
        // as "10.0".
        return displayUnit == 2 ? valueMgDl / 18.0182d : valueMgDl;
    }

    public final String formatValue(double value) {
        // mmol/L gets one decimal in the default locale, so some locales print a comma. mg/dL is
        // rounded to a whole number, so 99.5 gives "100".
        return displayUnit == 2 ? String.format(java.util.Locale.getDefault(), "%.1f", value) : String.valueOf(Math.round(value));
    }

    @Override
    public final long getTimestamp(HealthRecord healthRecord) {
        // These casts throw ClassCastException for any record that is not a BloodGlucoseRecord.
        return ((BloodGlucoseRecord) healthRecord).dateTime;
    }

    @Override
    public final long getRecordKey(HealthRecord healthRecord) {
        return ((BloodGlucoseRecord) healthRecord).id;
    }

    @Override
    public final float getPrimary(HealthRecord healthRecord) {
        return (float) toDisplayUnit(((BloodGlucoseRecord) healthRecord).valueMgDl);
    }

    @Override
    public final float getSecondary(HealthRecord healthRecord) {
        return 0;
    }

    @Override
    public final float getHeartRate(HealthRecord healthRecord) {
        return 0;
    }

    @Override
    public final String getDetailText(Context context, HealthRecord healthRecord) {
        return format(((BloodGlucoseRecord) healthRecord).mealRelation, context);
    }

    @Override
    public final ReportSummary computeSummary(long j, List list) {
        ReportSummary reportSummary = new ReportSummary(j);
        double sum = 0;
        // min starts at Double.MAX_VALUE and max at 0. Both are safe only because readings of zero
        // or less are skipped.
        double min = Double.MAX_VALUE;
        double max = 0;
        int count = 0;
        if (list != null) {
            for (Object item : list) {
                BloodGlucoseRecord record = (BloodGlucoseRecord) item;
                // Only readings above zero count.
                if (record != null && record.valueMgDl > 0) {
                    double value = toDisplayUnit(record.valueMgDl);
                    sum += value;
                    min = Math.min(min, value);
                    max = Math.max(max, value);
                    count++;
                }
            }
        }
        reportSummary.count = count;
        // With no positive readings, the average, minimum and maximum stay as the ReportSummary
        // constructor leaves them, and the division by zero is avoided.
        if (count > 0) {
            reportSummary.averagePrimary = sum / count;
            reportSummary.minPrimary = min;
            reportSummary.maxPrimary = max;
        }
        return reportSummary;
    }

    @Override
    public final String describeSummary(Context context, ReportSummary reportSummary) {
        // Builds "label: count · min–max"; for three mg/dL readings from 85 to 140 that is the
        // measurements label followed by ": 3 · 85–140".
        StringBuilder sb = new StringBuilder();
        ColorMath.appendString(context, R.string.spo2_report_pdf_col_measurements, sb, ": ");
        sb.append(reportSummary.count);
        sb.append(" · ");
        sb.append(formatValue(reportSummary.minPrimary));
        sb.append("–");
        sb.append(formatValue(reportSummary.maxPrimary));
        return sb.toString();
    }

    @Override
    public final void exportPdf(Activity activity, long j, long j2) {
        // The export runs on its own thread; the toast tells that it started.
        Toast.makeText(activity, activity.getString(R.string.report_pdf_generating), Toast.LENGTH_SHORT).show();
        // ExportTask with kind 1 does the work on a new plain thread, and this method returns
        // without waiting for it.
        new Thread(new ExportTask(activity, j, j2, 1)).start();
    }

    @Override
    public final String getBloodPressureText(Context context, HealthRecord healthRecord) {
        // Gives the reading's converted value, a space, then the current unit label, for example
        // "10.0" followed by the mmol/L label.
        return formatValue(getPrimary(healthRecord)) + " " + getUnitLabel(context);
    }

    @Override
    public final String getAverageText(Context context, ReportSummary reportSummary) {
        // The average is formatted in the same way as a single reading, so it uses the unit set by
        // the last query.
        return formatValue(reportSummary.averagePrimary) + " " + getUnitLabel(context);
    }

    @Override
    public final int getStepsColor(Context context) {
        return ContextCompat.getColor(context, R.color.steps);
    }
}
