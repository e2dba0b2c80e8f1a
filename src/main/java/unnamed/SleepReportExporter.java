/*
 * Produces a PDF sleep report. buildSleepDays turns a time range into one SleepDayRow per calendar
 * day, using placeholder rows for days with no data. createSleepReportPdf then draws a profile
 * block, four averages, a bar chart, a legend and a paginated table with phase strips and
 * heart-rate lines, and writes the result into the app cache directory. The drawing helpers return
 * the next y or x position, so callers can chain rows and legend items. License state decides
 * whether the chart and table are cut to five days and whether the averages show or are replaced
 * by a purchase title.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class SleepReportExporter {

    /**
     * Left margin in PDF points; the right edge of 555 used throughout is the 595-point page width
     * minus this same margin.
     */
    private static final float PAGE_MARGIN = 40;
    /**
     * Number of days the chart and table keep when the license state is not stateOf(103).
     */
    private static final int LOCKED_LOG_LIMIT = 5;

    /**
     * colorPink, colorRose and colorCrimson parse the same hex value, so changing one does not
     * change the others.
     */
    public static final int colorPink = Color.parseColor("#F50057");
    public static final int colorDark = Color.parseColor("#212121");

    public static final int colorGray = Color.parseColor("#9E9E9E");
    public static final int colorLightGray = Color.parseColor("#E0E0E0");
    public static final int colorMidGray = Color.parseColor("#BDBDBD");

    public static final int colorLavender = Color.parseColor("#B0A8D8");
    public static final int colorDeepPurple = Color.parseColor("#4B3F8F");
    public static final int colorRose = Color.parseColor("#F50057");

    public static final int colorPurple = Color.parseColor("#7B1FA2");
    public static final int colorOrchid = Color.parseColor("#BE68E2");
    public static final int colorLightBlue = Color.parseColor("#03A9F4");
    public static final int colorAmber = Color.parseColor("#FFC400");
    public static final int colorCrimson = Color.parseColor("#F50057");

    /**
     * The bounds may be passed in either order, because min and max are taken before aligning both
     * to the start of their day.
     */
    public static ArrayList<SleepDayRow> buildSleepDays(long startTimeMillis, long endTimeMillis, Context context) {
        long alignedStart = AppUtils2.startOfDay(Math.min(startTimeMillis, endTimeMillis));
        long alignedEnd = AppUtils2.startOfDay(Math.max(startTimeMillis, endTimeMillis));
        // Whole days between the aligned bounds, plus one so both end days are included. Example:
        // a range from one morning to the evening two days later aligns 172800000 ms apart, giving
        // 2 + 1 = 3 rows. Equal bounds still give one row, so the returned list is never empty.
        int totalDays = Math.max(1, (int) ((alignedEnd - alignedStart) / 86400000L) + 1);
        ArrayList<SleepDayRow> rows = new ArrayList<>(totalDays);

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        HeartZoneCalculator.getInstance();

        for (int day = 0; day < totalDays; day++) {
            long ts = alignedStart + (long) day * 86400000L;
            SleepDayData sleepDayData = SleepDayData.getSleepDayData(context, ts);

            if (sleepDayData == null || sleepDayData.isEmpty()) {
                // Days without data get zero minutes and null lists. Later code treats
                // inBedMinutes <= 0 as "no record" and skips such rows in averages, bars and
                // table, but they still take a column slot in the chart.
                rows.add(new SleepDayRow(ts, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, null, null));
                continue;
            }

            List<SleepIntervalData> intervals = sleepDayData.getIntervalsCached(context);
            List<HeartMonitorData> heartDataList = sleepDayData.getSleepHeartData(context, null);

            // Elements 2 and 0 of these heart statistics are passed to the row, narrowed from long
            // to int.
            long[] heartStats = HeartZoneCalculator.computeHeartStats(userPreferences, heartDataList);

            sleepDayData.getTotalLight();
            sleepDayData.getTotalREM();
            sleepDayData.getInfo();

            rows.add(new SleepDayRow(
                    ts,
                    sleepDayData.getStartDateTime(),
                    sleepDayData.getEndDateTime(),
                    sleepDayData.getTotalMinutes(true),
                    sleepDayData.getTotalMinutes(false),
                    sleepDayData.getAwake(),
                    countSleepInterruptions(intervals),
                    sleepDayData.getTotalDeep(),
                    (int) heartStats[2],
                    (int) heartStats[0],
                    intervals,
                    heartDataList));
        }

        return rows;
    }

    /**
     * Counts runs of consecutive awake intervals rather than awake intervals. Example: types 7, 7,
     * 4, 7 give 2, because the second 7 continues the first run. A null or empty list gives 0.
     */
    private static int countSleepInterruptions(List<SleepIntervalData> intervals) {
        if (intervals == null || intervals.isEmpty()) {
            return 0;
        }
        int interruptions = 0;
        boolean previousWasAwake = false;
        for (SleepIntervalData interval : intervals) {
            // interval type 7 marks an awake phase
            boolean isAwake = interval.getType() == 7;
            if (isAwake && !previousWasAwake) {
                interruptions++;
            }
            previousWasAwake = isAwake;
        }
        return interruptions;
    }

    /**
     * Label and value sit at fixed x positions 405 and 485 inside the top-right info block. A null
     * or empty value prints as "-". The returned y is 13 points lower, ready for the next row.
     */
    public static float drawInfoRow(Canvas canvas, ChartPaints2 p, String label, String value, float y) {
        canvas.drawText(label, PAGE_MARGIN + 210 + 155, y, p.valuePaint);
        canvas.drawText(TextUtils.isEmpty(value) ? "-" : value, PAGE_MARGIN + 210 + 235, y, p.subValuePaint);
        return y + 13;
    }

    /**
     * Draws an 8-point swatch at a fixed height above the table, then its label 6 points to the
     * right. It returns the x for the next item: x + 36 + label width. Example: x 40 with a
     * 50-point label returns 126.
     */
    public static float drawLegendItem(float x, int color, ChartPaints2 p, Canvas c, String label) {
        Paint fill = ColorMath.newPaint(1, color);
        float boxSize = 8;
        c.drawRect(x, 422, x + boxSize, 422 + boxSize, fill);
        c.drawText(label, x + boxSize + 6, 430, p.dataPaint);
        return p.dataPaint.measureText(label) + (x + boxSize + 10) + 18;
    }

    /**
     * These column x offsets must match the ones used for row cells in createSleepReportPdf, or
     * headers and values drift apart.
     */
    public static float drawTableHeader(Context context, Canvas canvas, ChartPaints2 p, float y) {
        String dateColumn = context.getString(R.string.main_export_column_date);
        String timeColumn = context.getString(R.string.main_export_column_time);
        String phasesColumn = context.getString(R.string.sleep_report_pdf_col_phases);
        String durationColumn = context.getString(R.string.time_duration);
        String asleepColumn = context.getString(R.string.sleep_report_pdf_col_asleep);
        String awakeColumn = context.getString(R.string.sleep_report_pdf_col_awake);
        String deepColumn = context.getString(R.string.sleep_type_deep_short);
        String hrColumn = context.getString(R.string.menu_hr);

        canvas.drawText(dateColumn, PAGE_MARGIN, y, p.emphasisPaint);
        canvas.drawText(timeColumn, PAGE_MARGIN + 70, y, p.emphasisPaint);
        canvas.drawText(phasesColumn, PAGE_MARGIN + 110, y, p.emphasisPaint);
        canvas.drawText(durationColumn, PAGE_MARGIN + 270, y, p.emphasisPaint);
        canvas.drawText(asleepColumn, PAGE_MARGIN + 325, y, p.emphasisPaint);
        canvas.drawText(awakeColumn, PAGE_MARGIN + 380, y, p.emphasisPaint);
        canvas.drawText(deepColumn, PAGE_MARGIN + 425, y, p.emphasisPaint);
        canvas.drawText(hrColumn, PAGE_MARGIN + 475, y, p.emphasisPaint);
        // The rule spans the full content width, 4 points under the header text. The returned y
        // leaves 16 more points before the first row baseline.
        canvas.drawLine(PAGE_MARGIN, y + 4, 555, y + 4, p.footerPaint);
        return y + 4 + 16;
    }

    /**
     * Example: 135 gives "2h 15m" and 45 gives "45m". Zero or negative minutes give "-", which is
     * how empty days show in the table.
     */
    public static String formatMinutes(int minutes) {
        if (minutes <= 0) {
            return "-";
        }
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;
        if (hours > 0) {
            return hours + "h " + remainingMinutes + "m";
        }
        return remainingMinutes + "m";
    }

    /**
     * The rows must not be empty, because the date range reads the first row directly; lists from
     * buildSleepDays always hold at least one. The return value is null when writing the file
     * fails.
     */
    public static File createSleepReportPdf(Context context, ArrayList<SleepDayRow> rows) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        PdfDocument pdf = new PdfDocument();
        ChartPaints2 p = new ChartPaints2(1);

        // The chart, range label and table use this possibly shortened list, while the averages
        // below still loop over every row.
        ArrayList<SleepDayRow> trialRows = rows;
        LicenseChecker5 licenseChecker = new LicenseChecker5();
        // Only when the license state differs from stateOf(103) and there are more than five days
        // are just the first five days copied.
        if (licenseChecker.getLicenseState(context, false) != LicenseChecker5.stateOf(103)
                && rows.size() > LOCKED_LOG_LIMIT) {
            trialRows = new ArrayList<>(rows.subList(0, LOCKED_LOG_LIMIT));
        }

        int pageNumber = 1;
        int pageWidth = 595;
        int pageHeight = 842;

        // Pages are 595 by 842 points, the A4 size in PDF units; the page number increments as the
        // table spills onto new pages.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
        PdfDocument.Page page = pdf.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        // A small mark is drawn as a pink disc, a smaller white disc inside it, and a pink dot
        // offset over the white one.
        Paint linePaint = ColorMath.newPaint(1, colorPink);
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(51, 52, 9.88f, linePaint);

        Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.WHITE);
        innerPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(49.96f, 52.52f, 4.42f, innerPaint);

        Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(colorPink);
        dotPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(52.3f, 51.74f, 4.42f, dotPaint);

        // Title baseline at y 86, with the date range line at y 104 under it.
        canvas.drawText(context.getString(R.string.sleep_report_title), PAGE_MARGIN, 86, p.titlePaint);

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
                context.getResources().getConfiguration().locale);
        String startLabel = context.getString(R.string.start);
        String endLabel = context.getString(R.string.end);

        String rangeLabel = startLabel + " " + dateFormat.format(new Date(trialRows.get(0).dayStart))
                + " " + endLabel + " "
                + dateFormat.format(new Date(((SleepDayRow) BundleFactory.elementFromEnd(1, trialRows)).dayStart));

        canvas.drawText(rangeLabel, PAGE_MARGIN, 104, p.unitPaint);

        // The profile block on the right starts at y 50. When a profile name is present, it takes
        // the first line and pushes the rest down 16 points.
        float infoBlockY = 50;

        String profileName = userPreferences.getProfileName();
        if (!TextUtils.isEmpty(profileName)) {
            canvas.drawText(profileName, 555, infoBlockY, p.headerPaint);
            infoBlockY += 16;
        }

        int birthdayYear = userPreferences.getBirthdayYear();
        int birthdayMonth = userPreferences.getBirthdayMonth();
        int birthdayDay = userPreferences.getBirthdayDay();
        String birthdayText = "-";
        // A year of zero or less means no birthday, shown as "-". The stored month is treated as
        // 1-based and shifted to Calendar's 0-based month, clamped at 0; the day is clamped to at
        // least 1.
        if (birthdayYear > 0) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.set(GregorianCalendar.YEAR, birthdayYear);
            calendar.set(GregorianCalendar.MONTH, Math.max(0, birthdayMonth - 1));
            calendar.set(GregorianCalendar.DAY_OF_MONTH, Math.max(1, birthdayDay));
            birthdayText = DateFormat.getDateInstance(DateFormat.MEDIUM,
                    context.getResources().getConfiguration().locale).format(calendar.getTime());
        }
        infoBlockY = drawInfoRow(canvas, p,
                context.getString(R.string.userprofile_birthday),
                birthdayText,
                infoBlockY);

        infoBlockY = drawInfoRow(canvas, p,
                context.getString(R.string.heart_report_pdf_blood_type),
                "-",
                infoBlockY);

        String genderText;
        // Index 0 of the gender array is used when isGender is false, and index 1 when it is true.
        if (!userPreferences.isGender()) {
            genderText = context.getResources().getStringArray(R.array.gender_array)[0];
        } else {
            genderText = context.getResources().getStringArray(R.array.gender_array)[1];
        }
        drawInfoRow(canvas, p,
                context.getString(R.string.userprofile_gender),
                genderText,
                infoBlockY);

        // Only days with recorded in-bed time count toward the averages. Example: 420 and 450
        // minutes on two recorded days plus one empty day average to 870 / 2 = 435, shown as "7h
        // 15m".
        int recordedDays = 0;
        long totalInBed = 0;
        long totalAsleep = 0;
        long totalAwake = 0;
        long totalInterruptions = 0;
        for (SleepDayRow row : rows) {
            if (row.inBedMinutes <= 0) {
                continue;
            }
            recordedDays++;
            totalInBed += row.inBedMinutes;
            totalAsleep += row.asleepMinutes;
            totalAwake += row.awakeMinutes;
            totalInterruptions += row.timesAwake;
        }
        // The float division before rounding keeps fractions: 7 interruptions over 2 days round to
        // 4, not 3.
        int avgInBed = recordedDays > 0 ? Math.round(totalInBed / (float) recordedDays) : 0;
        int avgAsleep = recordedDays > 0 ? Math.round(totalAsleep / (float) recordedDays) : 0;
        int avgAwake = recordedDays > 0 ? Math.round(totalAwake / (float) recordedDays) : 0;
        int avgInterruptions = recordedDays > 0 ? Math.round(totalInterruptions / (float) recordedDays) : 0;

        String[] avgLabels = {
                context.getString(R.string.sleep_report_pdf_avg_in_bed),
                context.getString(R.string.sleep_report_pdf_avg_asleep),
                context.getString(R.string.sleep_report_pdf_avg_awake),
                context.getString(R.string.sleep_report_pdf_avg_times_awake)
        };
        // gateValue swaps each formatted average for the purchase title unless the license state
        // is stateOf(107).
        String[] avgValues = {
                gateValue(context, formatMinutes(avgInBed)),
                gateValue(context, formatMinutes(avgAsleep)),
                gateValue(context, formatMinutes(avgAwake)),
                gateValue(context, String.valueOf(avgInterruptions))
        };

        // Four columns of 128.75 points span exactly 515 points, the content width from 40 to 555.
        float avgColumnWidth = 128.75f;
        for (int i = 0; i < 4; i++) {
            float avgX = PAGE_MARGIN + i * avgColumnWidth;
            canvas.drawText(avgLabels[i], avgX, 140, p.boldPaint);
            canvas.drawText(avgValues[i], avgX, 158, p.accentPaint);
        }

        // The chart box runs from x 40 to 555 and y 184 to 394. The left 26 points hold the tick
        // labels, leaving a plot 489 wide and 210 tall.
        float chartLeft = PAGE_MARGIN;
        float chartTop = 184;
        float chartRight = 555;
        float chartBottom = 394;
        float axisWidth = 26;
        float chartPlotLeft = chartLeft + axisWidth;
        float chartPlotRight = chartRight;
        float chartPlotWidth = chartPlotRight - chartPlotLeft;
        float chartPlotHeight = chartBottom - chartTop;

        // The y scale covers at least 600 minutes and grows to the longest in-bed day shown.
        int maxMinutes = 600;
        for (SleepDayRow row : trialRows) {
            if (row.inBedMinutes > maxMinutes) {
                maxMinutes = row.inBedMinutes;
            }
        }
        // Rounded up to a multiple of 100 so the top gridline meets the top of the plot. Example:
        // a 643-minute night gives a scale of 700.
        maxMinutes = (int) (Math.ceil(maxMinutes / 100d) * 100);

        for (int tick = 0; tick <= maxMinutes; tick += 100) {
            // Example: with a 600 scale, tick 300 lands at 394 - 0.5 * 210 = 289.
            float tickY = chartBottom - (tick / (float) maxMinutes) * chartPlotHeight;
            canvas.drawLine(chartPlotLeft, tickY, chartPlotRight, tickY, p.smallPaint);
            canvas.drawText(String.valueOf(tick), chartPlotLeft - 6, tickY + 3, p.axisPaint);
        }

        // Every day shown, empty or not, gets an equal slot; trialRows is non-empty here, so the
        // division is safe.
        int dayCount = trialRows.size();
        float dayWidth = chartPlotWidth / dayCount;
        // Bars take about a third of a slot but never less than 2 points, with a gap of at least
        // 1.5. Example: 30 days give slots of 16.3, bars of 5.54 and a gap of 1.5.
        float barWidth = Math.max(2f, dayWidth * 0.34f);
        float barGap = Math.max(1.5f, barWidth * 0.18f);

        for (int idx = 0; idx < dayCount; idx++) {
            SleepDayRow row = trialRows.get(idx);
            if (row.inBedMinutes <= 0) {
                continue;
            }

            // Each slot draws the in-bed bar left of its center and the asleep bar right of it,
            // split by the gap.
            float centerX = chartPlotLeft + (idx + 0.5f) * dayWidth;
            float inBedBarLeft = centerX - barWidth - barGap / 2;
            float inBedBarTop = chartBottom - (row.inBedMinutes / (float) maxMinutes) * chartPlotHeight;
            canvas.drawRect(inBedBarLeft, inBedBarTop, centerX - barGap / 2, chartBottom, p.highlightPaint);

            float asleepBarLeft = centerX + barGap / 2;
            float asleepBarRight = asleepBarLeft + barWidth;
            float asleepBarTop = chartBottom - (row.asleepMinutes / (float) maxMinutes) * chartPlotHeight;
            canvas.drawRect(asleepBarLeft, asleepBarTop, asleepBarRight, chartBottom, p.minorPaint);

            // Awake time is stacked on top of the asleep bar, from its top up to the height of
            // asleep plus awake minutes.
            if (row.awakeMinutes > 0) {
                float awakeBarTop = chartBottom
                        - ((row.asleepMinutes + row.awakeMinutes) / (float) maxMinutes) * chartPlotHeight;
                canvas.drawRect(asleepBarLeft, awakeBarTop, asleepBarRight, asleepBarTop, p.dimPaint);
            }
        }

        Locale chartLocale = context.getResources().getConfiguration().locale;
        SimpleDateFormat xAxisFormat = new SimpleDateFormat("MMM d", chartLocale);
        // Labels at most about ten dates, plus the last day always. Example: 30 days give a step
        // of 3, labelling slots 0, 3, …, 27 and 29.
        int labelStep = Math.max(1, dayCount / 10);
        for (int idx = 0; idx < dayCount; idx++) {
            if (idx % labelStep == 0 || idx == dayCount - 1) {
                float centerX = chartPlotLeft + (idx + 0.5f) * dayWidth;
                canvas.drawText(xAxisFormat.format(new Date(trialRows.get(idx).dayStart)), centerX, chartBottom + 12,
                        p.centerPaint);
            }
        }

        // Each legend call returns the x where the next item starts, so the three items sit side
        // by side.
        float legendX = drawLegendItem(PAGE_MARGIN, colorLavender, p, canvas,
                context.getString(R.string.sleep_report_pdf_legend_in_bed));
        legendX = drawLegendItem(legendX, colorDeepPurple, p, canvas,
                context.getString(R.string.sleep_report_pdf_legend_asleep));
        drawLegendItem(legendX, colorRose, p, canvas,
                context.getString(R.string.sleep_report_pdf_legend_awake));

        // Table rows start under the legend and advance 30 points each.
        float tableY = drawTableHeader(context, canvas, p, 448);

        DateFormat rowDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
                context.getResources().getConfiguration().locale);

        for (SleepDayRow row : trialRows) {
            if (row.inBedMinutes <= 0) {
                continue;
            }

            // A new page starts when the next row would pass y 802, the page height minus the
            // margin. Example: a row at y 790 needs 820, so it moves to a fresh page whose header
            // starts at y 40.
            if (tableY + 30 > pageHeight - PAGE_MARGIN) {
                pdf.finishPage(page);
                pageNumber++;
                pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
                page = pdf.startPage(pageInfo);
                canvas = page.getCanvas();
                tableY = drawTableHeader(context, canvas, p, PAGE_MARGIN);
            }

            long dayStart = row.dayStart;
            List<SleepIntervalData> intervals = row.intervals;
            int maxHeartRate = row.maxHeartRate;
            int minHeartRate = row.minHeartRate;

            canvas.drawText(rowDateFormat.format(new Date(dayStart)), PAGE_MARGIN, tableY, p.rightPaint);

            long sleepStartTime = row.startTime;
            String timeText;
            // A missing start time shows "-" in the time column.
            if (sleepStartTime <= 0) {
                timeText = "-";
            } else {
                timeText = AppUtils2.getTimeFormat(3, context).format(new Date(sleepStartTime));
            }
            canvas.drawText(timeText, PAGE_MARGIN + 70, tableY, p.centerLabelPaint);

            // The phase strip is 150 points wide in the phases column, sits just above the text
            // baseline, and maps the night from start to end time proportionally.
            float phasesX = PAGE_MARGIN + 110;
            float phasesWidth = 150;
            float phasesY = tableY - 12;
            float phasesHeight = 9.900001f;
            List<HeartMonitorData> heartDataList = row.heartData;

            if (intervals != null && !intervals.isEmpty()) {
                long dataStart = sleepStartTime;
                long dataDuration = row.endTime - dataStart;
                // Skipping when the end is not after the start avoids dividing by zero or a
                // negative span, including rows whose times are both zero.
                if (dataDuration > 0) {
                    Paint phasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    phasePaint.setStyle(Paint.Style.FILL);
                    for (SleepIntervalData interval : intervals) {
                        int typeColor;
                        // Only types 4, 5, 7 and 8 get a color. Any other type gets 0, which the
                        // check below uses as a marker to skip it.
                        switch (interval.getType()) {
                            case 4:
                                typeColor = colorOrchid;
                                break;
                            case 5:
                                typeColor = colorPurple;
                                break;
                            case 7:
                                typeColor = colorAmber;
                                break;
                            case 8:
                                typeColor = colorLightBlue;
                                break;
                            default:
                                typeColor = 0;
                                break;
                        }
                        if (typeColor == 0) {
                            continue;
                        }
                        // Example: in an 8-hour night, an interval beginning 2 hours in starts at
                        // 150 + 150 * 0.25 = 187.5.
                        float segmentStart = phasesX + phasesWidth * ((interval.getStartDateTime() - dataStart) / (float) dataDuration);
                        float segmentEnd = phasesX + phasesWidth * ((interval.getEndDateTime() - dataStart) / (float) dataDuration);
                        // Intervals narrower than half a point are widened to 0.5 so brief phases
                        // stay visible.
                        if (segmentEnd - segmentStart < 0.5f) {
                            segmentEnd = segmentStart + 0.5f;
                        }
                        phasePaint.setColor(typeColor);
                        canvas.drawRect(segmentStart, phasesY, segmentEnd, phasesY + phasesHeight, phasePaint);
                    }

                    // The heart line needs at least two samples and is drawn in the band between
                    // the phase strip and 18 points below the strip's top.
                    if (heartDataList != null && heartDataList.size() > 1) {
                        float heartTop = phasesY + phasesHeight + 2;
                        float heartBottom = phasesY + 18;
                        // Without a stored minimum or maximum, the range falls back to 40–120. A
                        // span under 5 is widened to 5, which keeps the divisor below nonzero.
                        int displayMinHr = minHeartRate > 0 ? minHeartRate : 40;
                        int displayMaxHr = maxHeartRate > 0 ? maxHeartRate : 120;
                        if (displayMaxHr - displayMinHr < 5) {
                            displayMaxHr = displayMinHr + 5;
                        }

                        Path heartPath = new Path();
                        boolean started = false;
                        for (HeartMonitorData heartData : heartDataList) {
                            // Samples with a value of zero or less are left out of the line.
                            if (heartData.getIntensity() <= 0) {
                                continue;
                            }
                            float hrX = phasesX + phasesWidth * ((heartData.getTimestamp() - dataStart) / (float) dataDuration);
                            // The x position is clamped to the strip, so samples outside the
                            // night's start and end are drawn at its edges.
                            hrX = Math.max(phasesX, Math.min(phasesX + phasesWidth, hrX));
                            // Example: with a range of 50–90, a value of 70 gives fraction 0.5,
                            // placing the point midway up the band; values outside the range are
                            // clamped to its edges.
                            float hrFraction = Math.max(0f, Math.min(1f,
                                    (heartData.getIntensity() - displayMinHr) / (float) (displayMaxHr - displayMinHr)));
                            float hrY = heartBottom - (heartBottom - heartTop) * hrFraction;
                            if (!started) {
                                heartPath.moveTo(hrX, hrY);
                                started = true;
                            } else {
                                heartPath.lineTo(hrX, hrY);
                            }
                        }
                        if (started) {
                            canvas.drawPath(heartPath, p.gridStrokePaint);
                        }
                    }
                }
            }

            canvas.drawText(formatMinutes(row.inBedMinutes), PAGE_MARGIN + 270, tableY, p.centerLabelPaint);
            canvas.drawText(formatMinutes(row.asleepMinutes), PAGE_MARGIN + 325, tableY, p.centerLabelPaint);
            canvas.drawText(formatMinutes(row.awakeMinutes), PAGE_MARGIN + 380, tableY, p.centerLabelPaint);
            canvas.drawText(formatMinutes(row.deepMinutes), PAGE_MARGIN + 425, tableY, p.centerLabelPaint);

            String hrText;
            // The range prints only when both minimum and maximum are positive; otherwise "-".
            if (minHeartRate > 0 && maxHeartRate > 0) {
                hrText = minHeartRate + " - " + maxHeartRate;
            } else {
                hrText = "-";
            }
            canvas.drawText(hrText, PAGE_MARGIN + 475, tableY, p.centerLabelPaint);

            // The separator is drawn 10 points above the next row's baseline, so it falls between
            // rows.
            tableY += 30;
            canvas.drawLine(PAGE_MARGIN, tableY - 10, 555, tableY - 10, p.gridPaint);
        }

        // The last page must be finished before writeTo is called.
        pdf.finishPage(page);

        File outputFile;
        // The fixed file name in the cache directory means each export replaces the previous one.
        // Any exception during writing makes the method return null.
        try {
            File dir = context.getCacheDir();
            outputFile = new File(dir, "sleep_report.pdf");
            FileOutputStream fos = new FileOutputStream(outputFile);
            pdf.writeTo(fos);
            fos.flush();
            fos.close();
        } catch (Exception ignored) {
            outputFile = null;
        }
        // The document is closed whether or not writing succeeded.
        pdf.close();
        return outputFile;
    }

    /**
     * A new checker is created on each call. The real value is returned only for license state
     * stateOf(107); any other state returns the localized purchase title.
     */
    public static String gateValue(Context context, String value) {
        if (new LicenseChecker5().getLicenseState(context, false) == LicenseChecker5.stateOf(107)) {
            return value;
        }
        return context.getString(R.string.in_app_purchase_3rd_app_title);
    }

    /**
     * This can be called from any thread: the ActivityPoster holding the activity and message is
     * queued on the main looper and runs after this method returns.
     */
    public static void showToastOnUiThread(Activity activity, String message) {
        Handler handler = new Handler(activity.getMainLooper());
        handler.post(new ActivityPoster(activity, message, 4));
    }
}
