/*
 * Builds a one-page PDF activity report from per-day steps, calories and weight. buildDailySeries
 * walks day by day from the earlier to the later timestamp, reading each day's record and
 * averaging that day's weight entries into a SampleStats. createReportFile then draws a header,
 * profile rows and three chart sections (steps, weight, calories) through drawKeyValueRow and
 * drawMetricSection, which share one ReportPaints and hand the next free y position along. Summary
 * texts pass through formatOrPlaceholder's status check, and the finished page is written to the
 * cache directory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.Weight;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ActivityReportPdf {

    /**
     * Palette shared by icons, titles, values and bars; drawMetricSection maps types 0, 1 and 2 to
     * blue, green and red, and any other type to the pink accent.
     */
    public final static int COLOR_ACCENT_PINK = Color.parseColor("#F50057");
    public final static int COLOR_TEXT_DARK = Color.parseColor("#212121");
    public final static int COLOR_TEXT_GREY = Color.parseColor("#9E9E9E");
    public final static int COLOR_DIVIDER_GREY = Color.parseColor("#E0E0E0");
    public final static int COLOR_BLUE = Color.parseColor("#448AFF");
    public final static int COLOR_GREEN = Color.parseColor("#4CAF50");
    public final static int COLOR_RED = Color.parseColor("#E91E63");

    /**
     * Returns one sample per calendar day, in order, with steps in values, calories in secondary
     * and mean weight in tertiary; days without data hold 0. The arguments may come in either
     * order because of the min/max.
     */
    public static SampleStats buildDailySeries(long timeFrom, long timeTo, Context context) {
        long start = Math.min(timeFrom, timeTo);
        long end = Math.max(timeFrom, timeTo);
        // Counts calendar days inclusively from the day starts, e.g. start Monday 22:00 and end
        // Wednesday 01:00 give (Wednesday 0:00 - Monday 0:00) / 86400000 + 1 = 3; the floor of 1
        // keeps at least one sample.
        int capacity = Math.max(1, (int) ((AppUtils2.startOfDay(end) - AppUtils2.startOfDay(start)) / 86400000L) + 1);
        SampleStats stats = new SampleStats(capacity);
        for (int i = 0; i < capacity; i++) {
            // t advances from the raw start time, keeping its time of day, while dayStart and
            // dayEnd give the full-day bounds for the weight query.
            long t = start + i * 86400000L;
            long dayStart = AppUtils2.startOfDay(t);
            long dayEnd = AppUtils2.endOfDay(t);
            int dailySteps = 0;
            int dailyCalories = 0;
            DataDay dataDay;
            QueryBuilder2 dayQuery = new QueryBuilder2();
            // The day record is matched on the key built by DataDay.buildDate, not on the
            // timestamp bounds used for weights.
            dayQuery.where("date", DataDay.buildDate(t));
            dataDay = (DataDay) ContentProviderDB.queryParcelable(context, "46cad1a2-1151-4563-bb20-317e67ff7e71", dayQuery, DataDay.class);
            if (dataDay != null) {
                dailySteps = dataDay.getSteps();
                dailyCalories = dataDay.getCalories();
            }
            // Weight entries between dayStart and dayEnd are averaged, e.g. 70.0 and 71.0 give
            // 70.5; with no entries the mean stays 0.
            QueryBuilder2 weightQuery = ColorMath.lowerBoundQuery(dayStart, "timestamp");
            weightQuery.upperBound(dayEnd, "timestamp");
            weightQuery.orderBy("timestamp");
            ArrayList<Weight> weights = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", weightQuery, Weight.class);
            double avg = 0.0;
            if (!weights.isEmpty()) {
                for(Weight w : weights) avg += w.getValue();
                avg = avg / (double) weights.size();
            }
            // Samples are written at stats.index and the index advanced; the loop runs exactly
            // capacity times, so every slot is filled.
            stats.times[stats.index] = t;
            stats.values[stats.index] = dailySteps;
            stats.secondary[stats.index] = dailyCalories;
            stats.tertiary[stats.index] = avg;
            stats.index++;
        }
        // Must run after all samples are stored, because createReportFile reads summary fields
        // such as avg, max and maxTertiary off this object.
        stats.updateStats();
        return stats;
    }

    /**
     * Returns value unchanged only when computeStatus matches readByteY(36); otherwise every
     * caller gets the purchase title string instead of the number.
     */
    public static String formatOrPlaceholder(Context context, String value) {
        LicenseChecker licenseChecker = new LicenseChecker();
        if (licenseChecker.computeStatus(context, false) != LicenseChecker.readByteY(36)) {
            return context.getString(R.string.in_app_purchase_3rd_app_title);
        }
        return value;
    }

    /**
     * Draws a label at x 405 and its value at x 485, showing "-" for a null or empty value, and
     * returns y plus 13 so rows chain, e.g. 66, 79, 92.
     */
    public static float drawKeyValueRow(Canvas canvas, ReportPaints paints, String labelText, String valueText, float y) {
        canvas.drawText(labelText, 405f, y, paints.label);
        canvas.drawText(TextUtils.isEmpty(valueText) ? "-" : valueText, 485f, y, paints.value);
        return y + 13f;
    }

    /**
     * Draws one section and returns the y 18 points below its chart for the next section. labels
     * and values must have equal length, and series must line up with stats.times, whose entries
     * give the date labels.
     */
    public static float drawMetricSection(Context context, Canvas canvas, ReportPaints paints, int type, String titleText, String[] labels, String[] values, SampleStats stats, double[] series, double maxScale, float y) {
        int color;
        switch (type) {
            case 0: color = COLOR_BLUE; break;
            case 1: color = COLOR_GREEN; break;
            case 2: color = COLOR_RED; break;
            default: color = COLOR_ACCENT_PINK; break;
        }

        float iconY = y + 6f;
        Paint iconBgPaint = ColorMath.newPaint(Paint.ANTI_ALIAS_FLAG, color);
        iconBgPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(47f, iconY, 9f, iconBgPaint);
        
        Paint iconFgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconFgPaint.setColor(Color.WHITE);
        iconFgPaint.setStyle(Paint.Style.FILL);

        // Type 0 draws a figure, type 1 a rounded square, and every other type, 2 included, a
        // flame.
        if (type == 0) {
            RectF head = new RectF(43.8f, iconY - 1f, 48.5f, iconY + 4f);
            canvas.drawCircle(45.5f, iconY - 2.5f, 2.4f, iconFgPaint);
            canvas.drawRoundRect(head, 2f, 2f, iconFgPaint);
            canvas.drawCircle(49.8f, iconY - 1f, 1.4f, iconFgPaint);
        } else if (type == 1) {
            RectF scale = new RectF(42.5f, iconY - 4f, 51.5f, iconY + 4.5f);
            canvas.drawRoundRect(scale, 2f, 2f, iconFgPaint);
        } else {
            Path flame = new Path();
            flame.moveTo(47f, iconY + 4.5f);
            flame.cubicTo(52f, iconY + 1f, 49.5f, iconY - 3f, 47.5f, iconY - 4.5f);
            flame.cubicTo(48.5f, iconY - 1.5f, 46f, iconY - 1f, 46f, iconY - 3.5f);
            flame.cubicTo(43f, iconY - 1f, 43.5f, iconY + 2.5f, 47f, iconY + 4.5f);
            flame.close();
            canvas.drawPath(flame, iconFgPaint);
        }

        // The shared section and value paints are recoloured on each call, so they must be set
        // here before drawing or they keep the previous section's colour.
        paints.section.setColor(color);
        canvas.drawText(titleText, 60f, y + 11f, paints.section);

        float rowTextY = y + 24f;
        for (int i = 0; i < labels.length; i++) {
            // Columns sit 128.75 apart, so four labels land at x 40, 168.75, 297.5 and 426.25.
            float x = i * 128.75f + 40f;
            canvas.drawText(labels[i], x, rowTextY + 8f, paints.subLabel);
            paints.subValue.setColor(color);
            canvas.drawText(values[i], x, rowTextY + 24f, paints.subValue);
        }

        float chartTop = rowTextY + 34f + 6f;
        float chartHeight = 150f;
        float chartBottom = chartTop + chartHeight;
        float chartLeft = 70f;
        float chartRight = 555f;

        // Axis scale: roughly six "nice" steps (1, 2, 5 or 10 times a power of ten)
        double effectiveMax = 10;
        int numSteps;
        double step;
        // With no positive maximum the axis falls back to two steps of 5 against a top of 10,
        // giving lines at 0, 5 and 10.
        if (maxScale <= 0) {
            numSteps = 2;
            step = 5;
        } else {
            // For example maxScale 12000 gives rawStep 2000, exp 1000, frac 2, so niceFrac 2, step
            // 2000, six steps and top 12000; maxScale 8500 gives frac 1.42, step 1000, nine steps
            // and top 9000.
            double rawStep = maxScale / 6.0;
            double exp = Math.pow(10, Math.floor(Math.log10(rawStep)));
            double frac = rawStep / exp;
            double niceFrac = frac < 1.5 ? 1 : frac < 3 ? 2 : frac < 7 ? 5 : 10;
            step = niceFrac * exp;
            numSteps = (int) Math.ceil(maxScale / step);
            effectiveMax = numSteps * step;
        }

        for (int i = 0; i <= numSteps; i++) {
            double gridValue = i * step;
            // Values map linearly onto the chart height, so the last grid line always sits at
            // chartTop because numSteps times step equals effectiveMax.
            float gy = (float) (chartBottom - gridValue / effectiveMax * (chartBottom - chartTop));
            canvas.drawLine(chartLeft, gy, chartRight, gy, paints.gridLine);
            // Whole-number grid values print without a decimal part; fractional ones are rounded
            // to the nearest whole number.
            String labelStr = gridValue == Math.floor(gridValue) ? String.valueOf((long) gridValue) : String.valueOf(Math.round(gridValue));
            canvas.drawText(labelStr, chartLeft - 6f, gy + 3f, paints.axisLabel);
        }

        int count = series.length;
        float segmentWidth = (chartRight - chartLeft) / count;
        // Each day gets an equal slot and its bar covers 42 percent of it, at least 2 points, e.g.
        // 30 days give a 16.17 slot and a 6.79 wide bar.
        float barWidth = Math.max(2f, segmentWidth * 0.42f);
        for (int i = 0; i < count; i++) {
            double val = series[i];
            // Zero or negative values draw nothing, so days without data leave a gap.
            if (val <= 0) continue;
            float barCenter = chartLeft + (i + 0.5f) * segmentWidth;
            float barLeft = barCenter - barWidth / 2f;
            float barRight = barCenter + barWidth / 2f;
            float barTop = (float) (chartBottom - val / effectiveMax * (chartBottom - chartTop));
            paints.bar.setColor(color);
            canvas.drawRect(barLeft, barTop, barRight, chartBottom, paints.bar);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MMM d", context.getResources().getConfiguration().locale);
        // Labels about every count/12 days, and the last day is always labelled, e.g. 30 days
        // label indices 0, 2, ..., 28 and 29.
        int labelStep = Math.max(1, count / 12);
        for (int i = 0; i < count; i++) {
            if (i % labelStep != 0 && i != count - 1) continue;
            float barCenter = chartLeft + (i + 0.5f) * segmentWidth;
            canvas.drawText(sdf.format(new Date(stats.times[i])), barCenter, chartBottom + 12f, paints.dateLabel);
        }

        return chartBottom + 18f;
    }

    /**
     * Returns the written file, or null when creating or writing it throws; the PdfDocument is
     * closed in both cases.
     */
    public static File createReportFile(Context context, SampleStats originalStats) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        PdfDocument pdf = new PdfDocument();

        ReportPaints paints = new ReportPaints();

        SampleStats stats = originalStats;
        LicenseChecker licenseChecker = new LicenseChecker();
        boolean isPro = licenseChecker.computeStatus(context, false) == LicenseChecker.readByteY(83);
        // When the status differs from readByteY(83) and there are more than five days, only the
        // first five are copied, with steps and calories rounded to whole numbers, and the stats
        // are recomputed. The charts use this trimmed copy, while the summary texts below still
        // read originalStats.
        if (!isPro && originalStats.capacity > 5) {
            // Always 5 here, since this branch needs capacity above 5.
            int trimmed = Math.min(5, originalStats.capacity);
            stats = new SampleStats(trimmed);
            for (int i = 0; i < trimmed; i++) {
                long t = originalStats.times[i];
                int s = (int) Math.round(originalStats.values[i]);
                int c = (int) Math.round(originalStats.secondary[i]);
                double w = originalStats.tertiary[i];
                stats.times[stats.index] = t;
                stats.values[stats.index] = s;
                stats.secondary[stats.index] = c;
                stats.tertiary[stats.index] = w;
                stats.index++;
            }
            stats.updateStats();
        }

        long[] activityTimes = stats.times;
        // A single 595 by 842 point page numbered 1 holds the whole report.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();
        PdfDocument.Page page = pdf.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        // Header Icon
        float logoCX = 40f + 11f, logoCY = 40f + 12f;
        Paint logoRing = ColorMath.newPaint(Paint.ANTI_ALIAS_FLAG, COLOR_ACCENT_PINK);
        logoRing.setStyle(Paint.Style.FILL);
        canvas.drawCircle(logoCX, logoCY, 9.88f, logoRing);
        
        Paint logoWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        logoWhite.setColor(Color.WHITE);
        logoWhite.setStyle(Paint.Style.FILL);
        RectF logoHead = new RectF(47.6f, 50.9f, 52.7f, 56.2f);
        canvas.drawCircle(49.4f, 49.6f, 2.2f, logoWhite);
        canvas.drawRoundRect(logoHead, 2f, 2f, logoWhite);
        canvas.drawCircle(53.8f, 51.1f, 1.3f, logoWhite);

        // Header Title and Subtitle
        canvas.drawText(context.getString(R.string.activity_report_pdf_title), 40f, 86f, paints.title);
        
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
        // The range runs from the first to the last sample time, falling back to the current time
        // when there are no samples.
        String subtitle = context.getString(R.string.start) + " " + dateFormat.format(new Date(activityTimes.length > 0 ? activityTimes[0] : System.currentTimeMillis())) + " " + context.getString(R.string.end) + " " + dateFormat.format(new Date(activityTimes.length > 0 ? activityTimes[activityTimes.length - 1] : System.currentTimeMillis()));
        canvas.drawText(subtitle, 40f, 104f, paints.subtitle);

        // Header Right details
        float headerOffset = 50f;
        String contactInfo = userPreferences.getPdfHeaderText();
        // A header text, when set, pushes the detail rows 16 points lower.
        if (!TextUtils.isEmpty(contactInfo)) {
            canvas.drawText(contactInfo, 555f, headerOffset, paints.headerRight);
            headerOffset += 16f;
        }

        // Details Column
        int birthYear = userPreferences.getBirthdayYear();
        byte birthMonth = userPreferences.getBirthdayMonth();
        byte birthDay = userPreferences.getBirthdayDay();
        String bdStr = "-";
        // The birthday is shown only for a positive year; the stored month is 1-based and shifted
        // to Calendar's 0-based field, e.g. 3 becomes 2, and day is held at least 1.
        if (birthYear > 0) {
            Calendar cal = new GregorianCalendar();
            cal.set(Calendar.YEAR, birthYear);
            cal.set(Calendar.MONTH, Math.max(0, birthMonth - 1));
            cal.set(Calendar.DAY_OF_MONTH, Math.max(1, birthDay));
            bdStr = DateFormat.getDateInstance(DateFormat.MEDIUM, context.getResources().getConfiguration().locale).format(cal.getTime());
        }
        headerOffset = drawKeyValueRow(canvas, paints, context.getString(R.string.userprofile_birthday), bdStr, headerOffset);
        // Blood type is always printed as "-".
        headerOffset = drawKeyValueRow(canvas, paints, context.getString(R.string.heart_report_pdf_blood_type), "-", headerOffset);
        // isGender true selects the first gender_array entry, false the second.
        String genderStr = userPreferences.isGender() ? context.getResources().getStringArray(R.array.gender_array)[0] : context.getResources().getStringArray(R.array.gender_array)[1];
        drawKeyValueRow(canvas, paints, context.getString(R.string.userprofile_gender), genderStr, headerOffset);

        // Steps Metric Section
        NumberFormat numberFormat = NumberFormat.getIntegerInstance(context.getResources().getConfiguration().locale);
        String stepsTitle = context.getString(R.string.steps);
        String[] stepsLabels = {
            context.getString(R.string.heart_report_pdf_avg_steps),
            context.getString(R.string.activity_report_pdf_min_steps),
            context.getString(R.string.activity_report_pdf_max_steps),
            context.getString(R.string.activity_report_pdf_total_steps)
        };
        String[] stepsValues = {
            formatOrPlaceholder(context, numberFormat.format(originalStats.avg)),
            formatOrPlaceholder(context, numberFormat.format(originalStats.min)),
            formatOrPlaceholder(context, numberFormat.format(originalStats.max)),
            formatOrPlaceholder(context, numberFormat.format(originalStats.total))
        };
        // The steps section starts at y 136 below the header; each later section starts 22 points
        // under the previous section's returned y.
        float currentY = drawMetricSection(context, canvas, paints, 0, stepsTitle, stepsLabels, stepsValues, stats, stats.values, stats.max, 50f + 36f + 50f);

        // Weight Metric Section
        String weightTitle = context.getString(R.string.main_tab_weight);
        String[] weightLabels = {
            context.getString(R.string.activity_report_pdf_avg_weight),
            context.getString(R.string.activity_report_pdf_min_weight),
            context.getString(R.string.activity_report_pdf_max_weight)
        };
        String[] weightValues = {
            formatOrPlaceholder(context, String.valueOf(Math.max(0, originalStats.avgTertiary)) + " " + userPreferences.getWeightUnitLabel(context)),
            formatOrPlaceholder(context, String.valueOf(Math.max(0, originalStats.minTertiary)) + " " + userPreferences.getWeightUnitLabel(context)),
            formatOrPlaceholder(context, String.valueOf(Math.max(0, originalStats.maxTertiary)) + " " + userPreferences.getWeightUnitLabel(context))
        };
        currentY = drawMetricSection(context, canvas, paints, 1, weightTitle, weightLabels, weightValues, stats, stats.tertiary, stats.maxTertiary, currentY + 22f);

        // Calories Metric Section
        String caloriesTitle = context.getString(R.string.heart_report_pdf_col_calories);
        String[] caloriesLabels = {
            context.getString(R.string.heart_report_pdf_avg_calories),
            context.getString(R.string.activity_report_pdf_min_calories),
            context.getString(R.string.activity_report_pdf_max_calories)
        };
        String[] caloriesValues = {
            formatOrPlaceholder(context, numberFormat.format(originalStats.avgSecondary) + " " + context.getString(R.string.unit_kcal)),
            formatOrPlaceholder(context, numberFormat.format(originalStats.minSecondary) + " " + context.getString(R.string.unit_kcal)),
            formatOrPlaceholder(context, numberFormat.format(originalStats.maxSecondary) + " " + context.getString(R.string.unit_kcal))
        };
        drawMetricSection(context, canvas, paints, 2, caloriesTitle, caloriesLabels, caloriesValues, stats, stats.secondary, stats.maxSecondary, currentY + 22f);

        // The page must be finished before writeTo, which only writes finished pages.
        pdf.finishPage(page);

        File file = null;
        try {
            // A fixed name in the cache directory means each report replaces the previous one.
            file = new File(context.getCacheDir(), "activity_report.pdf");
            FileOutputStream out = new FileOutputStream(file);
            pdf.writeTo(out);
            out.flush();
            out.close();
        } catch (Exception e) {
            file = null;
        }
        // Runs whether or not writing failed, since the exception is caught above.
        pdf.close();
        return file;
    }

    /**
     * Posts to the activity's main looper so callers on background threads can show the message.
     */
    public static void showToastOnMainThread(final Activity activity, final String message) {
        new Handler(activity.getMainLooper()).post(new ActivityPoster(activity, message, 0));
    }
}
