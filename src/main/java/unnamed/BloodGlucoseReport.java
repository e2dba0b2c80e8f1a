/*
 * Builds a multi-page PDF glucose report from a list of BloodGlucoseRecord readings and returns
 * the saved file. buildReport first scans the records into a GlucoseUnitFormatter, which serves
 * both as the accumulator for counts, grouped statistics and table rows and as the unit converter
 * and value formatter used while drawing. It then draws a summary page with a scatter timeline, a
 * statistics page, and, through drawReadingsLog, pages listing every reading followed by pages of
 * low readings when there were any. All drawing goes to the canvas of the PdfReport's current
 * page, so any canvas taken from report.canvas must be fetched again after each startPage call.
 * Layout uses fixed coordinates, with content spanning x from 38 to 557.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import com.mc.amazfit1.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds only static members; the abstract modifier keeps it from being instantiated.
 */
public abstract class BloodGlucoseReport {
    /**
     * Palette shared by section titles, sidebars and timeline markers. Markers pick blue, teal,
     * purple or slate by meal relation, and slate also colours the low-reading sidebar when no
     * lows were found.
     */
    public static final int colorViolet = Color.parseColor("#6D5BD0");
    public static final int colorBlue = Color.parseColor("#2447A8");
    public static final int colorTeal = Color.parseColor("#0F8B8D");
    public static final int colorPurple = Color.parseColor("#8E44AD");
    public static final int colorSlate = Color.parseColor("#64748B");

    /**
     * Treats null, empty and whitespace-only strings alike. It is used for device names, notes and
     * insulin type, so a value of only spaces counts as absent.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Builds a one-line comparison of two groups: a's median, " / ", b's median, then both counts
     * in parentheses as "(a/b)". Medians go through the formatter, so they follow the report's
     * display unit. ListUtils.appendIntAndString adds b's count and the closing parenthesis, and
     * its result is returned. Page 2 calls it with a as the recentExercise 2 group and b as the
     * recentExercise 1 group.
     */
    public static String formatSummary(GlucoseUnitFormatter formatter, SampleStats2 a, SampleStats2 b) {
        StringBuilder builder = new StringBuilder().append(formatter.formatValue(a.median)).append(" / ").append(formatter.formatValue(b.median)).append("  (").append(a.count).append("/");
        return ListUtils.appendIntAndString(b.count, ")", builder);
    }

