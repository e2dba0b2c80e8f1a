/*
 * Supplies blood pressure data to the PdfReportSource report code: a fixed type 9, one series,
 * colors and localized labels, with systolic as the primary value and diastolic as the secondary.
 * Records come from a ranged query run through DbExecutor. Every per-record method casts the
 * HealthRecord it receives to PressureRecord, so those calls throw ClassCastException for any
 * other record type. computeSummary folds a record list into a ReportSummary of count, averages
 * and min/max, which describeSummary and getAverageText then turn into text. exportPdf shows a
 * toast and leaves the export itself to a background thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;

import java.util.Iterator;
import java.util.List;

public class BloodPressureReportType extends PdfReportSource {
    /**
     * Maps a record's context code 1 to 5 to a localized label. Any other code, 0 included, gives
     * an empty string, which getDetailText treats as no label.
     */
    public static String getHeartStateLabel(int i, Context context) {
        switch (i) {
            case 1:
                return context.getString(R.string.heart_zone6_title);
            case 2:
                return context.getString(R.string.health_after_exercise);
            case 3:
                return context.getString(R.string.settings_miband_stress);
            case 4:
                return context.getString(R.string.health_unwell);
            case 5:
                return context.getString(R.string.settings_miband2_display_other);
            default:
                return "";
        }
    }

    @Override
    public final int getType() {
        return 9;
    }

    @Override
    public final int getSeriesCount() {
        return 1;
    }

    @Override
    public final int getLineColor(Context context) {
        return ContextCompat.getColor(context, R.color.heart);
    }

    @Override
    public final int getBackgroundColor(Context context) {
        return ContextCompat.getColor(context, R.color.weightBg);
    }

    @Override
    public final String getPrimaryLabel(Context context) {
        return context.getString(R.string.health_systolic);
    }

    @Override
    public final String getSecondaryLabel(Context context) {
        return context.getString(R.string.health_diastolic);
    }

    @Override
    public final String getUnitLabel(Context context) {
        return context.getString(R.string.heart_bpm);
    }

    @Override
    public final List queryRecords(long j, long j2) {
        // Runs a HealthRangeQuery over j to j2 with argument 1 on the record DAO's config through
        // DbExecutor and casts the result to List. The other methods treat each element as a
        // PressureRecord.
        return (List) DbExecutor.execute(NotifyDb.getInstance().getRecordDao().config, true, false, new HealthRangeQuery(j, j2, 1));
    }

    @Override
    public final long getTimestamp(HealthRecord healthRecord) {
        return ((PressureRecord) healthRecord).dateTime;
    }

    @Override
    public final long getRecordKey(HealthRecord healthRecord) {
        return ((PressureRecord) healthRecord).id;
    }

    @Override
    public final float getPrimary(HealthRecord healthRecord) {
        return ((PressureRecord) healthRecord).systolic;
    }

    @Override
    public final float getSecondary(HealthRecord healthRecord) {
        return ((PressureRecord) healthRecord).diastolic;
    }

    @Override
    public final float getHeartRate(HealthRecord healthRecord) {
        return ((PressureRecord) healthRecord).heartRate;
    }

    /**
     * Example: heart rate 72 with context 2 gives "72 <bpm> · <after exercise label>". Heart rate
     * 72 with context 0 gives "72 <bpm>". Heart rate 0 gives only the state label, which may be
     * empty.
     */
    @Override
    public final String getDetailText(Context context, HealthRecord healthRecord) {
        String heartRateText;
        PressureRecord pressureRecord = (PressureRecord) healthRecord;
        String str = "";
        // A heart rate of zero or below counts as not measured.
        if (pressureRecord.heartRate > 0) {
            heartRateText = pressureRecord.heartRate + " " + context.getString(R.string.heart_bpm);
        } else {
            heartRateText = "";
        }
        String heartStateLabel = getHeartStateLabel(pressureRecord.context, context);
        // With no heart rate the separator is dropped and the label is returned alone.
        if (heartRateText.isEmpty()) {
            return heartStateLabel;
        }
        if (!heartStateLabel.isEmpty()) {
            str = " · ".concat(heartStateLabel);
        }
        return heartRateText.concat(str);
    }

    @Override
    public final ReportSummary computeSummary(long j, List list) {
        // CounterRecord serves as a scratch accumulator. offset and flags hold the minimum
        // systolic and diastolic and start at Integer.MAX_VALUE, so the first Math.min takes the
        // first reading. size and level hold the maxima and only grow through Math.max.
        CounterRecord counterRecord = new CounterRecord(j);
        counterRecord.offset = Integer.MAX_VALUE;
        counterRecord.flags = Integer.MAX_VALUE;
        int i = 0;
        int i2 = 0;
        if (list != null) {
            Iterator it = list.iterator();
            int i3 = 0;
            while (it.hasNext()) {
                PressureRecord pressureRecord = (PressureRecord) it.next();
                if (pressureRecord != null) {
                    int i4 = pressureRecord.systolic;
                    // Only readings with both systolic and diastolic above zero are counted. Null
                    // records and partial readings affect neither the sums nor the min/max.
                    if (i4 > 0) {
                        int i5 = pressureRecord.diastolic;
                        if (i5 > 0) {
                            i3 += i4;
                            i2 += i5;
                            counterRecord.offset = Math.min(counterRecord.offset, i4);
                            counterRecord.size = Math.max(counterRecord.size, pressureRecord.systolic);
                            counterRecord.flags = Math.min(counterRecord.flags, pressureRecord.diastolic);
                            counterRecord.level = Math.max(counterRecord.level, pressureRecord.diastolic);
                            counterRecord.index++;
                        }
                    }
                }
            }
            // The systolic sum is copied out only here, so it stays 0 when the list is null.
            i = i3;
        }
        int i6 = counterRecord.index;
        // With no valid readings the minima are reset from MAX_VALUE to 0, so the summary never
        // reports MAX_VALUE. The averages are left as constructed and the count stays 0, which
        // avoids dividing by zero.
        if (i6 == 0) {
            counterRecord.offset = 0;
            counterRecord.flags = 0;
        } else {
            // Example: readings 120/80 and 130/90 give count 2, averages 125.0 and 85.0, systolic
            // range 120 to 130 and diastolic range 80 to 90.
            double d = i6;
            counterRecord.ratio = (((double) i) * 1.0d) / d;
            counterRecord.scale = (((double) i2) * 1.0d) / d;
        }
        // Copies the scratch fields into the summary: index becomes the count, ratio and scale
        // become the averages, offset and size the systolic min/max, flags and level the diastolic
        // min/max.
        ReportSummary reportSummary = new ReportSummary(j);
        reportSummary.count = counterRecord.index;
        reportSummary.averagePrimary = counterRecord.ratio;
        reportSummary.averageSecondary = counterRecord.scale;
        reportSummary.minPrimary = counterRecord.offset;
        reportSummary.maxPrimary = counterRecord.size;
        reportSummary.minSecondary = counterRecord.flags;
        reportSummary.maxSecondary = counterRecord.level;
        return reportSummary;
    }

    @Override
    public final String describeSummary(Context context, ReportSummary reportSummary) {
        // Min and max values are rounded to whole numbers. With the summary above the text reads
        // "<measurements label>: 2 · 120–130/80–90".
        long round = Math.round(reportSummary.minPrimary);
        long round2 = Math.round(reportSummary.maxPrimary);
        long round3 = Math.round(reportSummary.minSecondary);
        long round4 = Math.round(reportSummary.maxSecondary);
        StringBuilder sb = new StringBuilder();
        ColorMath.appendString(context, R.string.spo2_report_pdf_col_measurements, sb, ": ");
        sb.append(reportSummary.count);
        sb.append(" · ");
        sb.append(round);
        sb.append("–");
        sb.append(round2);
        sb.append("/");
        sb.append(round3);
        sb.append("–");
        sb.append(round4);
        return sb.toString();
    }

    @Override
    public final void exportPdf(Activity activity, long j, long j2) {
        int i = BloodPressureReport.COLOR_PRIMARY;
        // Duration 0 is Toast.LENGTH_SHORT. The PDF is built on a new thread so the calling thread
        // is not blocked while it is produced.
        Toast.makeText(activity, activity.getString(R.string.report_pdf_generating), 0).show();
        new Thread(new ExportTask(j, j2, activity, 2)).start();
    }

    @Override
    public final String getBloodPressureText(Context context, HealthRecord healthRecord) {
        PressureRecord pressureRecord = (PressureRecord) healthRecord;
        // Produces "systolic/diastolic unit", for example "120/80 " followed by the localized
        // unit.
        StringBuilder sb = new StringBuilder(pressureRecord.systolic + "/" + pressureRecord.diastolic);
        sb.append(" ");
        sb.append(context.getString(R.string.blood_pressure_unit));
        return sb.toString();
    }

    @Override
    public final String getAverageText(Context context, ReportSummary reportSummary) {
        // Rounds both averages before formatting. For example 125.4 and 84.6 become "125/85 ", and
        // ColorMath.appendStringAndBuild then adds the blood pressure unit.
        return ColorMath.appendStringAndBuild(context, R.string.blood_pressure_unit, new StringBuilder().append(Math.round(reportSummary.averagePrimary)).append("/").append(Math.round(reportSummary.averageSecondary)).append(" "));
    }

    @Override
    public final int getStepsColor(Context context) {
        return ContextCompat.getColor(context, R.color.steps);
    }
}
