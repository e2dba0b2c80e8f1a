/*
 * Builds a multi-day heart-rate report as a PDF. buildDailySamples queries the content provider
 * once per calendar day for heart readings and that day's DataDay record, producing one
 * DailyHeartSummary per day. createReport takes that list and draws a header, profile block, four
 * averages, a chart and a paginated table onto 595 by 842 point pages, then writes the document to
 * the cache directory. The drawing helpers share createReport's chart frame: left edge at x 66,
 * baseline at y 414 and a plotting height of 230 points.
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
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.HeartMonitorData;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class HeartReportPdf {
    public static final int colorAccent = Color.parseColor("#F50057");
    public static final int colorPrimaryText = Color.parseColor("#212121");
    public static final int colorSecondaryText = Color.parseColor("#9E9E9E");
    public static final int colorDivider = Color.parseColor("#E0E0E0");
    public static final int colorHint = Color.parseColor("#BDBDBD");
    public static final int colorInfo = Color.parseColor("#42A5F5");
    public static final int colorGood = Color.parseColor("#43A047");
    public static final int colorBad = Color.parseColor("#E53935");
    public static final int colorNeutral = Color.parseColor("#BDBDBD");

    /**
     * Returns the trend sign for table arrows: 1 when current rose, -1 when it fell and 0 when it
     * is equal. A negative previous (passed for the first row) or a non-positive current also
     * gives 0. For example, (72, -1) gives 0 and (72, 68) gives 1.
     */
    public static int compareValues(int current, int previous) {
        if (previous < 0 || current <= 0) {
            return 0;
        }
        if (current > previous) {
            return 1;
        }
        if (current < previous) {
            return -1;
        }
        return 0;
    }

    /**
     * Draws one polyline over the chart frame, taking restingHr or avgHr from each summary as
     * useResting selects, with optional dots at each point. maxY is the axis top, so values scale
     * into the band between baseY and y 184.
     */
    public static void drawHeartLine(Canvas canvas, List points, int count, float xStep,
                                      float baseY, int maxY, int color, boolean useResting, boolean drawDots) {
        Paint linePaint = new Paint(1);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.6f);
        linePaint.setColor(color);
        Paint dotPaint = new Paint(1);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(color);
        float prevX = 0f;
        float prevY = 0f;
        boolean hasPrev = false;
        for (int i = 0; i < count; i++) {
            DailyHeartSummary summary = (DailyHeartSummary) points.get(i);
            int value = useResting ? summary.restingHr : summary.avgHr;
            // A value of zero or less breaks the line, so the next valid day starts a new segment
            // instead of joining across the gap.
            if (value <= 0) {
                hasPrev = false;
            } else {
                float x = 66f + (i + 0.5f) * xStep;
                // Example: value 90, maxY 180 and baseY 414 give y = 414 - 230 * 0.5 = 299. The x
                // value centers the point in its day slot.
                float y = baseY - ((baseY - 184f) * (value / (float) maxY));
                if (hasPrev) {
                    canvas.drawLine(prevX, prevY, x, y, linePaint);
                }
                if (drawDots) {
                    canvas.drawCircle(x, y, 2.4f, dotPaint);
                }
                prevX = x;
                prevY = y;
                hasPrev = true;
            }
        }
    }

    /**
     * Draws a label and value pair in the right-hand profile block and returns the y for the next
     * row, 13 points lower. An empty or null value prints as a dash.
     */
    public static float drawSummaryRow(Canvas canvas, ReportStyles s, String label, String value, float y) {
        canvas.drawText(label, 405.0f, y, s.summaryLabelPaint);
        if (TextUtils.isEmpty(value)) {
            value = "-";
        }
        canvas.drawText(value, 485.0f, y, s.summaryValuePaint);
        return y + 13.0f;
    }

    /**
     * Draws the table title and seven column headers with an underline, and returns the baseline
     * for the first data row (y + 34). These column x positions must match the ones createReport
     * uses for row values.
     */
    public static float drawTableHeader(Context context, Canvas canvas, ReportStyles s, float y) {
        canvas.drawText(context.getString(R.string.menu_hr), 130.0f, y, s.tableTitlePaint);
        float headerY = y + 14.0f;
        canvas.drawText(context.getString(R.string.main_export_column_date), 40.0f, headerY, s.tableHeaderPaint);
        canvas.drawText(context.getString(R.string.minimum), 130.0f, headerY, s.tableHeaderPaint);
        canvas.drawText(context.getString(R.string.maximum), 185.0f, headerY, s.tableHeaderPaint);
        canvas.drawText(context.getString(R.string.average), 240.0f, headerY, s.tableHeaderPaint);
        canvas.drawText(context.getString(R.string.heart_report_pdf_col_resting), 305.0f, headerY, s.tableHeaderPaint);
        canvas.drawText(context.getString(R.string.steps), 385.0f, headerY, s.tableHeaderPaint);
        canvas.drawText(context.getString(R.string.heart_report_pdf_col_calories), 470.0f, headerY, s.tableHeaderPaint);
        float lineY = headerY + 4.0f;
        canvas.drawLine(40.0f, lineY, 555.0f, lineY, s.tableLinePaint);
        return lineY + 16.0f;
    }

    /**
     * Draws a table value and then, 5 points to its right and 3 points higher, a trend marker. A
     * positive trend gets a green upward triangle, a negative one a red downward triangle, and
     * zero a small grey dot. A dash value gets no marker.
     */
    public static void drawTrendArrow(Canvas canvas, ReportStyles s, String value, float x, float y, int trend) {
        canvas.drawText(value, x, y, s.tableValuePaint);
        if ("-".equals(value)) {
            return;
        }
        float arrowX = x + s.tableValuePaint.measureText(value) + 5.0f;
        float arrowY = y - 3.0f;
        Paint arrowPaint = new Paint(1);
        Path arrow = new Path();
        if (trend > 0) {
            arrowPaint.setColor(colorGood);
            arrow.moveTo(arrowX, arrowY - 3.2f);
            arrow.lineTo(arrowX - 3.2f, arrowY + 3.2f);
            arrow.lineTo(arrowX + 3.2f, arrowY + 3.2f);
        } else if (trend < 0) {
            arrowPaint.setColor(colorBad);
            arrow.moveTo(arrowX, arrowY + 3.2f);
            arrow.lineTo(arrowX - 3.2f, arrowY - 3.2f);
            arrow.lineTo(arrowX + 3.2f, arrowY - 3.2f);
        } else {
            arrowPaint.setColor(colorNeutral);
            canvas.drawCircle(arrowX, arrowY, 1.6f, arrowPaint);
            return;
        }
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
    }

    /**
     * Returns value only when the plan reported by PurchaseChecker equals planFor(64). Otherwise
     * it returns the localized in-app-purchase title string in its place.
     */
    public static String textOrLocked(Context context, String value) {
        if (new PurchaseChecker().queryPlan(context, false) == PurchaseChecker.planFor(64)) {
            return value;
        }
        return context.getString(R.string.in_app_purchase_3rd_app_title);
    }

    /**
     * Draws the whole report and returns the written PDF file, or null if writing fails. samples
     * must hold at least one DailyHeartSummary because the first and last rows supply the date
     * range. The chart and table use rows, while the four averages come from all of samples.
     */
    public static File createReport(Context context, ArrayList samples) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        PdfDocument document = new PdfDocument();
        ReportStyles styles = new ReportStyles(0);
        // Without the matching plan only the first five days are reported
        ArrayList rows;
        if (new PurchaseChecker().queryPlan(context, false) == PurchaseChecker.planFor(33) || samples.size() <= 5) {
            rows = samples;
        } else {
            List firstDays = samples.subList(0, 5);
            // subList is copied into a new ArrayList, so rows does not remain a view backed by
            // samples.
            rows = new ArrayList<>(firstDays);
        }
        // A page of 595 by 842 points is A4 at 72 points per inch. Further pages are numbered from
        // 2 in the table loop.
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
        Canvas canvas = page.getCanvas();
        Paint heartPaint = ColorMath.paintOf(1, colorAccent);
        heartPaint.setStyle(Paint.Style.FILL);
        // The heart icon is two mirrored cubic curves meeting at the bottom point (51, 61.1) and
        // the top notch (51, 48.1).
        Path heart = new Path();
        heart.moveTo(51.0f, 61.1f);
        heart.cubicTo(65.3f, 49.4f, 58.8f, 37.7f, 51.0f, 48.1f);
        heart.cubicTo(43.2f, 37.7f, 36.7f, 49.4f, 51.0f, 61.1f);
        heart.close();
        canvas.drawPath(heart, heartPaint);
        canvas.drawText(context.getString(R.string.heart_report_title), 40.0f, 86.0f, styles.titlePaint);
        DateFormat dateFormat = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
        String startLabel = context.getString(R.string.start);
        // rows.get(0) throws on an empty list, so createReport cannot handle an empty input.
        long startMillis = ((DailyHeartSummary) rows.get(0)).timestamp;
        String startDate = dateFormat.format(new Date(startMillis));
        String endLabel = context.getString(R.string.end);
        long endMillis = ((DailyHeartSummary) ListUtils.fromEnd(1, rows)).timestamp;
        canvas.drawText(startLabel + " " + startDate + " " + endLabel + " " + dateFormat.format(new Date(endMillis)), 40.0f, 104.0f, styles.subtitlePaint);
        String userName = userPreferences.getUsername();
        // The profile block starts at y 50 and moves down to 66 when a username is printed above
        // it.
        float summaryY = 50.0f;
        if (!TextUtils.isEmpty(userName)) {
            canvas.drawText(userName, 555.0f, 50.0f, styles.headerRightPaint);
            summaryY = 66.0f;
        }
        int birthYear = userPreferences.getBirthdayYear();
        byte birthMonth = userPreferences.getBirthdayMonth();
        byte birthDay = userPreferences.getBirthdayDay();
        String birthday;
        if (birthYear <= 0) {
            birthday = "-";
        } else {
            Calendar calendar = new GregorianCalendar();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The code subtracts 1
            // from the stored month to get Calendar's zero-based month and clamps it at 0, and it
            // clamps the day to at least 1.
            calendar.set(1, birthYear);
            calendar.set(2, Math.max(0, birthMonth - 1));
            calendar.set(5, Math.max(1, birthDay));
            birthday = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale)
                    .format(calendar.getTime());
        }
        float rowY = drawSummaryRow(canvas, styles, context.getString(R.string.userprofile_birthday), birthday, summaryY);
        rowY = drawSummaryRow(canvas, styles, context.getString(R.string.heart_report_pdf_blood_type), "-", rowY);
        // isGender false picks entry 0 of gender_array; true picks entry 1.
        String gender = !userPreferences.isGender() ? context.getResources().getStringArray(R.array.gender_array)[0]
                : context.getResources().getStringArray(R.array.gender_array)[1];
        drawSummaryRow(canvas, styles, context.getString(R.string.userprofile_gender), gender, rowY);
        String[] statValues = new String[4];
        AverageMetrics averages = AverageMetrics.fromSamples(samples);
        String bpm = context.getString(R.string.heart_bpm);
        String[] statLabels = {context.getString(R.string.heart_report_pdf_avg_hr),
                context.getString(R.string.heart_report_pdf_resting_avg),
                context.getString(R.string.heart_report_pdf_avg_steps),
                context.getString(R.string.heart_report_pdf_avg_calories)};
        NumberFormat numberFormat = NumberFormat.getIntegerInstance(context.getResources().getConfiguration().locale);
        statValues[0] = textOrLocked(context, averages.avgHr + " " + bpm);
        statValues[1] = textOrLocked(context, averages.restingAvg + " " + bpm);
        statValues[2] = textOrLocked(context, numberFormat.format(averages.avgSteps));
        statValues[3] = textOrLocked(context, numberFormat.format(averages.avgCalories) + " " + context.getString(R.string.unit_kcal));
        // The four averages sit in equal columns 128.75 points apart starting at x 40 (40, 168.75,
        // 297.5, 426.25), with each label drawn above its value.
        for (int i = 0; i < 4; i++) {
            float x = i * 128.75f + 40.0f;
            canvas.drawText(statLabels[i], x, 140.0f, styles.statLabelPaint);
            canvas.drawText(statValues[i], x, 158.0f, styles.statValuePaint);
        }
        // Chart axis goes up to at least 180 bpm, rounded up to a multiple of 20
        Iterator maxIterator = rows.iterator();
        int highest = 180;
        while (maxIterator.hasNext()) {
            int maxHr = ((DailyHeartSummary) maxIterator.next()).maxHr;
            if (maxHr > highest) {
                highest = maxHr;
            }
        }
        // Example: a highest maxHr of 193 gives ceil(9.65) * 20 = 200. Ticks then run 0, 20, ...,
        // 200, and the tick for 100 lands at y 414 - 0.5 * 230 = 299.
        int axisMax = (int) (Math.ceil(highest / 20.0) * 20.0);
        for (int tick = 0; tick <= axisMax; tick += 20) {
            float tickY = 414.0f - (float) tick / axisMax * 230.0f;
            canvas.drawLine(66.0f, tickY, 555.0f, tickY, styles.gridPaint);
            canvas.drawText(String.valueOf(tick), 60.0f, tickY + 3.0f, styles.axisLabelPaint);
        }
        int size = rows.size();
        // The 489-point chart width is split into equal day slots. With 7 rows, xStep is about
        // 69.86 and each min-max bar is 0.22 of that, about 15.37 points, but never narrower than
        // 2.
        float xStep = 489.0f / size;
        float barWidth = Math.max(2.0f, 0.22f * xStep);
        for (int i = 0; i < size; i++) {
            DailyHeartSummary summary = (DailyHeartSummary) rows.get(i);
            int maxHr = summary.maxHr;
            // Days without a maximum get no bar. A non-positive minimum puts the bar's bottom on
            // the baseline.
            if (maxHr > 0) {
                float x = (i + 0.5f) * xStep + 66.0f;
                float scale = axisMax;
                float bottom = 414.0f - Math.max(summary.minHr, 0) / scale * 230.0f;
                float halfWidth = barWidth / 2.0f;
                canvas.drawRoundRect(x - halfWidth, 414.0f - maxHr / scale * 230.0f, x + halfWidth, bottom, halfWidth, halfWidth, styles.rangeBarPaint);
            }
        }
        // Resting is drawn first without dots and the average second with dots, so the average
        // lies on top where the lines cross.
        drawHeartLine(canvas, rows, size, xStep, 414.0f, axisMax, colorInfo, true, false);
        drawHeartLine(canvas, rows, size, xStep, 414.0f, axisMax, colorAccent, false, true);
        Locale locale = context.getResources().getConfiguration().locale;
        DateFormat dayFormat = new SimpleDateFormat("MMM d", locale);
        // Date labels go on every labelEvery-th day plus the last one. With 30 rows, labelEvery is
        // 3, so days 0, 3, ..., 27 and 29 are labelled.
        int labelEvery = Math.max(1, size / 10);
        for (int i = 0; i < size; i++) {
            if (i % labelEvery == 0 || i == size - 1) {
                float x = (i + 0.5f) * xStep + 66.0f;
                long timestamp = ((DailyHeartSummary) rows.get(i)).timestamp;
                canvas.drawText(dayFormat.format(new Date(timestamp)), x, 426.0f, styles.dayLabelPaint);
            }
        }
        canvas.drawCircle(44.0f, 446.0f, 4.0f, ColorMath.paintOf(1, colorAccent));
        String avgLegend = context.getString(R.string.heart_report_pdf_legend_avg);
        Paint legendPaint = styles.legendPaint;
        canvas.drawText(avgLegend, 54.0f, 450.0f, legendPaint);
        // The min-max swatch is placed after the measured width of the average legend text plus
        // fixed gaps, and the resting marker after the min-max text the same way, so longer
        // localized strings push later entries right instead of overlapping.
        float rangeX = legendPaint.measureText(avgLegend) + 18.0f + 18.0f + 40.0f;
        Paint rangePaint = ColorMath.paintOf(1, colorAccent);
        float rangeRight = rangeX + 8.0f;
        canvas.drawRect(rangeX, 442.0f, rangeRight, 450.0f, rangePaint);
        String rangeLegend = context.getString(R.string.heart_report_pdf_legend_minmax);
        canvas.drawText(rangeLegend, rangeRight + 6.0f, 450.0f, legendPaint);
        float restingX = legendPaint.measureText(rangeLegend) + 18.0f + 18.0f + rangeX;
        int pageNumber = 1;
        Paint restingPaint = new Paint(1);
        restingPaint.setColor(colorInfo);
        canvas.drawCircle(restingX + 4.0f, 446.0f, 4.0f, restingPaint);
        canvas.drawText(context.getString(R.string.heart_report_pdf_legend_resting), restingX + 8.0f + 6.0f, 450.0f, legendPaint);
        AverageMetrics.fromSamples(rows);
        float tableY = drawTableHeader(context, canvas, styles, 468.0f);
        NumberFormat rowNumberFormat = NumberFormat.getIntegerInstance(context.getResources().getConfiguration().locale);
        DateFormat rowDateFormat = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
        Iterator rowIterator = rows.iterator();
        DailyHeartSummary previous = null;
        while (rowIterator.hasNext()) {
            DailyHeartSummary current = (DailyHeartSummary) rowIterator.next();
            // A new page starts when the next 22-point row would pass y 802, leaving a 40-point
            // bottom margin. The header is redrawn at y 40 and the page number advances, while
            // previous carries over so trends continue across the break.
            if (tableY + 22.0f > 802.0f) {
                document.finishPage(page);
                pageNumber++;
                page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
                canvas = page.getCanvas();
                tableY = drawTableHeader(context, canvas, styles, 40.0f);
            }
            long timestamp = current.timestamp;
            int calories = current.calories;
            int steps = current.steps;
            int resting = current.restingHr;
            canvas.drawText(rowDateFormat.format(new Date(timestamp)), 40.0f, tableY, styles.tableDatePaint);
            int minHr = current.minHr;
            String minText = minHr > 0 ? String.valueOf(minHr) : "-";
            Paint valuePaint = styles.tableValuePaint;
            canvas.drawText(minText, 130.0f, tableY, valuePaint);
            int maxHr = current.maxHr;
            canvas.drawText(maxHr > 0 ? String.valueOf(maxHr) : "-", 185.0f, tableY, valuePaint);
            int avgHr = current.avgHr;
            // Each trend compares with the prior row. For the first row, previous is null and -1
            // is passed, which compareValues turns into the neutral dot.
            drawTrendArrow(canvas, styles, avgHr > 0 ? String.valueOf(avgHr) : "-", 240.0f, tableY, compareValues(avgHr, previous == null ? -1 : previous.avgHr));
            drawTrendArrow(canvas, styles, resting > 0 ? String.valueOf(resting) : "-", 305.0f, tableY, compareValues(resting, previous == null ? -1 : previous.restingHr));
            drawTrendArrow(canvas, styles, steps > 0 ? rowNumberFormat.format(steps) : "-", 385.0f, tableY, compareValues(steps, previous == null ? -1 : previous.steps));
            drawTrendArrow(canvas, styles, calories > 0 ? rowNumberFormat.format(calories) : "-", 470.0f, tableY, compareValues(calories, previous == null ? -1 : previous.calories));
            tableY += 22.0f;
            // The divider sits 7 points below the row just drawn, which is 15 points above the
            // next baseline.
            float dividerY = tableY - 7.0f;
            canvas.drawLine(40.0f, dividerY, 555.0f, dividerY, styles.rowDividerPaint);
            previous = current;
        }
        document.finishPage(page);
        File file;
        // The file goes to the app cache under a fixed name, so each report replaces the previous
        // one. Any exception while writing makes the method return null, and the document is
        // closed on both paths.
        try {
            File cacheDir = context.getCacheDir();
            file = new File(cacheDir, "heart_report.pdf");
            FileOutputStream stream = new FileOutputStream(file);
            document.writeTo(stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            file = null;
        }
        document.close();
        return file;
    }

    /**
     * Returns one DailyHeartSummary per calendar day, from the earlier to the later of the two
     * times, in either argument order and always for at least one day.
     */
    public static ArrayList buildDailySamples(long startMillis, long endMillis, Context context) {
        long startDay = AppUtils2.startOfDay(Math.min(startMillis, endMillis));
        // Example: a start at 09:00 and an end at 20:00 two days later are 2 start-of-day days
        // apart, so days is 3.
        int days = Math.max(1, ((int) ((AppUtils2.startOfDay(Math.max(startMillis, endMillis)) - startDay) / 86400000L)) + 1);
        ArrayList samples = new ArrayList(days);
        HeartZoneCalculator.getInstance();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (int i = 0; i < days; i++) {
            long dayStart = startDay + (i * 86400000L);
            // Bounds are recomputed from dayStart with startOfDay and endOfDay, so each query
            // covers the whole day containing dayStart; atMost makes the end inclusive.
            long day0 = AppUtils2.startOfDay(dayStart);
            long day1 = AppUtils2.endOfDay(dayStart);
            QueryBuilder heartQuery = ColorMath.newQuery(day0, "timestamp");
            heartQuery.atMost(day1, "timestamp");
            heartQuery.ascending();
            heartQuery.withColumn(1, "intensity");
            heartQuery.groupBy("timestamp");
            // Readings come back in ascending timestamp order, grouped by timestamp. From the
            // returned stats, entries 0, 1 and 2 are used as maximum, average and minimum, and
            // entry 8 fills the fifth summary argument.
            long[] heartStats = HeartZoneCalculator.computeHeartStats(userPreferences, ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", heartQuery, HeartMonitorData.class));
            int maxHr = (int) heartStats[0];
            int avgHr = (int) heartStats[1];
            int minHr = (int) heartStats[2];
            int avgNonZero = (int) heartStats[8];
            QueryBuilder dayQuery = new QueryBuilder();
            dayQuery.whereEquals("date", DataDay.buildDate(dayStart));
            DataDay dataDay = (DataDay) ContentProviderDB.queryParcelable(context, "46cad1a2-1151-4563-bb20-317e67ff7e71", dayQuery, DataDay.class);
            // Without a DataDay record for the date, steps and calories are 0, and the report
            // prints them as dashes.
            int steps = dataDay != null ? dataDay.getSteps() : 0;
            samples.add(new DailyHeartSummary(dayStart, minHr, maxHr, avgHr, avgNonZero, steps, dataDay != null ? dataDay.getCalories() : 0));
        }
        return samples;
    }

    /**
     * Posts an ActivityPoster carrying the message onto the activity's main looper, so callers off
     * the main thread can use it.
     */
    public static void showToastOnMain(Activity activity, String message) {
        new Handler(activity.getMainLooper()).post(new ActivityPoster(activity, message, 2));
    }
}