    /**
     * Expects inputRecords to hold at least one BloodGlucoseRecord, since the first and last
     * elements are read directly. The timeline treats those two elements as the earliest and
     * latest times, so records should be in ascending time order. startTime and endTime bound the
     * midpoint split and the weekly buckets, but every reading is drawn and counted whether or not
     * it falls inside them.
     */
    public static File buildReport(Context context, ArrayList inputRecords, long startTime, long endTime) {
        // One paint set is shared by every drawing helper in this report, so any alignment change
        // made on one of its paints must be undone afterwards.
        ChartPaints2 paints = new ChartPaints2(0);
        PdfReport report = new PdfReport(context, paints);

        // The formatter's lists, counters, arrays and sets are created here, before any record is
        // scanned, because the loop below adds to them directly.
        GlucoseUnitFormatter formatter = new GlucoseUnitFormatter();
        formatter.mealTimingRows = new ArrayList<>();
        formatter.carbRows = new ArrayList<>();
        formatter.mealPatterns = new ArrayList<>();
        formatter.weeklyTrend = new ArrayList<>();
        formatter.lowReadings = new ArrayList<>();
        // Eight slots hold sampleSource codes 0 to 7, and four slots hold the time-of-day buckets
        // of low readings.
        formatter.sourceCounts = new int[8];
        formatter.lowByPeriod = new int[4];
        formatter.sources = new HashSet<>();
        {
            // The display unit comes from the last record only. displayUnit 2 selects unit mode 2
            // and any other value selects mode 1; this choice drives every later formatValue,
            // toDisplayUnit and unitLabel call.
            BloodGlucoseRecord last = (BloodGlucoseRecord) ListUtils.getFromEnd(1, inputRecords);
            formatter.unitMode = last.displayUnit == 2 ? 2 : 1;
        }
        // Overall statistics cover every input record, regardless of startTime and endTime.
        formatter.overall = SampleStats2.of(inputRecords);
        ArrayList fasting = new ArrayList<>();
        ArrayList beforeMeal = new ArrayList<>();
        ArrayList afterMeal = new ArrayList<>();
        ArrayList generalMeal = new ArrayList<>();
        ArrayList firstHalf = new ArrayList<>();
        ArrayList secondHalf = new ArrayList<>();
        ArrayList fastingExercised = new ArrayList<>();
        ArrayList fastingNoExercise = new ArrayList<>();
        ArrayList postMealExercised = new ArrayList<>();
        ArrayList postMealNoExercise = new ArrayList<>();
        HashSet dayKeys = new HashSet<>();
        // Halves the span before adding startTime instead of summing both longs. For start 0 and
        // end 1000 the midpoint is 500, and a reading at exactly 500 goes to the first half.
        long midpoint = (endTime - startTime) / 2 + startTime;
        Calendar calendar = Calendar.getInstance();
        // A single pass sorts each record into several groupings at once: one meal-relation
        // bucket, one half of the period, an exercise split for fasting and after-meal readings,
        // and the low, insulin, medication, source and device tallies.
        for (Iterator recordIterator = inputRecords.iterator(); recordIterator.hasNext(); ) {
            BloodGlucoseRecord currentRecord = (BloodGlucoseRecord) recordIterator.next();
            dayKeys.add(AppUtils2.startOfDay(currentRecord.dateTime));
            // mealRelation 1, 2 and 3 each get their own bucket; every other code, including 0,
            // lands in the general bucket.
            if (currentRecord.mealRelation == 1) {
                fasting.add(currentRecord);
            } else if (currentRecord.mealRelation == 2) {
                beforeMeal.add(currentRecord);
            } else if (currentRecord.mealRelation == 3) {
                afterMeal.add(currentRecord);
            } else {
                generalMeal.add(currentRecord);
            }
            // Only dateTime against the midpoint decides the half, so readings outside the period
            // still land in one half.
            if (currentRecord.dateTime <= midpoint) {
                firstHalf.add(currentRecord);
            } else {
                secondHalf.add(currentRecord);
            }
            // Only recentExercise 2 and 1 are split. Readings with any other exercise code stay in
            // the fasting or after-meal totals but appear in neither exercise group.
            if (currentRecord.mealRelation == 1) {
                if (currentRecord.recentExercise == 2) {
                    fastingExercised.add(currentRecord);
                } else if (currentRecord.recentExercise == 1) {
                    fastingNoExercise.add(currentRecord);
                }
            }
            if (currentRecord.mealRelation == 3) {
                if (currentRecord.recentExercise == 2) {
                    postMealExercised.add(currentRecord);
                } else if (currentRecord.recentExercise == 1) {
                    postMealNoExercise.add(currentRecord);
                }
            }
            // Thresholds compare the stored mg/dL value, independent of display unit. A reading of
            // 54 counts as low but not severe; 53.9 counts as both.
            if (currentRecord.valueMgDl < 70.0d) {
                formatter.lowCount++;
                formatter.lowReadings.add(currentRecord);
                calendar.setTimeInMillis(currentRecord.dateTime);
                // Field 11 is Calendar.HOUR_OF_DAY, read in the default time zone. Hours 0-5 map
                // to index 0, 6-11 to 1, 12-17 to 2 and 18-23 to 3; a low at 06:30 goes to index
                // 1.
                int hourOfDay = calendar.get(11);
                // Buckets: overnight, morning, afternoon, evening
                int periodIndex = 0;
                if (hourOfDay < 6) {
                    periodIndex = 0;
                } else if (hourOfDay < 12) {
                    periodIndex = 1;
                } else if (hourOfDay < 18) {
                    periodIndex = 2;
                } else {
                    periodIndex = 3;
                }
                formatter.lowByPeriod[periodIndex]++;
            }
            if (currentRecord.valueMgDl < 54.0d) {
                formatter.severeLowCount++;
            }
            // A reading counts as insulin-associated when it has a positive dose or a non-blank
            // insulin type, so a type recorded with no dose still counts.
            if (currentRecord.insulinUnits > 0.0d || !isBlank(currentRecord.insulinType)) {
                formatter.insulinAssociatedCount++;
            }
            if (currentRecord.medicationTiming != 0) {
                formatter.medicationCount++;
            }
            // Codes outside 0..7 are skipped rather than indexed, so they add to no source tally.
            if (currentRecord.sampleSource >= 0 && currentRecord.sampleSource < formatter.sourceCounts.length) {
                formatter.sourceCounts[currentRecord.sampleSource]++;
            }
            // Names are trimmed before going into the set, so "Meter" and " Meter " count as one
            // device.
            if (!isBlank(currentRecord.deviceName)) {
                formatter.sources.add(currentRecord.deviceName.trim());
            }
        }
        // Counts distinct keys from AppUtils2.startOfDay, so several readings on the same day
        // count once.
        formatter.daysRecorded = dayKeys.size();
        formatter.fasting = SampleStats2.of(fasting);
        formatter.beforeMeal = SampleStats2.of(beforeMeal);
        formatter.afterMeal = SampleStats2.of(afterMeal);
        formatter.mealGeneral = SampleStats2.of(generalMeal);
        formatter.firstHalf = SampleStats2.of(firstHalf);
        formatter.secondHalf = SampleStats2.of(secondHalf);
        formatter.fastingExercised = SampleStats2.of(fastingExercised);
        formatter.fastingNotExercised = SampleStats2.of(fastingNoExercise);
        formatter.postMealExercised = SampleStats2.of(postMealExercised);
        formatter.postMealNotExercised = SampleStats2.of(postMealNoExercise);
        // The order in which rows are added here fixes the row order of the context breakdown
        // table on page 1.
        formatter.mealTimingRows.add(new LabeledStats(context.getString(R.string.health_fasting), formatter.fasting));
        formatter.mealTimingRows.add(new LabeledStats(context.getString(R.string.health_before_meal), formatter.beforeMeal));
        formatter.mealTimingRows.add(new LabeledStats(context.getString(R.string.health_after_meal), formatter.afterMeal));
        formatter.mealTimingRows.add(new LabeledStats(context.getString(R.string.health_meal_general), formatter.mealGeneral));
        // Meal types 1 to 3 each yield one MealPattern. Records with other mealType codes are left
        // out of the meal pattern table.
        int[] mealTypes = {1, 2, 3};
        for (int currentMealType : mealTypes) {
            ArrayList currentMealTypeGroup = new ArrayList();
            ArrayList oneHourGroup = new ArrayList();
            ArrayList twoHourGroup = new ArrayList();
            for (Iterator recordIterator3 = inputRecords.iterator(); recordIterator3.hasNext(); ) {
                BloodGlucoseRecord currentRecord = (BloodGlucoseRecord) recordIterator3.next();
                if (currentRecord.mealType == currentMealType) {
                    // Before-meal readings of this type go to the pre-meal group. After-meal
                    // readings are split by offset into a 45-90 minute group and a 91-150 minute
                    // group: offsets 60 and 90 go to the first, 120 to the second, and 30 or 200
                    // to neither.
                    if (currentRecord.mealRelation == 2) {
                        currentMealTypeGroup.add(currentRecord);
                    } else if (currentRecord.mealRelation == 3 && currentRecord.mealOffsetMinutes >= 45 && currentRecord.mealOffsetMinutes <= 90) {
                        oneHourGroup.add(currentRecord);
                    } else if (currentRecord.mealRelation == 3 && currentRecord.mealOffsetMinutes > 90 && currentRecord.mealOffsetMinutes <= 150) {
                        twoHourGroup.add(currentRecord);
                    }
                }
            }
            formatter.mealPatterns.add(new MealPattern(ClinicalReportRenderer.mealTypeLabel(currentMealType, context), SampleStats2.of(currentMealTypeGroup), SampleStats2.of(oneHourGroup), SampleStats2.of(twoHourGroup)));
        }
        ArrayList under30 = new ArrayList();
        ArrayList range30to60 = new ArrayList();
        ArrayList over60 = new ArrayList();
        for (Iterator recordIterator4 = inputRecords.iterator(); recordIterator4.hasNext(); ) {
            BloodGlucoseRecord currentRecord = (BloodGlucoseRecord) recordIterator4.next();
            // Only after-meal readings with a positive carbohydrate amount are bucketed. The
            // bounds are under 30 g, 30 to 60 g inclusive, and over 60 g; 60 g lands in the middle
            // row and 60.5 g in the last.
            if (currentRecord.mealRelation == 3 && currentRecord.carbohydratesGrams > 0.0d) {
                if (currentRecord.carbohydratesGrams < 30.0d) {
                    under30.add(currentRecord);
                } else if (currentRecord.carbohydratesGrams <= 60.0d) {
                    range30to60.add(currentRecord);
                } else {
                    over60.add(currentRecord);
                }
            }
        }
        formatter.carbRows.add(new LabeledStats(context.getString(R.string.glucose_report_carbs_under_30), SampleStats2.of(under30)));
        formatter.carbRows.add(new LabeledStats(context.getString(R.string.glucose_report_carbs_30_to_60), SampleStats2.of(range30to60)));
        formatter.carbRows.add(new LabeledStats(context.getString(R.string.glucose_report_carbs_over_60), SampleStats2.of(over60)));
        // Weekly buckets start at startTime and step by seven calendar days until they pass
        // endTime. Each bucket rescans all records, so the cost grows with weeks times records.
        Calendar weekStartCalendar = Calendar.getInstance();
        weekStartCalendar.setTimeInMillis(startTime);
        while (weekStartCalendar.getTimeInMillis() <= endTime) {
            long weekStart = weekStartCalendar.getTimeInMillis();
            // Field 6 is Calendar.DAY_OF_YEAR, and adding 7 lets Calendar roll over month and year
            // ends. weekStart was already captured as a long, and the advanced calendar becomes
            // the start of the next iteration.
            weekStartCalendar = (Calendar) weekStartCalendar.clone();
            weekStartCalendar.add(6, 7);
            // The week ends one millisecond before the next week starts. It is clamped to endTime,
            // so the final partial week stops at the period end.
            long weekEnd = Math.min(endTime, weekStartCalendar.getTimeInMillis() - 1);
            ArrayList weekRecords = new ArrayList();
            for (Iterator recordIterator5 = inputRecords.iterator(); recordIterator5.hasNext(); ) {
                BloodGlucoseRecord currentRecord = (BloodGlucoseRecord) recordIterator5.next();
                if (currentRecord.dateTime >= weekStart && currentRecord.dateTime <= weekEnd) {
                    weekRecords.add(currentRecord);
                }
            }
            SampleStats2 weekStats = SampleStats2.of(weekRecords);
            // Weeks without readings are dropped. The trend list can therefore skip weeks, and
            // each entry is keyed by its own start time.
            if (weekStats.count > 0) {
                formatter.weeklyTrend.add(new LongKeyPair(weekStart, weekStats));
            }
        }

        Canvas canvas = report.canvas;
        // Page 1 starts here, drawing on the report's first page.
        ClinicalReportRenderer.drawReportHeader(context, report, paints, context.getString(R.string.glucose_report_pdf_title), startTime, endTime, colorViolet);
        // The four sidebar cards sit at x 38, 167.75, 297.5 and 427.25, which are 129.75 apart.
        // The same x positions are reused for the recording coverage row.
        ClinicalReportRenderer.drawSideBar(canvas, paints, 38.0f, formatter.formatValue(formatter.overall.median), context.getString(R.string.glucose_report_median_recorded), formatter.unitLabel(context), colorViolet);
        ClinicalReportRenderer.drawSideBar(canvas, paints, 167.75f, formatter.formatValue(formatter.fasting.median), context.getString(R.string.health_fasting), formatter.fasting.count + " " + context.getString(R.string.clinical_report_measurements), colorBlue);
        ClinicalReportRenderer.drawSideBar(canvas, paints, 297.5f, formatter.formatValue(formatter.afterMeal.median), context.getString(R.string.health_after_meal), formatter.afterMeal.count + " " + context.getString(R.string.clinical_report_measurements), colorPurple);
        // The low card shows the count below 70, with the below-54 count in its caption. It turns
        // alert red only when at least one low was found.
        ClinicalReportRenderer.drawSideBar(canvas, paints, 427.25f, String.valueOf(formatter.lowCount), context.getString(R.string.glucose_report_readings_below_70), formatter.severeLowCount + " " + context.getString(R.string.glucose_report_below_54) + " " + formatter.formatValue(54.0d) + " " + formatter.unitLabel(context), formatter.lowCount > 0 ? ClinicalReportRenderer.alertRed : colorSlate);
        // drawSectionTitle returns the y below the title. The chart starts 5 points lower and is
        // 178 points tall.
        float chartTop = ClinicalReportRenderer.drawSectionTitle(217.0f, colorViolet, paints, canvas, context.getString(R.string.glucose_report_spot_timeline)) + 5.0f;
        float chartLeft = 68.0f;
        float chartRight = 557.0f;
        float chartBottom = chartTop + 178.0f;
        // Axis bounds are rounded outward to whole steps with one step of padding, and the range
        // is at least four steps. With display values 85 and 190 and step 20, the minimum is
        // floor(65/20)*20 = 60 and the maximum is ceil(210/20)*20 = 220, giving gridlines labelled
        // 60, 92, 124, 156, 188 and 220. A single reading of 100 gives 80 to 160 after the
        // four-step minimum. The lower bound never goes below zero.
        double axisMin = formatter.toDisplayUnit(formatter.overall.min);
        double axisMax = formatter.toDisplayUnit(formatter.overall.max);
        double axisStep = formatter.unitMode == 2 ? 1.0d : 20.0d;
        double chartMinValue = Math.max(0.0d, Math.floor((axisMin - axisStep) / axisStep) * axisStep);
        double chartMaxValue = Math.max(axisStep * 4.0d + chartMinValue, Math.ceil((axisMax + axisStep) / axisStep) * axisStep);
        double chartValueRange = chartMaxValue - chartMinValue;
        // Six gridlines split the chart height into five equal bands. Labels use one decimal in
        // unit mode 2 and none otherwise, and are drawn right-aligned 6 points left of the chart.
        for (int gridIndex = 0; gridIndex <= 5; gridIndex++) {
            float gridY = chartBottom - (((chartBottom - chartTop) * gridIndex) / 5.0f);
            canvas.drawLine(chartLeft, gridY, chartRight, gridY, paints.gridPaint);
            canvas.drawText(ClinicalReportRenderer.formatValue(chartMinValue + ((gridIndex * chartValueRange) / 5.0d), formatter.unitMode == 2 ? 1 : 0), chartLeft - 6.0f, gridY + 2.5f, paints.rightPaint);
        }
        // The 70 mg/dL reference is converted to the display unit and drawn only when it lies
        // within the axis range. Otherwise both the line and its label are skipped.
        double referenceValueConverted = formatter.toDisplayUnit(70.0d);
        if (referenceValueConverted >= chartMinValue && referenceValueConverted <= chartMaxValue) {
            float referenceY = chartBottom - (((chartBottom - chartTop) * ((float) ((referenceValueConverted - chartMinValue) / Math.max(0.1d, chartMaxValue - chartMinValue)))));
            // Flag 1 is Paint.ANTI_ALIAS_FLAG. The dash pattern alternates 5 points drawn with a
            // 4-point gap.
            Paint referenceLinePaint = new Paint(1);
            referenceLinePaint.setColor(ClinicalReportRenderer.alertRed);
            referenceLinePaint.setStrokeWidth(0.8f);
            referenceLinePaint.setStyle(Paint.Style.STROKE);
            float[] dashIntervals = {5.0f, 4.0f};
            referenceLinePaint.setPathEffect(new DashPathEffect(dashIntervals, 0.0f));
            canvas.drawLine(chartLeft, referenceY, chartRight, referenceY, referenceLinePaint);
            Paint referenceLabelPaint = new Paint(paints.minorPaint);
            referenceLabelPaint.setColor(ClinicalReportRenderer.alertRed);
            StringBuilder referenceLabelBuilder = new StringBuilder();
            BundleFactory.appendResource(context, R.string.glucose_report_low_reference, referenceLabelBuilder, ": ");
            canvas.drawText(referenceLabelBuilder.append(formatter.formatValue(70.0d)).append(" ").append(formatter.unitLabel(context)).toString(), chartLeft + 4.0f, referenceY - 3.0f, referenceLabelPaint);
        }
        // The x axis spans from the first to the last record's time, not from startTime to
        // endTime.
        long firstTimestamp = ((BloodGlucoseRecord) inputRecords.get(0)).dateTime;
        long lastTimestamp = ((BloodGlucoseRecord) ListUtils.getFromEnd(1, inputRecords)).dateTime;
        // The span is clamped to at least 1 ms, so a single reading, or readings at one instant,
        // do not divide by zero; they all plot at the left edge.
        long timeSpan = Math.max(1L, lastTimestamp - firstTimestamp);
        for (Iterator recordIterator6 = inputRecords.iterator(); recordIterator6.hasNext(); ) {
            BloodGlucoseRecord currentRecord = (BloodGlucoseRecord) recordIterator6.next();
            // 489 equals chartRight minus chartLeft, so the earliest reading maps to x 68 and the
            // latest to x 557. Y uses the same scaling as the gridlines.
            float markerX = chartLeft + ((489.0f * (currentRecord.dateTime - firstTimestamp)) / ((float) timeSpan));
            float markerY = chartBottom - (((chartBottom - chartTop) * ((float) ((formatter.toDisplayUnit(currentRecord.valueMgDl) - chartMinValue) / Math.max(0.1d, chartMaxValue - chartMinValue)))));
            drawMarker(canvas, markerX, markerY, currentRecord.mealRelation, 3.1f);
        }
        // Style 3 is DateFormat.SHORT in the configuration's locale. The x axis is labelled only
        // with the first and last dates.
        DateFormat medium = DateFormat.getDateInstance(3, context.getResources().getConfiguration().locale);
        // centerLabelPaint is shared, so its alignment is switched for the left and right date
        // labels and then set back to CENTER for later users.
        paints.centerLabelPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(medium.format(new Date(firstTimestamp)), chartLeft, 13.0f + chartBottom, paints.centerLabelPaint);
        paints.centerLabelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(medium.format(new Date(lastTimestamp)), chartRight, 13.0f + chartBottom, paints.centerLabelPaint);
        paints.centerLabelPaint.setTextAlign(Paint.Align.CENTER);
        // Legend codes match drawMarker: 1 for fasting, 2 for before meal, 3 for after meal, and 0
        // for the general outline circle.
        drawLegendItem(canvas, paints, 68.0f, 29.0f + chartBottom, 1, context.getString(R.string.health_fasting));
        drawLegendItem(canvas, paints, 158.0f, 29.0f + chartBottom, 2, context.getString(R.string.health_before_meal));
        drawLegendItem(canvas, paints, 258.0f, 29.0f + chartBottom, 3, context.getString(R.string.health_after_meal));
        drawLegendItem(canvas, paints, 353.0f, 29.0f + chartBottom, 0, context.getString(R.string.health_meal_general));

        // The context breakdown title sits below the legend. The header columns at x 250, 340, 425
        // and 525 must match the row columns below.
        float contextTableTop = ClinicalReportRenderer.drawSectionTitle(29.0f + chartBottom + 13.0f + 17.0f, colorViolet, paints, canvas, context.getString(R.string.glucose_report_context_breakdown));
        canvas.drawText(context.getString(R.string.health_meal_relation), 38.0f, contextTableTop, paints.dimPaint);
        canvas.drawText(context.getString(R.string.clinical_report_mean), 250.0f, contextTableTop, paints.dimPaint);
        canvas.drawText(context.getString(R.string.clinical_report_median), 340.0f, contextTableTop, paints.dimPaint);
        canvas.drawText(context.getString(R.string.clinical_report_recorded_range), 425.0f, contextTableTop, paints.dimPaint);
        canvas.drawText("N", 525.0f, contextTableTop, paints.dimPaint);
        float currentRowY = contextTableTop + 17.0f;
        LabeledStats rowData;
        // Rows advance 18 points each, with a rule 7 points under each baseline. An empty group
        // shows "-" for its range and 0 for N.
        for (Iterator rowIterator = formatter.mealTimingRows.iterator(); rowIterator.hasNext(); currentRowY += 18.0f) {
            rowData = (LabeledStats) rowIterator.next();
            canvas.drawText(rowData.label, 38.0f, currentRowY, paints.dataPaint);
            canvas.drawText(formatter.formatValue(rowData.stats.mean), 250.0f, currentRowY, paints.emphasisPaint);
            canvas.drawText(formatter.formatValue(rowData.stats.median), 340.0f, currentRowY, paints.dataPaint);
            canvas.drawText(rowData.stats.count > 0 ? formatter.formatValue(rowData.stats.min) + "-" + formatter.formatValue(rowData.stats.max) : "-", 425.0f, currentRowY, paints.dataPaint);
            canvas.drawText(String.valueOf(rowData.stats.count), 525.0f, currentRowY, paints.dataPaint);
            canvas.drawLine(38.0f, currentRowY + 7.0f, chartRight, currentRowY + 7.0f, paints.gridPaint);
        }
        // The coverage section follows the last table row, and its four values reuse the sidebar x
        // positions.
        float recordingCoverageTop = ClinicalReportRenderer.drawSectionTitle(currentRowY + 10.0f, colorViolet, paints, canvas, context.getString(R.string.glucose_report_recording_coverage));
        drawLabelValue(canvas, paints, 38.0f, recordingCoverageTop, String.valueOf(formatter.overall.count), context.getString(R.string.clinical_report_measurements));
        drawLabelValue(canvas, paints, 167.75f, recordingCoverageTop, String.valueOf(formatter.daysRecorded), context.getString(R.string.clinical_report_days_recorded));
        drawLabelValue(canvas, paints, 297.5f, recordingCoverageTop, formatter.formatValue(formatter.overall.mean), context.getString(R.string.glucose_report_mean_recorded));
        drawLabelValue(canvas, paints, 427.25f, recordingCoverageTop, formatter.formatValue(formatter.overall.min) + "-" + formatter.formatValue(formatter.overall.max), context.getString(R.string.clinical_report_recorded_range));

        // Page 2 (Stats)
        report.startPage();
        // The canvas is fetched again after startPage, because report.canvas now refers to the new
        // page.
        Canvas page2Canvas = report.canvas;
        drawPageHeader(context, page2Canvas, paints, context.getString(R.string.glucose_report_pdf_title), startTime, endTime);
        // Six statistics sit in columns 86.5 points apart, running from x 38 to x 470.5.
        float overviewTop = ClinicalReportRenderer.drawSectionTitle(98.0f, colorViolet, paints, page2Canvas, context.getString(R.string.clinical_report_statistical_overview));
        String[] overviewLabels = {
                context.getString(R.string.clinical_report_mean),
                context.getString(R.string.clinical_report_median),
                context.getString(R.string.clinical_report_standard_deviation),
                context.getString(R.string.clinical_report_interquartile_range),
                context.getString(R.string.clinical_report_coefficient_variation),
                context.getString(R.string.clinical_report_recorded_range)
        };
        SampleStats2 overallStats = formatter.overall;
        ArrayList mealPatterns = formatter.mealPatterns;
        // The coefficient of variation is the standard deviation as a percentage of the mean, with
        // one decimal; SD 30 and mean 150 give 20.0%. The ratio has no unit, so stored values are
        // used directly. It shows "-" when the mean is not positive.
        String[] overviewValues = {
                formatter.formatValue(overallStats.mean),
                formatter.formatValue(formatter.overall.median),
                formatter.formatValue(formatter.overall.stdDev),
                formatter.formatValue(formatter.overall.q1) + "-" + formatter.formatValue(formatter.overall.q3),
                formatter.overall.mean > 0.0d ? ClinicalReportRenderer.formatValue((formatter.overall.stdDev * 100.0d) / formatter.overall.mean, 1) + "%" : "-",
                formatter.formatValue(formatter.overall.min) + "-" + formatter.formatValue(formatter.overall.max)
        };
        for (int overviewIndex = 0; overviewIndex < 6; overviewIndex++) {
            drawLabelValue(page2Canvas, paints, 38.0f + (overviewIndex * 86.5f), overviewTop, overviewValues[overviewIndex], overviewLabels[overviewIndex]);
        }
        page2Canvas.drawText(context.getString(R.string.glucose_report_spot_measurement_note), 38.0f, 45.0f + overviewTop, paints.minorPaint);

        // This title sits 69 points below the overview top. That leaves room for the value and
        // label pairs and for the spot measurement note at +45.
        float patternTableTop = ClinicalReportRenderer.drawSectionTitle(overviewTop + 57.0f + 12.0f, colorViolet, paints, page2Canvas, context.getString(R.string.glucose_report_meal_patterns));
        page2Canvas.drawText(context.getString(R.string.health_meal_type), 38.0f, patternTableTop, paints.dimPaint);
        page2Canvas.drawText(context.getString(R.string.glucose_report_pre_meal), 220.0f, patternTableTop, paints.dimPaint);
        page2Canvas.drawText(context.getString(R.string.glucose_report_about_one_hour), 315.0f, patternTableTop, paints.dimPaint);
        page2Canvas.drawText(context.getString(R.string.glucose_report_about_two_hours), 410.0f, patternTableTop, paints.dimPaint);
        page2Canvas.drawText("N", 515.0f, patternTableTop, paints.dimPaint);
        float patternRowY = patternTableTop + 18.0f;
        MealPattern mealPatternRow;
        // One row is drawn per meal type, 19 points apart. N sums the pre-meal, one-hour and
        // two-hour counts, so readings outside those windows are not included.
        for (Iterator patternIterator = mealPatterns.iterator(); patternIterator.hasNext(); patternRowY += 19.0f) {
            mealPatternRow = (MealPattern) patternIterator.next();
            page2Canvas.drawText(mealPatternRow.label, 38.0f, patternRowY, paints.dataPaint);
            page2Canvas.drawText(formatter.formatValue(mealPatternRow.preMeal.median), 220.0f, patternRowY, paints.dataPaint);
            page2Canvas.drawText(formatter.formatValue(mealPatternRow.oneHour.median), 315.0f, patternRowY, paints.dataPaint);
            page2Canvas.drawText(formatter.formatValue(mealPatternRow.twoHour.median), 410.0f, patternRowY, paints.dataPaint);
            page2Canvas.drawText(String.valueOf(mealPatternRow.preMeal.count + mealPatternRow.oneHour.count + mealPatternRow.twoHour.count), 515.0f, patternRowY, paints.dataPaint);
            page2Canvas.drawLine(38.0f, patternRowY + 7.0f, chartRight, patternRowY + 7.0f, paints.gridPaint);
        }

        // The left column compares exercise groups for fasting and after-meal readings. The right
        // column shows insulin and medication counts out of all readings.
        float factorAssociationTop = ClinicalReportRenderer.drawSectionTitle(patternRowY + 12.0f, colorViolet, paints, page2Canvas, context.getString(R.string.glucose_report_factor_associations));
        page2Canvas.drawText(context.getString(R.string.glucose_report_recent_exercise), 38.0f, factorAssociationTop, paints.highlightPaint);
        page2Canvas.drawText(context.getString(R.string.glucose_report_recorded_treatment), 314.0f, factorAssociationTop, paints.highlightPaint);
        float factorAssociationRowY = factorAssociationTop + 17.0f;
        page2Canvas.drawText(context.getString(R.string.health_fasting), 38.0f, factorAssociationRowY, paints.dataPaint);
        page2Canvas.drawText(formatSummary(formatter, formatter.fastingExercised, formatter.fastingNotExercised), 155.0f, factorAssociationRowY, paints.dataPaint);
        page2Canvas.drawText(context.getString(R.string.glucose_report_insulin_associated), 314.0f, factorAssociationRowY, paints.dataPaint);
        // emphasisPaint is shared with the tables and logs, so right alignment is applied only for
        // this count and restored to LEFT afterwards.
        paints.emphasisPaint.setTextAlign(Paint.Align.RIGHT);
        page2Canvas.drawText(formatter.insulinAssociatedCount + " / " + formatter.overall.count, chartRight, factorAssociationRowY, paints.emphasisPaint);
        paints.emphasisPaint.setTextAlign(Paint.Align.LEFT);
        float factorAssociationRow2Y = factorAssociationRowY + 19.0f;
        page2Canvas.drawText(context.getString(R.string.health_after_meal), 38.0f, factorAssociationRow2Y, paints.dataPaint);
        page2Canvas.drawText(formatSummary(formatter, formatter.postMealExercised, formatter.postMealNotExercised), 155.0f, factorAssociationRow2Y, paints.dataPaint);
        page2Canvas.drawText(context.getString(R.string.glucose_report_medication_recorded), 314.0f, factorAssociationRow2Y, paints.dataPaint);
        paints.emphasisPaint.setTextAlign(Paint.Align.RIGHT);
        page2Canvas.drawText(formatter.medicationCount + " / " + formatter.overall.count, chartRight, factorAssociationRow2Y, paints.emphasisPaint);
        paints.emphasisPaint.setTextAlign(Paint.Align.LEFT);
        float factorAssociationNoteY = factorAssociationRow2Y + 19.0f;
        page2Canvas.drawText(context.getString(R.string.glucose_report_exercise_legend), 38.0f, factorAssociationNoteY, paints.minorPaint);
        page2Canvas.drawText(context.getString(R.string.clinical_report_association_note), 314.0f, factorAssociationNoteY, paints.minorPaint);

        // Only carbohydrate buckets with readings are drawn, and the row y advances only for drawn
        // rows, so an empty bucket leaves no blank line.
        float carbohydrateContextTop = ClinicalReportRenderer.drawSectionTitle(16.0f + factorAssociationNoteY + 12.0f, colorViolet, paints, page2Canvas, context.getString(R.string.glucose_report_carbohydrate_context));
        page2Canvas.drawText(context.getString(R.string.glucose_report_recorded_carbohydrates), 38.0f, carbohydrateContextTop, paints.dimPaint);
        page2Canvas.drawText(context.getString(R.string.clinical_report_median), 320.0f, carbohydrateContextTop, paints.dimPaint);
        page2Canvas.drawText(context.getString(R.string.clinical_report_mean), 415.0f, carbohydrateContextTop, paints.dimPaint);
        page2Canvas.drawText("N", 520.0f, carbohydrateContextTop, paints.dimPaint);
        float carbohydrateRowY = carbohydrateContextTop + 18.0f;
        boolean foundCarbohydrateContext = false;
        Iterator carbohydrateIterator = formatter.carbRows.iterator();
        while (carbohydrateIterator.hasNext()) {
            LabeledStats currentCarbohydrateRow = (LabeledStats) carbohydrateIterator.next();
            if (currentCarbohydrateRow.stats.count == 0) {
                continue;
            }
            foundCarbohydrateContext = true;
            page2Canvas.drawText(currentCarbohydrateRow.label, 38.0f, carbohydrateRowY, paints.dataPaint);
            page2Canvas.drawText(formatter.formatValue(currentCarbohydrateRow.stats.median), 320.0f, carbohydrateRowY, paints.emphasisPaint);
            page2Canvas.drawText(formatter.formatValue(currentCarbohydrateRow.stats.mean), 415.0f, carbohydrateRowY, paints.dataPaint);
            page2Canvas.drawText(String.valueOf(currentCarbohydrateRow.stats.count), 520.0f, carbohydrateRowY, paints.dataPaint);
            page2Canvas.drawLine(38.0f, carbohydrateRowY + 7.0f, chartRight, carbohydrateRowY + 7.0f, paints.gridPaint);
            carbohydrateRowY += 18.0f;
        }
        // When all three buckets are empty, a single placeholder line takes the place of the
        // table.
        if (!foundCarbohydrateContext) {
            page2Canvas.drawText(context.getString(R.string.glucose_report_no_carbohydrate_context), 38.0f, carbohydrateRowY, paints.centerPaint);
            carbohydrateRowY += 18.0f;
        }

        float descriptiveFindingsTop = ClinicalReportRenderer.drawSectionTitle(carbohydrateRowY + 12.0f, colorViolet, paints, page2Canvas, context.getString(R.string.glucose_report_descriptive_findings));
        String recentVsEarlierValue;
        // The change is the second-half median minus the first-half median, converted to display
        // units, and needs readings in both halves. Differences of 10 or more display units show
        // no decimals, smaller ones show one. Positive values get a leading plus, so 0.6 becomes
        // "+0.6".
        if (formatter.firstHalf.count <= 0 || formatter.secondHalf.count <= 0) {
            recentVsEarlierValue = context.getString(R.string.clinical_report_insufficient_data);
        } else {
            double deltaValue = formatter.toDisplayUnit(formatter.secondHalf.median - formatter.firstHalf.median);
            String deltaValueText = Math.abs(deltaValue) >= 10.0d ? ClinicalReportRenderer.formatValue(deltaValue, 0) : ClinicalReportRenderer.formatValue(deltaValue, 1);
            if (deltaValue > 0.0d) {
                deltaValueText = "+" + deltaValueText;
            }
            recentVsEarlierValue = deltaValueText + " " + formatter.unitLabel(context);
        }
        // drawTableRow returns the y for the next row, which chains the findings rows one under
        // another.
        float recentVsEarlierRowBottom = ClinicalReportRenderer.drawTableRow(page2Canvas, paints, context.getString(R.string.glucose_report_recent_vs_earlier), recentVsEarlierValue, 38.0f, 380.0f, descriptiveFindingsTop, chartRight);
        // Picks the meal type with the largest peakValue among those with at least one one-hour or
        // two-hour reading. The strict comparison keeps the earlier meal type on ties.
        MealPattern highestPostMealPattern = null;
        Iterator differenceIterator = formatter.mealPatterns.iterator();
        while (differenceIterator.hasNext()) {
            MealPattern currentMealPattern = (MealPattern) differenceIterator.next();
            if (currentMealPattern.oneHour.count + currentMealPattern.twoHour.count != 0 && (highestPostMealPattern == null || currentMealPattern.peakValue() > highestPostMealPattern.peakValue())) {
                highestPostMealPattern = currentMealPattern;
            }
        }
        // Shows the label, peak value and unit, or insufficient data when no meal type had
        // readings in either post-meal window.
        String highestPostMealValue = highestPostMealPattern == null ? context.getString(R.string.clinical_report_insufficient_data) : highestPostMealPattern.label + " - " + formatter.formatValue(highestPostMealPattern.peakValue()) + " " + formatter.unitLabel(context);
        float highestRowBottom = ClinicalReportRenderer.drawTableRow(page2Canvas, paints, context.getString(R.string.glucose_report_highest_post_meal), highestPostMealValue, 38.0f, 340.0f, recentVsEarlierRowBottom, chartRight);
        // Repeats the counts below 70 and below 54 mg/dL, with 54 shown in the display unit.
        float lowReadingsRowBottom = ClinicalReportRenderer.drawTableRow(page2Canvas, paints, context.getString(R.string.glucose_report_low_readings), formatter.lowCount + " (" + formatter.severeLowCount + " " + context.getString(R.string.glucose_report_below_54) + " " + formatter.formatValue(54.0d) + " " + formatter.unitLabel(context) + ")", 38.0f, 380.0f, highestRowBottom, chartRight);
        String mostCommonLowPeriodValue;
        // With no lows, the period row reports insufficient data instead of naming a bucket.
        if (formatter.lowCount == 0) {
            mostCommonLowPeriodValue = context.getString(R.string.clinical_report_insufficient_data);
        } else {
            // The first bucket with the highest count wins ties. For counts {2, 5, 5, 1} the
            // morning bucket at index 1 is chosen and shown with 5.
            int dominantPeriodIndex = 0;
            for (int periodIndex = 1; periodIndex < formatter.lowByPeriod.length; periodIndex++) {
                if (formatter.lowByPeriod[periodIndex] > formatter.lowByPeriod[dominantPeriodIndex]) {
                    dominantPeriodIndex = periodIndex;
                }
            }
            StringBuilder periodNameBuilder = new StringBuilder(dominantPeriodIndex == 0 ? context.getString(R.string.glucose_report_overnight) : dominantPeriodIndex == 1 ? context.getString(R.string.pressure_report_morning) : dominantPeriodIndex == 2 ? context.getString(R.string.glucose_report_afternoon) : context.getString(R.string.pressure_report_evening));
            periodNameBuilder.append(" (");
            // The maximum over all buckets equals the chosen bucket's count, since that bucket
            // holds the maximum.
            int maxPeriodCount = 0;
            int[] lowPeriodCounts = formatter.lowByPeriod;
            for (int count : lowPeriodCounts) {
                maxPeriodCount = Math.max(maxPeriodCount, count);
            }
            mostCommonLowPeriodValue = ListUtils.appendIntAndString(maxPeriodCount, ")", periodNameBuilder);
        }
        float descriptiveFindingsRowBottom2 = ClinicalReportRenderer.drawTableRow(page2Canvas, paints, context.getString(R.string.glucose_report_most_common_low_period), mostCommonLowPeriodValue, 38.0f, 340.0f, lowReadingsRowBottom, chartRight);

        float dataQualityTop = ClinicalReportRenderer.drawSectionTitle(descriptiveFindingsRowBottom2 + 12.0f, colorViolet, paints, page2Canvas, context.getString(R.string.glucose_report_sources_and_devices));
        StringBuilder sourceDescriptionBuilder = new StringBuilder();
        // Source codes 1 to 7 are listed first, each as its label and count, separated by ", ".
        // Code 0 is added last under the not-recorded label. With counts 2, 4 and 1 at indices 0,
        // 1 and 3, the text reads label 1 with 4, label 3 with 1, then not recorded with 2.
        for (int sourceTypeIndex = 1; sourceTypeIndex < formatter.sourceCounts.length; sourceTypeIndex++) {
            if (formatter.sourceCounts[sourceTypeIndex] != 0) {
                if (sourceDescriptionBuilder.length() > 0) {
                    sourceDescriptionBuilder.append(", ");
                }
                sourceDescriptionBuilder.append(ClinicalReportRenderer.specimenTypeLabel(sourceTypeIndex, context));
                sourceDescriptionBuilder.append(" ");
                sourceDescriptionBuilder.append(formatter.sourceCounts[sourceTypeIndex]);
            }
        }
        if (formatter.sourceCounts[0] > 0) {
            if (sourceDescriptionBuilder.length() > 0) {
                sourceDescriptionBuilder.append(", ");
            }
            BundleFactory.appendResource(context, R.string.clinical_report_not_recorded, sourceDescriptionBuilder, " ");
            sourceDescriptionBuilder.append(formatter.sourceCounts[0]);
        }
        // If every source tally is zero, the row shows the not-recorded label alone.
        String sourceDescription = sourceDescriptionBuilder.length() == 0 ? context.getString(R.string.clinical_report_not_recorded) : sourceDescriptionBuilder.toString();
        String deviceDescription;
        if (formatter.sources.isEmpty()) {
            deviceDescription = context.getString(R.string.clinical_report_not_recorded);
        } else {
            StringBuilder deviceDescriptionBuilder = new StringBuilder();
            // The device list follows HashSet iteration order, which is unspecified, and is
            // ellipsized to 330 points when drawn.
            for (Iterator deviceIterator = formatter.sources.iterator(); deviceIterator.hasNext(); ) {
                String deviceName = (String) deviceIterator.next();
                if (deviceDescriptionBuilder.length() > 0) {
                    deviceDescriptionBuilder.append(", ");
                }
                deviceDescriptionBuilder.append(deviceName);
            }
            deviceDescription = deviceDescriptionBuilder.toString();
        }
        // The source row's label column is 210 points wide. The returned y places the devices row
        // directly beneath it.
        float sourceDeviceRowBottom = ClinicalReportRenderer.drawTableRow(page2Canvas, paints, context.getString(R.string.health_sample_source), sourceDescription, 38.0f, 210.0f, dataQualityTop, chartRight);
        // The devices row is drawn inside this call, and the weekly trend title is placed 12
        // points below it.
        float trendTop = ClinicalReportRenderer.drawSectionTitle(ClinicalReportRenderer.drawTableRow(page2Canvas, paints, context.getString(R.string.pressure_report_devices), ClinicalReportRenderer.ellipsize(330.0f, paints.highlightPaint, deviceDescription), 38.0f, 210.0f, sourceDeviceRowBottom, chartRight) + 12.0f, colorViolet, paints, page2Canvas, context.getString(R.string.clinical_report_weekly_trend));
        page2Canvas.drawText(context.getString(R.string.clinical_report_week_beginning), 38.0f, trendTop, paints.dimPaint);
        page2Canvas.drawText(context.getString(R.string.clinical_report_median), 330.0f, trendTop, paints.dimPaint);
        page2Canvas.drawText("N", 520.0f, trendTop, paints.dimPaint);
        float trendRowY = trendTop + 18.0f;
        ArrayList weeklyTrendList = formatter.weeklyTrend;
        // Only the last five non-empty weeks are listed; with eight weeks this shows indices 3 to
        // 7. Dates use style 2, DateFormat.MEDIUM.
        for (int trendStartIndex = Math.max(0, weeklyTrendList.size() - 5); trendStartIndex < weeklyTrendList.size(); trendStartIndex++) {
            LongKeyPair currentWeekData = (LongKeyPair) weeklyTrendList.get(trendStartIndex);
            long weekStartTime = currentWeekData.id;
            SampleStats2 weekStats = currentWeekData.source;
            page2Canvas.drawText(DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale).format(new Date(weekStartTime)), 38.0f, trendRowY, paints.dataPaint);
            page2Canvas.drawText(formatter.formatValue(weekStats.median), 330.0f, trendRowY, paints.emphasisPaint);
            page2Canvas.drawText(String.valueOf(weekStats.count), 520.0f, trendRowY, paints.dataPaint);
            page2Canvas.drawLine(38.0f, trendRowY + 7.0f, chartRight, trendRowY + 7.0f, paints.gridPaint);
            trendRowY += 18.0f;
        }
        // Log pages are added before saving, so they are included in the file.
        drawReadingsLog(context, report, paints, inputRecords, formatter, startTime, endTime);
        return report.saveToCache("blood_glucose_report.pdf");
    }

    /**
     * Draws a value with its caption beneath it. The value baseline is 14 points below lineY, and
     * the caption is 28 below and ellipsized to 80 points, which is narrower than the 86.5 and
     * 129.75 point column steps used by callers.
     */
    public static void drawLabelValue(Canvas canvas, ChartPaints2 paints, float startX, float lineY, String value, String label) {
        canvas.drawText(value, startX, 14.0f + lineY, paints.highlightPaint);
        canvas.drawText(ClinicalReportRenderer.ellipsize(80.0f, paints.minorPaint, label), startX, lineY + 28.0f, paints.minorPaint);
    }

    /**
     * Draws the header for pages after the first: the title at y 48, a medium-style date range at
     * y 64 and a full-width rule at y 76, so page content starts below 76.
     */
    public static void drawPageHeader(Context context, Canvas canvas, ChartPaints2 paints, String title, long startTime, long endTime) {
        canvas.drawText(title, 38.0f, 48.0f, paints.titlePaint);
        int textPrimary = ClinicalReportRenderer.textPrimary;
        canvas.drawText(DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale).format(new Date(startTime)) + " - " + DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale).format(new Date(endTime)), 38.0f, 64.0f, paints.unitPaint);
        canvas.drawLine(38.0f, 76.0f, 557.0f, 76.0f, paints.gridStrokePaint);
    }

    /**
     * Shape and colour encode meal relation: 2 is a filled upward triangle, 3 a filled square, 1 a
     * filled circle, and anything else an outlined circle, each spanning twice the radius. A new
     * Paint is built per call, so the shared paints are left unchanged.
     */
    public static void drawMarker(Canvas canvas, float centerX, float centerY, int mealTiming, float radius) {
        Paint markerPaint = new Paint(1);
        markerPaint.setColor(mealTiming == 1 ? colorBlue : mealTiming == 2 ? colorTeal : mealTiming == 3 ? colorPurple : colorSlate);
        markerPaint.setStrokeWidth(1.5f);
        if (mealTiming == 2) {
            markerPaint.setStyle(Paint.Style.FILL);
            Path trianglePath = new Path();
            trianglePath.moveTo(centerX, centerY - radius);
            trianglePath.lineTo(centerX - radius, centerY + radius);
            trianglePath.lineTo(centerX + radius, centerY + radius);
            trianglePath.close();
            canvas.drawPath(trianglePath, markerPaint);
        } else if (mealTiming == 3) {
            markerPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(centerX - radius, centerY - radius, centerX + radius, centerY + radius, markerPaint);
        } else if (mealTiming == 1) {
            markerPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, markerPaint);
        } else {
            markerPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, radius, markerPaint);
        }
    }

    /**
     * The marker is centred 3 points right of and 3 points above the label's start and baseline,
     * and the label starts 11 points to the right.
     */
    public static void drawLegendItem(Canvas canvas, ChartPaints2 paints, float startX, float lineY, int mealTiming, String label) {
        drawMarker(canvas, startX + 3.0f, lineY - 3.0f, mealTiming, 2.7f);
        canvas.drawText(label, startX + 11.0f, lineY, paints.minorPaint);
    }

    /**
     * Column x positions here match the constants in drawReadingsLog, so changing one requires
     * changing the other.
     */
    public static void drawColumnHeaders(Context context, Canvas canvas, ChartPaints2 paints, long startTime, long endTime) {
        drawPageHeader(context, canvas, paints, context.getString(R.string.glucose_report_measurement_log), startTime, endTime);
        canvas.drawText(context.getString(R.string.clinical_report_date_time), 38.0f, 98.0f, paints.dimPaint);
        canvas.drawText(context.getString(R.string.blood_glucose), 130.0f, 98.0f, paints.dimPaint);
        canvas.drawText(context.getString(R.string.health_meal_relation), 190.0f, 98.0f, paints.dimPaint);
        canvas.drawText(context.getString(R.string.glucose_report_meal_offset), 286.0f, 98.0f, paints.dimPaint);
        canvas.drawText(context.getString(R.string.glucose_report_carbs_short), 374.0f, 98.0f, paints.dimPaint);
        canvas.drawText(context.getString(R.string.glucose_report_insulin_short), 410.0f, 98.0f, paints.dimPaint);
        canvas.drawText(context.getString(R.string.glucose_report_medication_exercise_short), 451.0f, 98.0f, paints.dimPaint);
        canvas.drawLine(38.0f, 105.0f, 557.0f, 105.0f, paints.gridStrokePaint);
    }

    /**
     * Draws every record in list order on fresh pages. Then, only when there were low readings, it
     * starts more pages listing them. It always begins with a new page, so the log never shares a
     * page with the statistics.
     */
    public static void drawReadingsLog(Context context, PdfReport report, ChartPaints2 paints, ArrayList measurementRecords, GlucoseUnitFormatter formatter, long startTime, long endTime) {
        float logStartY = 120.0f;
        float pageBottomLimit = 800.0f;
        float columnTimeX = 38.0f;
        float columnGlucoseX = 130.0f;
        float columnMealX = 190.0f;
        float columnOffsetX = 286.0f;
        float columnCarbsX = 374.0f;
        float columnInsulinX = 410.0f;
        float columnMedicationX = 451.0f;
        float tableRightX = 557.0f;
        float columnTimeWidth = 88.0f;
        float columnGlucoseWidth = 92.0f;
        float columnMealWidth = 84.0f;
        float columnMedicationWidth = 102.0f;
        float sampleDetailXOffset = 130.0f;
        float sampleDetailTextWidth = 423.0f;
        // Rows with a second detail line take 41 points and others take 28; low-event rows are 21
        // points apart.
        float rowHeightWithDetail = 41.0f;
        float rowHeightBase = 28.0f;
        float rowGap = 21.0f;

        // Low readings were collected during buildReport's scan and are not recomputed here.
        ArrayList lowGlucoseRecords = formatter.lowReadings;
        report.startPage();
        Canvas logCanvas = report.canvas;
        drawColumnHeaders(context, logCanvas, paints, startTime, endTime);
        float rowY = logStartY;
        // Both log sections share this fixed day, month, year, hour and minute pattern in the
        // configuration's locale.
        DateFormat measurementDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", context.getResources().getConfiguration().locale);
        Iterator recordIterator = measurementRecords.iterator();
        while (recordIterator.hasNext()) {
            BloodGlucoseRecord currentRecord = (BloodGlucoseRecord) recordIterator.next();
            // A detail line is drawn when a device name, notes or a non-zero sample source is
            // present.
            boolean hasSampleDetail = !isBlank(currentRecord.deviceName) || !isBlank(currentRecord.notes) || currentRecord.sampleSource != 0;
            float rowStep = hasSampleDetail ? rowHeightWithDetail : rowHeightBase;
            // The page-break check comes before drawing, so a row never runs past y 800. At rowY
            // 780, a 28-point row would reach 808, so a new page starts and the row is drawn at
            // 120.
            if (rowY + rowStep > pageBottomLimit) {
                report.startPage();
                logCanvas = report.canvas;
                drawColumnHeaders(context, logCanvas, paints, startTime, endTime);
                rowY = logStartY;
            }
            logCanvas.drawText(ClinicalReportRenderer.ellipsize(columnTimeWidth, paints.dataPaint, measurementDateFormat.format(new Date(currentRecord.dateTime))), columnTimeX, rowY, paints.dataPaint);
            logCanvas.drawText(formatter.formatValue(currentRecord.valueMgDl), columnGlucoseX, rowY, paints.emphasisPaint);
            logCanvas.drawText(ClinicalReportRenderer.ellipsize(columnGlucoseWidth, paints.dataPaint, ClinicalReportRenderer.mealTimingLabel(currentRecord.mealRelation, context)), columnMealX, rowY, paints.dataPaint);
            String mealTypeString = ClinicalReportRenderer.mealTypeLabel(currentRecord.mealType, context);
            // A non-zero offset is appended with a plus only when positive, as in +45m. A zero
            // offset leaves only the meal type label.
            if (currentRecord.mealOffsetMinutes != 0) {
                mealTypeString = mealTypeString + " " + (currentRecord.mealOffsetMinutes > 0 ? "+" : "");
                mealTypeString = ListUtils.appendIntAndString(currentRecord.mealOffsetMinutes, "m", new StringBuilder(mealTypeString));
            }
            logCanvas.drawText(ClinicalReportRenderer.ellipsize(columnMealWidth, paints.dataPaint, mealTypeString), columnOffsetX, rowY, paints.dataPaint);
            // mealTypeString is reused for the carbohydrate and insulin cells, each showing "-"
            // when the amount is not positive. Carbs show no decimals and insulin shows one.
            if (currentRecord.carbohydratesGrams > 0.0d) {
                mealTypeString = ClinicalReportRenderer.formatValue(currentRecord.carbohydratesGrams, 0) + "g";
            } else {
                mealTypeString = "-";
            }
            logCanvas.drawText(mealTypeString, columnCarbsX, rowY, paints.dataPaint);
            if (currentRecord.insulinUnits > 0.0d) {
                mealTypeString = ClinicalReportRenderer.formatValue(currentRecord.insulinUnits, 1) + "U";
            } else {
                mealTypeString = "-";
            }
            logCanvas.drawText(mealTypeString, columnInsulinX, rowY, paints.dataPaint);
            StringBuilder medicationSummaryBuilder = new StringBuilder();
            // Medication timing 1 and 2 get short labels and other values show "-". " / Ex" is
            // added only for recentExercise 2.
            medicationSummaryBuilder.append(currentRecord.medicationTiming == 1 ? context.getString(R.string.glucose_report_before_med_short) : currentRecord.medicationTiming == 2 ? context.getString(R.string.glucose_report_after_med_short) : "-");
            medicationSummaryBuilder.append(currentRecord.recentExercise == 2 ? " / Ex" : "");
            logCanvas.drawText(ClinicalReportRenderer.ellipsize(columnMedicationWidth, paints.dataPaint, medicationSummaryBuilder.toString()), columnMedicationX, rowY, paints.dataPaint);
            if (hasSampleDetail) {
                // The detail line starts with the sample-source label, even for code 0, then adds
                // the device and notes joined with " - ". It is cut to 423 points and drawn 13
                // points below the row.
                String sampleSummaryText = ClinicalReportRenderer.specimenTypeLabel(currentRecord.sampleSource, context);
                if (!isBlank(currentRecord.deviceName)) {
                    sampleSummaryText = sampleSummaryText + " - " + currentRecord.deviceName;
                }
                if (!isBlank(currentRecord.notes)) {
                    sampleSummaryText = sampleSummaryText + " - " + currentRecord.notes;
                }
                logCanvas.drawText(ClinicalReportRenderer.ellipsize(sampleDetailTextWidth, paints.minorPaint, sampleSummaryText), sampleDetailXOffset, rowY + 13.0f, paints.minorPaint);
            }
            // The rule is drawn 8 points above the next row's baseline, which places it below the
            // current row and any detail line.
            rowY += rowStep;
            logCanvas.drawLine(columnTimeX, rowY - 8.0f, tableRightX, rowY - 8.0f, paints.gridPaint);
        }

        if (!lowGlucoseRecords.isEmpty()) {
            report.startPage();
            logCanvas = report.canvas;
            // drawLowEventLog returns where the first low row goes; that depends on how many note
            // lines were drawn.
            float lowLogRowY = drawLowEventLog(context, logCanvas, paints, startTime, endTime);
            // Low rows follow the order in which they were collected, which is input order. The y
            // advance happens in the loop header after each row.
            for (Iterator lowRecordIterator = lowGlucoseRecords.iterator(); lowRecordIterator.hasNext(); lowLogRowY += rowGap) {
                BloodGlucoseRecord currentLowRecord = (BloodGlucoseRecord) lowRecordIterator.next();
                // Uses the same break rule as the main log, and each new page gets the low-event
                // header and note again.
                if (lowLogRowY + rowGap > pageBottomLimit) {
                    report.startPage();
                    logCanvas = report.canvas;
                    lowLogRowY = drawLowEventLog(context, logCanvas, paints, startTime, endTime);
                }
                logCanvas.drawText(measurementDateFormat.format(new Date(currentLowRecord.dateTime)), columnTimeX, lowLogRowY, paints.dataPaint);
                logCanvas.drawText(formatter.formatValue(currentLowRecord.valueMgDl) + " " + formatter.unitLabel(context), 165.0f, lowLogRowY, paints.emphasisPaint);
                logCanvas.drawText(ClinicalReportRenderer.mealTimingLabel(currentLowRecord.mealRelation, context), 250.0f, lowLogRowY, paints.dataPaint);
                // The summary is built from the insulin dose and the exercise flag. With exercise
                // only, it begins with the separator; with neither, it falls back to "-".
                String rowSummary = "";
                if (currentLowRecord.insulinUnits > 0.0d) {
                    rowSummary = rowSummary + ClinicalReportRenderer.formatValue(currentLowRecord.insulinUnits, 1) + "U insulin";
                }
                if (currentLowRecord.recentExercise == 2) {
                    rowSummary = rowSummary + " / Exercise";
                }
                if (isBlank(rowSummary)) {
                    rowSummary = "-";
                }
                logCanvas.drawText(rowSummary, 390.0f, lowLogRowY, paints.dataPaint);
                logCanvas.drawLine(columnTimeX, lowLogRowY + 7.0f, tableRightX, lowLogRowY + 7.0f, paints.gridPaint);
            }
        }
    }

    /**
     * Draws the low-event page header, up to two wrapped lines of the explanatory note, and the
     * column headers, then returns the baseline for the first data row. With a two-line note, the
     * headers sit at 125 and the first row at 144; with an empty note, the headers sit at 105 and
     * the first row at 124.
     */
    public static float drawLowEventLog(Context context, Canvas canvas, ChartPaints2 paints, long startTime, long endTime) {
        float noteY = 98.0f;
        drawPageHeader(context, canvas, paints, context.getString(R.string.glucose_report_low_event_log), startTime, endTime);
        // 519 is the width from x 38 to x 557.
        float highlightTextWidth = 519.0f;
        String lowEventNoteText = context.getString(R.string.glucose_report_low_event_note);
        if (!TextUtils.isEmpty(lowEventNoteText)) {
            String remainingLowEventNote = lowEventNoteText.trim();
            int noteLineIndex = 0;
            // Wraps the note at word boundaries onto at most two lines
            while (!remainingLowEventNote.isEmpty() && noteLineIndex < 2) {
                // With measureForwards true, breakText returns how many leading characters fit in
                // 519 points. Zero means not even one character fits, so the loop stops.
                int charactersThatFit = paints.minorPaint.breakText(remainingLowEventNote, true, highlightTextWidth, null);
                if (charactersThatFit <= 0) {
                    break;
                }
                // When the text is cut, the break moves back to the last space before the cut. If
                // there is no space, or it is at index 0, the line breaks mid-word at the fit
                // count.
                if (charactersThatFit < remainingLowEventNote.length()) {
                    int lastSpaceIndex = remainingLowEventNote.lastIndexOf(32, charactersThatFit - 1);
                    if (lastSpaceIndex > 0) {
                        charactersThatFit = lastSpaceIndex;
                    }
                }
                String noteLine = remainingLowEventNote.substring(0, charactersThatFit).trim();
                remainingLowEventNote = remainingLowEventNote.substring(charactersThatFit).trim();
                // On the second line, when text is still left, "..." is added and the line is
                // ellipsized again to the width, so the rest of the note is dropped.
                if (noteLineIndex == 1 && !remainingLowEventNote.isEmpty()) {
                    noteLine = ClinicalReportRenderer.ellipsize(highlightTextWidth, paints.minorPaint, noteLine + "...");
                }
                canvas.drawText(noteLine, 38.0f, noteY, paints.minorPaint);
                // Note lines are 10 points apart, and the column headers follow 7 points below the
                // last one.
                noteY += 10.0f;
                noteLineIndex++;
            }
        }
        float lowEventColumnY = noteY + 7.0f;
        canvas.drawText(context.getString(R.string.clinical_report_date_time), 38.0f, lowEventColumnY, paints.dimPaint);
        canvas.drawText(context.getString(R.string.blood_glucose), 165.0f, lowEventColumnY, paints.dimPaint);
        canvas.drawText(context.getString(R.string.health_meal_relation), 250.0f, lowEventColumnY, paints.dimPaint);
        canvas.drawText(context.getString(R.string.glucose_report_recorded_factors), 390.0f, lowEventColumnY, paints.dimPaint);
        canvas.drawLine(38.0f, lowEventColumnY + 7.0f, 557.0f, lowEventColumnY + 7.0f, paints.gridStrokePaint);
        return 19.0f + lowEventColumnY;
    }

}
