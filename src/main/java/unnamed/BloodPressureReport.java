/*
 * Builds a multi-page PDF blood pressure report from a list of pressure records over a given
 * period and returns the saved file. generateReport makes one pass over the records to sort them
 * into groups (comparable resting, morning, evening, earlier and later half of the period, before
 * and after medication) and to count several conditions. It then summarizes each group with
 * SampleStatistics, along with each context type and each seven-day bucket. From these it draws
 * key figures, a timeline chart, a daily pattern and coverage figures, then a page of statistics,
 * context, treatment, findings, data quality and weekly trend, then a measurement log that spreads
 * over as many pages as it needs. The static helpers draw repeated rows and headers and format
 * numbers, sharing one ChartPaints2 whose text alignment is changed and restored along the way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.mc.amazfit1.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public abstract class BloodPressureReport {
    /**
     * Colours used for chart series, side bars and section titles; COLOR_HEADER and COLOR_PRIMARY
     * hold the same value.
     */
    public static final int COLOR_PRIMARY = Color.parseColor("#155EEF");
    public static final int COLOR_SECONDARY = Color.parseColor("#38A3C7");
    public static final int COLOR_ACCENT = Color.parseColor("#7C3AED");
    public static final int COLOR_HEADER = Color.parseColor("#155EEF");

    /**
     * Timestamps are milliseconds, as fed to Calendar.setTimeInMillis. records must hold at least
     * one element, because the chart reads records.get(0), and should be in ascending time order,
     * because the first and last elements set the ends of the time axis. startTimestamp and
     * endTimestamp set the midpoint split and the weekly buckets, independent of where the records
     * actually fall.
     */
    public static File generateReport(Context context, ArrayList<PressureRecord> records, long startTimestamp, long endTimestamp) {
        ChartPaints2 paints = new ChartPaints2(0);
        PdfReport pdf = new PdfReport(context, paints);
        ArrayList<TypeSummary> typeSummaries = new ArrayList<>();
        ArrayList<WeeklySummary> weekly = new ArrayList<>();
        HashSet<String> devices = new HashSet<>();
        SampleStatistics overall = SampleStatistics.summarize(records);
        ArrayList<PressureRecord> resting = new ArrayList<>(), morning = new ArrayList<>(), evening = new ArrayList<>(), earlier = new ArrayList<>(), recent = new ArrayList<>(), before = new ArrayList<>(), after = new ArrayList<>();
        HashSet<Long> days = new HashSet<>(), morningDays = new HashSet<>(), eveningDays = new HashSet<>();
        int restingCount = 0, seatedCount = 0, upperArmCount = 0, flaggedCount = 0, irregularCount = 0;
        // Midpoint of the requested period, not of the records; a record exactly at the midpoint
        // counts as earlier.
        long middle = startTimestamp + (endTimestamp - startTimestamp) / 2;
        Calendar calendar = Calendar.getInstance();
        for (PressureRecord record : records) {
            // posture not recorded (0) or sitting (1)
            boolean compatibleConditions = record.position == 0 || record.position == 1;
            // The comparable resting set needs context 1 and a compatible posture, while
            // restingCount below counts every context 1 record whatever its posture, so the two
            // figures can differ.
            if (record.context == 1 && compatibleConditions) resting.add(record);
            long day = AppUtils2.startOfDay(record.dateTime);
            days.add(day);
            calendar.setTimeInMillis(record.dateTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Morning is hours 4 through 11 and evening is hours 16 through 23 in the device time
            // zone; readings from 0 to 3 and 12 to 15 join neither group but still count as a
            // recorded day.
            if (hour >= 4 && hour < 12) {
                morning.add(record);
                morningDays.add(day);
            } else if (hour >= 16) {
                evening.add(record);
                eveningDays.add(day);
            }
            if (record.dateTime <= middle) earlier.add(record);
            else recent.add(record);
            if (record.context == 1) restingCount++;
            if (record.position == 1) seatedCount++;
            if (record.measurementSite == 3 || record.measurementSite == 4) upperArmCount++;
            // flaggedCount takes any nonzero irregular value and only decides whether the
            // irregular finding is shown; irregularCount takes only value 2 and is the number
            // printed, so a set flagged only with other values shows "0 / N".
            if (record.irregularHeartbeat != 0) flaggedCount++;
            if (record.irregularHeartbeat == 2) irregularCount++;
            if (record.medicationTiming == 1) before.add(record);
            if (record.medicationTiming == 2) after.add(record);
            // Device names are trimmed before going into the set, so names differing only in
            // surrounding spaces count as one device.
            if (!isBlank(record.deviceName)) devices.add(record.deviceName.trim());
        }
        // When no reading qualifies as comparable resting, all records are summarized instead, and
        // the labels at the side bar and statistics table switch to the all-readings wording to
        // match.
        SampleStatistics restingStats = SampleStatistics.summarize(resting.isEmpty() ? records : resting);
        SampleStatistics morningStats = SampleStatistics.summarize(morning);
        SampleStatistics eveningStats = SampleStatistics.summarize(evening);
        SampleStatistics earlierStats = SampleStatistics.summarize(earlier);
        SampleStatistics recentStats = SampleStatistics.summarize(recent);
        SampleStatistics beforeStats = SampleStatistics.summarize(before);
        SampleStatistics afterStats = SampleStatistics.summarize(after);
        int recordedDays = days.size();
        // retainAll mutates morningDays in place, leaving only days that had both a morning and an
        // evening reading; morningDays must not be used as the morning-only set after this line.
        morningDays.retainAll(eveningDays);
        int completeDays = morningDays.size();
        double averageHeartRate = overall.meanY;

        // context types, with the unspecified one (0) last
        for (int type : new int[]{1, 2, 3, 4, 5, 0}) {
            ArrayList<PressureRecord> typeRecords = new ArrayList<>();
            // Each type rescans the whole list; records whose context is outside these six values
            // appear in no context row.
            for (PressureRecord record : records) if (record.context == type) typeRecords.add(record);
            String label = ClinicalReportRenderer.stateLabel(type, context);
            SampleStatistics stats = SampleStatistics.summarize(typeRecords);
            typeSummaries.add(new TypeSummary(type, label, stats));
        }
        // split the period into 7-day buckets starting at the report start
        Calendar weekCalendar = Calendar.getInstance();
        weekCalendar.setTimeInMillis(startTimestamp);
        while (weekCalendar.getTimeInMillis() <= endTimestamp) {
            long weekStart = weekCalendar.getTimeInMillis();
            Calendar next = (Calendar) weekCalendar.clone();
            // Adding seven calendar days instead of a fixed millisecond count keeps buckets
            // aligned to the same clock time across daylight saving shifts.
            next.add(Calendar.DAY_OF_YEAR, 7);
            // A bucket ends one millisecond before the next begins and is clipped to the period
            // end. For example, a period of 30 whole days yields buckets starting on day 0, 7, 14,
            // 21 and 28, the last one holding only two days.
            long weekEnd = Math.min(endTimestamp, next.getTimeInMillis() - 1);
            ArrayList<PressureRecord> week = new ArrayList<>();
            for (PressureRecord record : records) if (record.dateTime >= weekStart && record.dateTime <= weekEnd) week.add(record);
            SampleStatistics stats = SampleStatistics.summarize(week);
            // Weeks without readings are dropped, so the weekly list can have gaps and fewer
            // entries than the period has weeks.
            if (stats.count > 0) weekly.add(new WeeklySummary(weekStart, stats));
            weekCalendar = next;
        }
        Canvas c = pdf.canvas;
        ClinicalReportRenderer.drawReportHeader(context, pdf, paints, context.getString(R.string.pressure_report_pdf_title), startTimestamp, endTimestamp, COLOR_HEADER);
        // The four side bars sit at evenly spaced columns, 129.75 points apart, across the content
        // width from 38 to 557.
        ClinicalReportRenderer.drawSideBar(c, paints, 38, formatRange(restingStats.meanW, restingStats.meanX), resting.isEmpty() ? context.getString(R.string.pressure_report_average_all) : context.getString(R.string.pressure_report_average_comparable), context.getString(R.string.blood_pressure_unit), COLOR_PRIMARY);
        ClinicalReportRenderer.drawSideBar(c, paints, 167.75f, String.valueOf(overall.count), context.getString(R.string.clinical_report_measurements), ColorMath.appendResourceString(context, R.string.clinical_report_days_recorded, ListUtils.builderOf(recordedDays, " ")), COLOR_HEADER);
        ClinicalReportRenderer.drawSideBar(c, paints, 297.5f, averageHeartRate > 0 ? Math.round(averageHeartRate) + " bpm" : "-", context.getString(R.string.pressure_report_average_heart_rate), "", COLOR_ACCENT);
        ClinicalReportRenderer.drawSideBar(c, paints, 427.25f, completeDays + "/" + recordedDays, context.getString(R.string.pressure_report_complete_days), context.getString(R.string.pressure_report_morning_evening), COLOR_SECONDARY);

        // Chart area starts 5 points below the section title and is 185 points tall;
        // drawSectionTitle returns the y where content under the title begins.
        float chartY = ClinicalReportRenderer.drawSectionTitle(217, COLOR_HEADER, paints, c, context.getString(R.string.pressure_report_timeline)) + 5;
        float chartHeight = 185;
        int minValue = Integer.MAX_VALUE;
        int maxValue = 0;
        for (PressureRecord record : records) {
            minValue = Math.min(minValue, record.diastolic);
            maxValue = Math.max(maxValue, record.systolic);
        }
        // The axis range is padded to multiples of ten and kept at least 40 wide. For a lowest
        // diastolic of 72 and highest systolic of 148, the minimum becomes max(30, 70 - 10) = 60
        // and the maximum max(100, 160) = 160, so gridlines read 60, 80, 100, 120, 140 and 160.
        minValue = Math.max(30, (minValue / 10 * 10) - 10);
        maxValue = Math.max(minValue + 40, ((maxValue + 19) / 10) * 10);
        for (int index = 0; index <= 5; index++) {
            // index 0 is the bottom gridline at chartY + 185 and index 5 the top at chartY.
            float y = chartY + chartHeight - (chartHeight * index / 5f);
            int value = minValue + ((maxValue - minValue) * index / 5);
            c.drawLine(66, y, 557, y, paints.gridPaint);
            c.drawText(String.valueOf(value), 60, y + 2.5f, paints.rightPaint);
        }
        long firstTime = records.get(0).dateTime;
        long lastTime = ((PressureRecord) ListUtils.fromEnd(1, records)).dateTime;
        // A span of at least 1 ms avoids division by zero when all readings share one timestamp;
        // they are then all placed at x = 66.
        long span = Math.max(1, lastTime - firstTime);
        Path systolicPath = new Path(), diastolicPath = new Path();
        Paint systolicLine = ColorMath.newPaint(1, COLOR_PRIMARY);
        systolicLine.setStyle(Paint.Style.STROKE);
        systolicLine.setStrokeWidth(1.6f);
        Paint diastolicLine = new Paint(1);
        diastolicLine.setColor(COLOR_SECONDARY);
        diastolicLine.setStyle(Paint.Style.STROKE);
        diastolicLine.setStrokeWidth(1.6f);
        Paint systolicPoint = new Paint(1);
        systolicPoint.setColor(COLOR_PRIMARY);
        systolicPoint.setStyle(Paint.Style.FILL);
        Paint diastolicPoint = new Paint(1);
        diastolicPoint.setColor(COLOR_SECONDARY);
        diastolicPoint.setStyle(Paint.Style.FILL);
        for (int index = 0; index < records.size(); index++) {
            PressureRecord record = records.get(index);
            // Time maps linearly onto the 491-point-wide plot from x = 66 to x = 557.
            float x = 66 + ((record.dateTime - firstTime) * 491f / span);
            // Math.max returns a double, so the division is floating point rather than integer; a
            // value at minValue lands on the bottom line and one at maxValue on the top.
            float systolicY = chartY + chartHeight - (float) ((record.systolic - minValue) / Math.max(1.0, maxValue - minValue)) * chartHeight;
            float diastolicY = chartY + chartHeight - (float) ((record.diastolic - minValue) / Math.max(1.0, maxValue - minValue)) * chartHeight;
            if (index == 0) { systolicPath.moveTo(x, systolicY); diastolicPath.moveTo(x, diastolicY); } else { systolicPath.lineTo(x, systolicY); diastolicPath.lineTo(x, diastolicY); }
            c.drawCircle(x, systolicY, 2.1f, systolicPoint);
            c.drawCircle(x, diastolicY, 2.1f, diastolicPoint);
        }
        // Connecting lines are drawn only for two or more readings; a single reading shows just
        // its two dots.
        if (records.size() > 1) { c.drawPath(systolicPath, systolicLine); c.drawPath(diastolicPath, diastolicLine); }
        java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, context.getResources().getConfiguration().locale);
        // centerLabelPaint is shared with other drawing code, so its alignment is switched for the
        // left and right date labels and set back to CENTER afterwards.
        paints.centerLabelPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(dateFormat.format(new Date(firstTime)), 66, chartY + chartHeight + 13, paints.centerLabelPaint);
        paints.centerLabelPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(dateFormat.format(new Date(lastTime)), 557, chartY + chartHeight + 13, paints.centerLabelPaint);
        paints.centerLabelPaint.setTextAlign(Paint.Align.CENTER);
        float legendY = chartY + chartHeight + 29;
        Paint systolicDot = ColorMath.newPaint(1, COLOR_PRIMARY);
        systolicDot.setStyle(Paint.Style.FILL);
        c.drawCircle(69, legendY - 3, 3, systolicDot);
        c.drawText(context.getString(R.string.health_systolic), 77, legendY, paints.minorPaint);
        Paint diastolicDot = new Paint(1);
        diastolicDot.setColor(COLOR_SECONDARY);
        diastolicDot.setStyle(Paint.Style.FILL);
        c.drawCircle(169, legendY - 3, 3, diastolicDot);
        c.drawText(context.getString(R.string.health_diastolic), 177, legendY, paints.minorPaint);
        // minorPaint is likewise set to RIGHT for the note at the right edge and returned to LEFT,
        // which the coverage labels and table rows that follow rely on.
        paints.minorPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(context.getString(R.string.pressure_report_chart_note), 557, legendY, paints.minorPaint);
        paints.minorPaint.setTextAlign(Paint.Align.LEFT);

        float patternY = ClinicalReportRenderer.drawSectionTitle(legendY + 13 + 18, COLOR_HEADER, paints, c, context.getString(R.string.pressure_report_daily_pattern));
        c.drawText(context.getString(R.string.pressure_report_period), 38, patternY, paints.dimPaint);
        c.drawText(context.getString(R.string.pressure_report_morning), 283, patternY, paints.dimPaint);
        c.drawText(context.getString(R.string.pressure_report_evening), 418, patternY, paints.dimPaint);
        // The first row prints the mean pair for morning and evening, the second reuses the same
        // columns for the reading counts; each call returns the y of the next row.
        patternY = drawSummaryRow(c, paints, context.getString(R.string.pressure_report_average_bp), morningStats, eveningStats, patternY + 17, false);
        patternY = drawSummaryRow(c, paints, context.getString(R.string.clinical_report_measurements), morningStats, eveningStats, patternY, true);

        float coverageY = ClinicalReportRenderer.drawSectionTitle(patternY + 10, COLOR_HEADER, paints, c, context.getString(R.string.pressure_report_measurement_coverage));
        // Shares are whole percentages of all readings, for example 7 of 9 readings gives 78%.
        drawLabelValue(c, paints, 38, coverageY, formatPercent(restingCount, overall.count), context.getString(R.string.pressure_report_resting_readings));
        drawLabelValue(c, paints, 167.75f, coverageY, formatPercent(seatedCount, overall.count), context.getString(R.string.pressure_report_seated_readings));
        drawLabelValue(c, paints, 297.5f, coverageY, formatPercent(upperArmCount, overall.count), context.getString(R.string.pressure_report_upper_arm_readings));
        drawLabelValue(c, paints, 427.25f, coverageY, String.valueOf(devices.size()), context.getString(R.string.pressure_report_devices));

        pdf.startPage();
        // pdf.canvas is read again after every startPage so that drawing goes to the newly started
        // page.
        c = pdf.canvas;
        drawPeriodHeader(context, c, paints, context.getString(R.string.pressure_report_pdf_title), startTimestamp, endTimestamp);
        float tableY = ClinicalReportRenderer.drawSectionTitle(98, COLOR_HEADER, paints, c, context.getString(R.string.clinical_report_statistical_overview));
        // Column x positions shared by the header labels and by every drawStatsRow call, so
        // headers and values line up.
        float[] x = {38, 215, 286, 357, 428, 523};
        c.drawText(context.getString(R.string.pressure_report_analysis_set), x[0], tableY, paints.dimPaint);
        c.drawText(context.getString(R.string.clinical_report_mean), x[1], tableY, paints.dimPaint);
        c.drawText(context.getString(R.string.clinical_report_median), x[2], tableY, paints.dimPaint);
        c.drawText(context.getString(R.string.clinical_report_standard_deviation), x[3], tableY, paints.dimPaint);
        c.drawText(context.getString(R.string.clinical_report_recorded_range), x[4], tableY, paints.dimPaint);
        c.drawText("N", x[5], tableY, paints.dimPaint);
        tableY += 18;
        tableY = drawStatsRow(c, paints, resting.isEmpty() ? context.getString(R.string.pressure_report_all_valid) : context.getString(R.string.pressure_report_comparable_resting), restingStats, x, tableY);
        tableY = drawStatsRow(c, paints, context.getString(R.string.pressure_report_all_valid), overall, x, tableY);
        c.drawText(context.getString(R.string.pressure_report_pulse_pressure), x[0], tableY, paints.dataPaint);
        // Pulse pressure uses the mean difference of the same set as the first table row,
        // comparable resting or all readings.
        c.drawText(ColorMath.appendResourceString(context, R.string.blood_pressure_unit, new StringBuilder().append(Math.round(restingStats.meanDifference)).append(" ")), x[1], tableY, paints.emphasisPaint);
        c.drawLine(x[0], tableY + 7, 557, tableY + 7, paints.gridPaint);

        float contextY = ClinicalReportRenderer.drawSectionTitle(tableY + 20 + 13, COLOR_HEADER, paints, c, context.getString(R.string.pressure_report_context_analysis));
        c.drawText(context.getString(R.string.health_context), 38, contextY, paints.dimPaint);
        c.drawText(context.getString(R.string.pressure_report_average_bp), 275, contextY, paints.dimPaint);
        c.drawText(context.getString(R.string.pressure_report_average_heart_rate), 407, contextY, paints.dimPaint);
        c.drawText("N", 515, contextY, paints.dimPaint);
        contextY += 18;
        for (TypeSummary summary : typeSummaries) {
            SampleStatistics stats = summary.stats;
            // Context types without readings get no row, so the table only lists contexts that
            // occur.
            if(stats.count == 0) continue;
            c.drawText(summary.label, 38, contextY, paints.dataPaint);
            c.drawText(formatRange(stats.meanW, stats.meanX), 275, contextY, paints.emphasisPaint);
            c.drawText(stats.meanY > 0 ? Math.round(stats.meanY) + " bpm" : "-", 407, contextY, paints.dataPaint);
            c.drawText(String.valueOf(stats.count), 515, contextY, paints.dataPaint);
            c.drawLine(38, contextY + 7, 557, contextY + 7, paints.gridPaint);
            contextY += 19;
        }

        float medicationY = ClinicalReportRenderer.drawSectionTitle(contextY + 13, COLOR_HEADER, paints, c, context.getString(R.string.pressure_report_treatment_pattern));
        // When no reading has a medication timing, a single note replaces both rows; otherwise
        // both rows are drawn even if one side is empty, showing its mean as "-" and its count.
        if (beforeStats.count == 0 && afterStats.count == 0) {
            c.drawText(context.getString(R.string.pressure_report_no_medication_context), 38, medicationY, paints.centerPaint);
            medicationY += 20;
        } else {
            medicationY = ClinicalReportRenderer.drawTableRow(c, paints, context.getString(R.string.health_before_medication), ListUtils.appendAndBuild(beforeStats.count, ")", new StringBuilder(formatRange(beforeStats.meanW, beforeStats.meanX)).append("  (")), 38, 390, medicationY, 557);
            medicationY = ClinicalReportRenderer.drawTableRow(c, paints, context.getString(R.string.health_after_medication), ListUtils.appendAndBuild(afterStats.count, ")", new StringBuilder(formatRange(afterStats.meanW, afterStats.meanX)).append("  (")), 38, 390, medicationY, 557);
            c.drawText(context.getString(R.string.clinical_report_association_note), 38, medicationY, paints.minorPaint);
            medicationY += 16;
        }

        float findingsY = ClinicalReportRenderer.drawSectionTitle(medicationY + 13, COLOR_HEADER, paints, c, context.getString(R.string.pressure_report_descriptive_findings));
        // Differences are morning minus evening on the first value of the mean pair, printed with
        // a sign, and fall back to the insufficient-data text unless both groups have readings.
        findingsY = drawFindingRow(context, c, paints, context.getString(R.string.pressure_report_morning_vs_evening), formatSignedDelta(morningStats.meanW - eveningStats.meanW) + " " + context.getString(R.string.blood_pressure_unit), morningStats.count > 0 && eveningStats.count > 0, findingsY);
        findingsY = drawFindingRow(context, c, paints, context.getString(R.string.pressure_report_recent_vs_earlier), formatSignedDelta(recentStats.meanW - earlierStats.meanW) + " " + context.getString(R.string.blood_pressure_unit), recentStats.count > 0 && earlierStats.count > 0, findingsY);
        // context type 3 compared with resting (type 1)
        SampleStatistics stress = null; SampleStatistics rest = null;
        // The first matching summary of each type is taken from the list built earlier.
        for (TypeSummary summary : typeSummaries) { if (stress == null && summary.type == 3) stress = summary.stats; if (rest == null && summary.type == 1) rest = summary.stats; }
        if (stress == null) stress = new SampleStatistics();
        if (rest == null) rest = new SampleStatistics();
        findingsY = drawFindingRow(context, c, paints, context.getString(R.string.pressure_report_stress_vs_resting), formatSignedDelta(stress.meanW - rest.meanW) + " " + context.getString(R.string.blood_pressure_unit), stress.count > 0 && rest.count > 0, findingsY);

        // The irregular-indicator row is drawn inside this call, and the y it returns places the
        // data quality title.
        float qualityY = ClinicalReportRenderer.drawSectionTitle(drawFindingRow(context, c, paints, context.getString(R.string.pressure_report_irregular_indicator), ListUtils.builderOf(irregularCount, " / ").append(overall.count).toString(), flaggedCount > 0, findingsY) + 13, COLOR_HEADER, paints, c, context.getString(R.string.clinical_report_data_quality));
        // Data quality rows are laid out in two columns: label at 38, value at 205 and right edge
        // 288 on the left; label at 312, value at 455 and right edge 557 on the right. Both cells
        // share one y, which then advances 20 points by hand.
        ClinicalReportRenderer.drawTableRow(c, paints, context.getString(R.string.pressure_report_resting_readings), ListUtils.builderOf(restingCount, " / ").append(overall.count).toString(), 38, 205, qualityY, 288);
        ClinicalReportRenderer.drawTableRow(c, paints, context.getString(R.string.pressure_report_seated_readings), ListUtils.builderOf(seatedCount, " / ").append(overall.count).toString(), 312, 455, qualityY, 557);
        qualityY += 20;
        ClinicalReportRenderer.drawTableRow(c, paints, context.getString(R.string.pressure_report_upper_arm_readings), ListUtils.builderOf(upperArmCount, " / ").append(overall.count).toString(), 38, 205, qualityY, 288);
        ClinicalReportRenderer.drawTableRow(c, paints, context.getString(R.string.pressure_report_devices), devices.isEmpty() ? context.getString(R.string.clinical_report_not_recorded) : String.valueOf(devices.size()), 312, 455, qualityY, 557);

        float trendY = ClinicalReportRenderer.drawSectionTitle(qualityY + 20 + 12, COLOR_HEADER, paints, c, context.getString(R.string.clinical_report_weekly_trend));
        c.drawText(context.getString(R.string.clinical_report_week_beginning), 38, trendY, paints.dimPaint);
        c.drawText(context.getString(R.string.pressure_report_average_bp), 330, trendY, paints.dimPaint);
        c.drawText("N", 520, trendY, paints.dimPaint);
        trendY += 18;
        // only the last five weeks are listed
        int start = Math.max(0, weekly.size() - 5);
        // Week labels use the locale's medium date format for the exact start time of each bucket.
        java.text.DateFormat week = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
        for (int index = start; index < weekly.size(); index++) {
            WeeklySummary summary = weekly.get(index);
            long weekStart = summary.weekStart;
            SampleStatistics stats = summary.stats;
            c.drawText(week.format(new Date(weekStart)), 38, trendY, paints.dataPaint);
            c.drawText(formatRange(stats.meanW, stats.meanX), 330, trendY, paints.emphasisPaint);
            c.drawText(String.valueOf(stats.count), 520, trendY, paints.dataPaint);
            c.drawLine(38, trendY + 7, 557, trendY + 7, paints.gridPaint);
            trendY += 18;
        }

        pdf.startPage();
        c = pdf.canvas;
        drawTableHeader(context, c, paints, startTimestamp, endTimestamp);
        // Log rows begin at y = 120, below the table header drawn by drawTableHeader.
        float rowY = 120;
        SimpleDateFormat dateTime = new SimpleDateFormat("dd MMM yyyy HH:mm", context.getResources().getConfiguration().locale);
        for (PressureRecord record : records) {
            boolean hasNote = !isBlank(record.deviceName) || !isBlank(record.notes);
            // Rows with a device name or note take 39 points to fit a second line; plain rows take
            // 27.
            float rowHeight = hasNote ? 39 : 27;
            // A row that would cross y = 800 moves to a new page with the header repeated. For
            // example, a noted row at 780 would end at 819, so it starts the next page at 120.
            if (rowY + rowHeight > 800) { pdf.startPage(); c = pdf.canvas; drawTableHeader(context, c, paints, startTimestamp, endTimestamp); rowY = 120; }
            c.drawText(ClinicalReportRenderer.ellipsize(90, paints.dataPaint, dateTime.format(new Date(record.dateTime))), 38, rowY, paints.dataPaint);
            c.drawText(record.systolic + "/" + record.diastolic, 133, rowY, paints.emphasisPaint);
            c.drawText(record.heartRate > 0 ? String.valueOf(record.heartRate) : "-", 183, rowY, paints.dataPaint);
            c.drawText(ClinicalReportRenderer.ellipsize(82, paints.dataPaint, ClinicalReportRenderer.stateLabel(record.context, context)), 216, rowY, paints.dataPaint);
            // Posture codes 1 to 4 map to sitting, standing, lying and reclining; any other value,
            // including 0, prints as not recorded.
            String posture = record.position == 1 ? context.getString(R.string.health_sitting) : record.position == 2 ? context.getString(R.string.health_standing) : record.position == 3 ? context.getString(R.string.health_lying) : record.position == 4 ? context.getString(R.string.health_reclining) : context.getString(R.string.clinical_report_not_recorded);
            String site = record.measurementSite == 1 ? context.getString(R.string.health_left_wrist) : record.measurementSite == 2 ? context.getString(R.string.health_right_wrist) : record.measurementSite == 3 ? context.getString(R.string.health_left_upper_arm) : record.measurementSite == 4 ? context.getString(R.string.health_right_upper_arm) : record.measurementSite == 5 ? context.getString(R.string.settings_miband2_display_other) : context.getString(R.string.clinical_report_not_recorded);
            c.drawText(ClinicalReportRenderer.ellipsize(105, paints.dataPaint, posture + " / " + site), 302, rowY, paints.dataPaint);
            String medication = record.medicationTiming == 1 ? context.getString(R.string.health_before_medication) : record.medicationTiming == 2 ? context.getString(R.string.health_after_medication) : context.getString(R.string.clinical_report_not_recorded);
            c.drawText(ClinicalReportRenderer.ellipsize(72, paints.dataPaint, medication), 412, rowY, paints.dataPaint);
            // Only value 2 prints yes, matching irregularCount rather than flaggedCount.
            c.drawText(record.irregularHeartbeat == 2 ? context.getString(android.R.string.yes) : "-", 492, rowY, paints.dataPaint);
            // The second line joins device name and note with " - " only when both are present;
            // the device name is printed untrimmed here.
            if (hasNote) c.drawText(ClinicalReportRenderer.ellipsize(420, paints.minorPaint, (isBlank(record.deviceName) ? "" : record.deviceName) + ((isBlank(record.deviceName) || isBlank(record.notes)) ? "" : " - ") + (isBlank(record.notes) ? "" : record.notes)), 133, rowY + 13, paints.minorPaint);
            rowY += rowHeight;
            // The divider sits 8 points above the next row's baseline, between rows.
            c.drawLine(38, rowY - 8, 557, rowY - 8, paints.gridPaint);
        }
        // The report is written to the app cache under a fixed name.
        return pdf.saveToCache("blood_pressure_report.pdf");
    }

    /**
     * Value in the highlight paint 14 points below y, label 28 points below and cut to 118 points
     * wide.
     */
    public static void drawLabelValue(Canvas c, ChartPaints2 p, float x, float y, String value, String label) { c.drawText(value, x, y + 14, p.highlightPaint); c.drawText(ClinicalReportRenderer.ellipsize(118, p.minorPaint, label), x, y + 28, p.minorPaint); }
    /**
     * Title baseline at 48, date range at 64 in the locale's medium format, and a rule at 76, used
     * on every page after the first.
     */
    public static void drawPeriodHeader(Context context, Canvas c, ChartPaints2 p, String title, long start, long end) { c.drawText(title, 38, 48, p.titlePaint); java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, context.getResources().getConfiguration().locale); c.drawText(dateFormat.format(new Date(start)) + " - " + dateFormat.format(new Date(end)), 38, 64, p.unitPaint); c.drawLine(38, 76, 557, 76, p.gridStrokePaint); }
    /**
     * Column x positions here must match those used for the values in the log loop of
     * generateReport.
     */
    public static void drawTableHeader(Context context, Canvas c, ChartPaints2 p, long start, long end) { drawPeriodHeader(context, c, p, context.getString(R.string.pressure_report_measurement_log), start, end); float y = 98; c.drawText(context.getString(R.string.clinical_report_date_time), 38, y, p.dimPaint); c.drawText(context.getString(R.string.pressure_report_bp), 133, y, p.dimPaint); c.drawText("HR", 183, y, p.dimPaint); c.drawText(context.getString(R.string.health_context), 216, y, p.dimPaint); c.drawText(context.getString(R.string.pressure_report_technique), 302, y, p.dimPaint); c.drawText(context.getString(R.string.pressure_report_medication), 412, y, p.dimPaint); c.drawText(context.getString(R.string.pressure_report_irregular_short), 492, y, p.dimPaint); c.drawLine(38, y + 7, 557, y + 7, p.gridStrokePaint); }
    /**
     * When count is true each column shows the group's reading count, otherwise its formatted mean
     * pair; returns y + 19 for the next row.
     */
    public static float drawSummaryRow(Canvas c, ChartPaints2 p, String label, SampleStatistics first, SampleStatistics second, float y, boolean count) { c.drawText(label, 38, y, p.dataPaint); c.drawText(count ? String.valueOf(first.count) : formatRange(first.meanW, first.meanX), 283, y, p.emphasisPaint); c.drawText(count ? String.valueOf(second.count) : formatRange(second.meanW, second.meanX), 418, y, p.emphasisPaint); c.drawLine(38, y + 7, 557, y + 7, p.gridPaint); return y + 19; }
    /**
     * The range column shows "lowest pair-highest pair" only when the set has readings, otherwise
     * "-"; returns y + 20 for the next row.
     */
    public static float drawStatsRow(Canvas c, ChartPaints2 p, String label, SampleStatistics s, float[] x, float y) { c.drawText(label, x[0], y, p.dataPaint); c.drawText(formatRange(s.meanW, s.meanX), x[1], y, p.emphasisPaint); c.drawText(formatRange(s.medianW, s.medianX), x[2], y, p.dataPaint); c.drawText(Math.round(s.stdDevW) + "/" + Math.round(s.stdDevX), x[3], y, p.dataPaint); c.drawText(s.count > 0 ? s.minW + "/" + s.minX + "-" + s.maxW + "/" + s.maxX : "-", x[4], y, p.dataPaint); c.drawText(String.valueOf(s.count), x[5], y, p.dataPaint); c.drawLine(x[0], y + 7, 557, y + 7, p.gridPaint); return y + 20; }
    /**
     * Shows value only when available is true, otherwise the localized insufficient-data text, in
     * the same column layout for every finding.
     */
    public static float drawFindingRow(Context context, Canvas c, ChartPaints2 p, String label, String value, boolean available, float y) { return ClinicalReportRenderer.drawTableRow(c, p, label, available ? value : context.getString(R.string.clinical_report_insufficient_data), 38, 380, y, 557); }
    /**
     * Either value at or below zero gives "-", otherwise both are rounded, so 128.6 and 81.4 give
     * "129/81".
     */
    public static String formatRange(double low, double high) { return low <= 0 || high <= 0 ? "-" : Math.round(low) + "/" + Math.round(high); }
    /**
     * A zero total gives "-" instead of dividing by zero; otherwise the float share is rounded, so
     * 1 of 3 gives "33%".
     */
    public static String formatPercent(int value, int total) { return total == 0 ? "-" : Math.round(value * 100f / total) + "%"; }
    /**
     * Rounding happens before the sign check, so 0.4 prints "0" without a plus and -3.4 prints
     * "-3"; only positive results go through MiscUtils.concatLong with a plus sign.
     */
    public static String formatSignedDelta(double value) { long rounded = Math.round(value); return rounded > 0 ? MiscUtils.concatLong(rounded, "+") : String.valueOf(rounded); }
    /**
     * Treats null and whitespace-only text as blank.
     */
    public static boolean isBlank(String value) { return value == null || value.trim().isEmpty(); }
}
