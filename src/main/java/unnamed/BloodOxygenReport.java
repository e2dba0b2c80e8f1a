/*
 * Builds a blood-oxygen PDF report. loadDailyRecords splits a time span into calendar days,
 * queries each day's SpO2 and heart-rate readings from the content provider, and packs minimum,
 * maximum, average and 48 half-hour SpO2 averages into Spo2DayRecord objects. createReportFile
 * takes that list and draws a header with profile rows, a bar-and-line chart of daily SpO2 and a
 * paged table with a small per-day SpO2 line, then writes the PDF to the cache directory.
 * drawInfoRow, drawTableHeader, valueToY and formatValue are layout helpers for createReportFile;
 * showToastOnMainThread stands apart from the report.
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
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Spo2Data;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BloodOxygenReport {

    /**
     * Accent fills the title icon circle; blue draws the average trend line, its dots and its
     * legend dot, and the light blue tint fills the range legend swatch.
     */
    public static final int colorAccent = Color.parseColor("#F50057");
    public static final int colorText = Color.parseColor("#212121");
    public static final int colorGray = Color.parseColor("#9E9E9E");
    public static final int colorGridLight = Color.parseColor("#E0E0E0");
    public static final int colorGrayLight = Color.parseColor("#BDBDBD");
    public static final int colorBlue = Color.parseColor("#1E66D0");
    public static final int colorBlueLight = Color.parseColor("#AFCBEF");
    public static final int colorBlueMid = Color.parseColor("#5B8DEF");
    public static final int colorBlueFaint = Color.parseColor("#D6E4FA");

    /**
     * Left page margin in points; also the start x of the table header rule and the row
     * separators.
     */
    private static final int pagePadding = 40;

    /**
     * Returns one Spo2DayRecord per calendar day from the earlier to the later of j and j2,
     * inclusive and in either argument order; each day is queried on its own for SpO2 and heart
     * readings.
     */
    public static ArrayList loadDailyRecords(long j, long j2, Context context) {
        ArrayList arrayList;
        long dayStart = AppUtils2.startOfDay(Math.min(j, j2));
        // Day count is the whole days between the two day starts plus one, never below 1; e.g. a
        // span from a Monday afternoon to Wednesday morning gives 2 + 1 = 3 records.
        int max = Math.max(1, (int) ((AppUtils2.startOfDay(Math.max(j, j2)) - dayStart) / 86400000L) + 1);
        arrayList = new ArrayList(max);

        for (int i = 0; i < max; i++) {
            long j3 = dayStart + (i * 86400000L);
            // Each day's window runs from its own start to its own end, so readings are not shared
            // between neighbouring records.
            long startOfDay = AppUtils2.startOfDay(j3);
            long endOfDay = AppUtils2.endOfDay(j3);

            // SpO2 Query
            QueryBuilder spo2Query = ColorMath.queryFrom(startOfDay, "timestamp");
            spo2Query.upTo(endOfDay, "timestamp");
            spo2Query.and();
            spo2Query.atLeast(1, "value");
            spo2Query.orderBy("timestamp");
            ArrayList spo2List = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", spo2Query, Spo2Data.class);
            // These three figures feed the chart bars, the average line and the table's SpO2
            // columns.
            long[] stats = Spo2Data.getStats(spo2List);

            int spo2Min = (int) stats[2];
            int spo2Max = (int) stats[0];
            int spo2Avg = (int) stats[1];

            // 48-slot daily array
            final int SLOTS_PER_DAY = 48;
            // A slot stays 0 when its half-hour had no reading; the chart and table code treat 0
            // as no data.
            int[] spo2Slots = new int[SLOTS_PER_DAY];
            if (!spo2List.isEmpty()) {
                long[] slotSum = new long[SLOTS_PER_DAY];
                int[] slotCount = new int[SLOTS_PER_DAY];
                Calendar cal = new GregorianCalendar();
                for (Object o : spo2List) {
                    Spo2Data spo2 = (Spo2Data) o;
                    // Non-positive values are skipped so they cannot pull a slot average down.
                    if (spo2.getValue() <= 0) {
                        continue;
                    }
                    cal.setTimeInMillis(spo2.getTimestamp());
                    int minuteOfDay = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
                    // Each slot covers 30 minutes: at 13:45 the minute of day is 825, and 825 * 48
                    // / 1440 = 27, so the reading lands in slot 27 (13:30–13:59); the clamp keeps
                    // the index in 0..47. The calendar uses the device's default time zone.
                    int slot = Math.max(0, Math.min(SLOTS_PER_DAY - 1, minuteOfDay * SLOTS_PER_DAY / 1440));
                    slotSum[slot] += (long) spo2.getValue();
                    slotCount[slot]++;
                }
                for (int s = 0; s < SLOTS_PER_DAY; s++) {
                    if (slotCount[s] > 0) {
                        // A slot holds the rounded mean of its readings, e.g. 96 and 97 give 96.5,
                        // rounded to 97.
                        spo2Slots[s] = Math.round(slotSum[s] * 1f / slotCount[s]);
                    }
                }
            }

            // Heart Rate Query
            QueryBuilder hrQuery = ColorMath.queryFrom(startOfDay, "timestamp");
            hrQuery.upTo(endOfDay, "timestamp");
            hrQuery.and();
            // Only samples with intensity of at least 1 are fetched; intensity is what this method
            // treats as the heart rate.
            hrQuery.atLeast(1, "intensity");
            hrQuery.orderBy("timestamp");
            ArrayList hrList = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", hrQuery, HeartMonitorData.class);

            int hrAvg = 0;
            int hrMin = 0;
            int hrMax = 0;
            if (!hrList.isEmpty()) {
                int total = 0;
                int min = Integer.MAX_VALUE;
                int max2 = 0;
                int count = 0;
                for (Object o : hrList) {
                    int intensity = ((HeartMonitorData) o).getIntensity();
                    if (intensity > 0) {
                        min = Math.min(min, intensity);
                        max2 = Math.max(max2, intensity);
                        total += intensity;
                        count++;
                    }
                }
                // If no positive intensity was seen, min is still Integer.MAX_VALUE and is
                // reported as 0, which the table prints as "-".
                hrMin = min == Integer.MAX_VALUE ? 0 : min;
                if (count > 0) {
                    hrAvg = Math.round(total * 1f / count);
                }
                hrMax = max2;
            }

            // Days without any data still get a record full of zeros, keeping exactly one record
            // per day for the chart columns.
            arrayList.add(new Spo2DayRecord(j3, spo2Min, spo2Max, spo2Avg, spo2Slots, hrAvg, hrMin, hrMax));
        }

        return arrayList;
    }

    public static float drawInfoRow(Canvas canvas, ReportPaints2 reportPaints2, String str, String str2, float f) {
        canvas.drawText(str, 405.0f, f, reportPaints2.labelPaint);
        canvas.drawText(TextUtils.isEmpty(str2) ? "-" : str2, 485.0f, f, reportPaints2.valuePaint);
        return f + 13.0f;
    }

    /**
     * Draws the SpO2 and heart-rate group titles at f, the column titles 14 points lower at the
     * same x positions the table rows use, and a rule 4 points below those; returns f + 34 as the
     * first row baseline, e.g. 454 for a header at 420.
     */
    public static float drawTableHeader(Context context, Canvas canvas, ReportPaints2 reportPaints2, float f) {
        float f2 = f;
        canvas.drawText(context.getString(R.string.spo2), 118.0f, f2, reportPaints2.headerPaint);
        String string = context.getString(R.string.menu_hr);

        canvas.drawText(string, 430.0f, f2, reportPaints2.headerPaint);
        float f3 = f + 14.0f;
        canvas.drawText(context.getString(R.string.main_export_column_date), 40.0f, f3, reportPaints2.columnPaint);
        String string2 = context.getString(R.string.spo2_report_pdf_col_measurements);

        canvas.drawText(string2, 118.0f, f3, reportPaints2.columnPaint);
        String string3 = context.getString(R.string.average);

        canvas.drawText(string3, 255.0f, f3, reportPaints2.columnPaint);
        String string4 = context.getString(R.string.minimum);

        canvas.drawText(string4, 310.0f, f3, reportPaints2.columnPaint);
        String string5 = context.getString(R.string.maximum);

        canvas.drawText(string5, 365.0f, f3, reportPaints2.columnPaint);
        String string6 = context.getString(R.string.average);

        canvas.drawText(string6, 430.0f, f3, reportPaints2.columnPaint);
        String string7 = context.getString(R.string.minimum);

        canvas.drawText(string7, 480.0f, f3, reportPaints2.columnPaint);
        String string8 = context.getString(R.string.maximum);

        canvas.drawText(string8, 525.0f, f3, reportPaints2.columnPaint);
        float f4 = f3 + 4.0f;
        canvas.drawLine(pagePadding, f4, 555.0f, f4, reportPaints2.linePaint);
        return f4 + 16.0f;
    }

    /**
     * Takes the list from loadDailyRecords, which must hold at least one record because the first
     * and last records give the date range; returns the PDF in the cache directory, or null if
     * writing failed.
     */
    public static File createReportFile(Context context, ArrayList arrayList) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        PdfDocument pdfDocument = new PdfDocument();
        ReportPaints2 reportPaints2 = new ReportPaints2(1);
        DeviceSettings deviceSettings = new DeviceSettings();

        // Only the first five days are included unless the check below passes
        ArrayList selectedRecords;
        if (deviceSettings.checkLevel(context, false) == DeviceSettings.levelOf(88) || arrayList.size() <= 5) {
            selectedRecords = arrayList;
        } else {
            selectedRecords = new ArrayList(arrayList.subList(0, 5));
        }

        int pageWidth = 595;
        int pageHeight = 842;
        // Pages are 595 by 842 points, A4 in PostScript points; page 1 carries the header, the
        // chart and the start of the table.
        PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create());
        Canvas canvas = startPage.getCanvas();

        Paint accentPaint = ColorMath.newPaint(1, colorAccent);
        accentPaint.setStyle(Paint.Style.FILL);
        // A white drop, built from two mirrored cubic curves meeting at x 51, sits on the accent
        // circle to form the title icon.
        canvas.drawCircle(51.0f, 52.0f, 9.88f, accentPaint);
        Paint bloodDropPaint = new Paint(1);
        bloodDropPaint.setColor(-1);
        bloodDropPaint.setStyle(Paint.Style.FILL);
        Path dropPath = new Path();
        dropPath.moveTo(51.0f, 46.28f);
        dropPath.cubicTo(55.68f, 48.88f, 55.16f, 55.12f, 51.0f, 58.24f);
        dropPath.cubicTo(46.84f, 55.12f, 46.32f, 48.88f, 51.0f, 46.28f);
        dropPath.close();
        canvas.drawPath(dropPath, bloodDropPaint);
        String string = context.getString(R.string.spo2_report_pdf_title);
        canvas.drawText(string, 40.0f, 86.0f, reportPaints2.titlePaint);
        // The range line shows the first and last selected days in the locale's medium date style.
        DateFormat dateFormatDate = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
        long j = ((Spo2DayRecord) selectedRecords.get(0)).day;
        String format = dateFormatDate.format(new Date(j));
        long j2 = ((Spo2DayRecord) BundleFactory.getFromEnd(1, selectedRecords)).day;
        String str3 = context.getString(R.string.start) + " " + format + " " + context.getString(R.string.end) + " " + dateFormatDate.format(new Date(j2));

        canvas.drawText(str3, 40.0f, 104.0f, reportPaints2.rangePaint);
        String userName = userPreferences.getUsername();
        // Profile rows start at y 50, or 16 points lower when the user name is drawn at y 50 above
        // them.
        float startY = TextUtils.isEmpty(userName) ? (float) 50 : (float) 66;
        if (!TextUtils.isEmpty(userName)) {
            canvas.drawText(userName, 555.0f, 50.0f, reportPaints2.subtitlePaint);
        }

        int birthdayYear = userPreferences.getBirthdayYear();
        int birthdayMonth = userPreferences.getBirthdayMonth();
        int birthdayDay = userPreferences.getBirthdayDay();
        String str5 = "-";
        // A birthday is shown only when a year is set; the stored month is shifted to Calendar's
        // zero-based month, and a month or day of 0 falls back to January or the 1st.
        if (birthdayYear > 0) {
            Calendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.set(1, birthdayYear);
            gregorianCalendar.set(2, Math.max(0, birthdayMonth - 1));
            gregorianCalendar.set(5, Math.max(1, birthdayDay));
            DateFormat dateFormatDate2 = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
            Date time = gregorianCalendar.getTime();
            str5 = dateFormatDate2.format(time);
        }
        String str6 = context.getString(R.string.userprofile_birthday);
        startY = drawInfoRow(canvas, reportPaints2, str6, str5, startY);
        String str7 = context.getString(R.string.heart_report_pdf_blood_type);
        // The blood type row always shows "-".
        startY = drawInfoRow(canvas, reportPaints2, str7, "-", startY);
        String str9 = context.getString(R.string.userprofile_gender);
        // isGender true picks the first entry of gender_array, false the second.
        String str10 = userPreferences.isGender() ?
                context.getResources().getStringArray(R.array.gender_array)[0] :
                context.getResources().getStringArray(R.array.gender_array)[1];
        startY = drawInfoRow(canvas, reportPaints2, str9, str10, startY);

        // Grid lines every 2 percent from 90 to 100, six in all, with labels just left of the
        // chart at x 60.
        for (int i2 = 90; i2 <= 100; i2 += 2) {
            float y = valueToY((float) i2, 366.0f);
            canvas.drawLine(66.0f, y, 555.0f, y, reportPaints2.gridPaint);
            canvas.drawText(String.valueOf(i2), 60.0f, y + 3.0f, reportPaints2.axisPaint);
        }

        int size = selectedRecords.size();
        float chartWidth = 489.0f;
        // The chart spans x 66 to 555 (489 points), split evenly per day; with 5 days each column
        // is 97.8 wide and each bar 29.34 wide, never narrower than 2.
        float columnWidth = chartWidth / size;
        float barWidth = Math.max(2.0f, columnWidth * 0.3f);

        for (int i3 = 0; i3 < size; i3++) {
            Spo2DayRecord spo2DayRecord = (Spo2DayRecord) selectedRecords.get(i3);
            int maxSpo2 = spo2DayRecord.maxSpo2;
            // Days without SpO2 readings have a max of 0 and get no bar.
            if (maxSpo2 > 0) {
                float barCenterX = 66.0f + ((i3 + 0.5f) * columnWidth);
                // The bar runs from the max down to the min, each clamped into 90..100 so it stays
                // inside the grid; e.g. a max of 99 gives y = 366 - 230 * 0.9 = 159.
                float maxYTop = valueToY(maxSpo2 < 90 ? 90.0f : maxSpo2 > 100 ? 100.0f : maxSpo2, 366.0f);
                int minSpo2 = spo2DayRecord.minSpo2;
                float minYBottom = valueToY(minSpo2 < 90 ? 90.0f : minSpo2 > 100 ? 100.0f : minSpo2, 366.0f);
                // When min and max are equal or nearly so, the bar is forced to 1.5 points high so
                // the day still shows a visible mark.
                if (Math.abs(minYBottom - maxYTop) < 1.5f) {
                    minYBottom = maxYTop + 1.5f;
                }
                float r = barWidth / 2.0f;
                float left = barCenterX - r;
                float right = barCenterX + r;
                // A corner radius of half the bar width rounds the ends into a pill shape.
                canvas.drawRoundRect(left, maxYTop, right, minYBottom, r, r, reportPaints2.barPaint);
            }
        }

        Paint trendLinePaint = new Paint(1);
        trendLinePaint.setStyle(Paint.Style.STROKE);
        trendLinePaint.setStrokeWidth(1.8f);

        trendLinePaint.setColor(colorBlue);
        Paint circlePaint = new Paint(1);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(colorBlue);
        float prevX = 0.0f;
        float prevY = 0.0f;
        boolean hasPoint = false;
        for (int i5 = 0; i5 < size; i5++) {
            int avgSpo2 = ((Spo2DayRecord) selectedRecords.get(i5)).avgSpo2;
            // A day without an average resets hasPoint, so the line breaks there instead of
            // joining the days on either side.
            if (avgSpo2 <= 0) {
                hasPoint = false;
            } else {
                float xPoint = 66.0f + ((i5 + 0.5f) * columnWidth);
                float yPoint = valueToY(avgSpo2 < 90 ? 90.0f : avgSpo2 > 100 ? 100.0f : avgSpo2, 366.0f);
                // Segments join only consecutive days that both have an average; every such day
                // also gets a dot.
                if (hasPoint) {
                    canvas.drawLine(prevX, prevY, xPoint, yPoint, trendLinePaint);
                }
                canvas.drawCircle(xPoint, yPoint, 2.6f, circlePaint);
                prevX = xPoint;
                prevY = yPoint;
                hasPoint = true;
            }
        }

        DateFormat sdf = new SimpleDateFormat("MMM d", context.getResources().getConfiguration().locale);
        // Keeps date labels near ten: with 25 days the step is 2, labelling indices 0, 2, … 24;
        // the last day is labelled whatever the step.
        int labelStep = Math.max(1, size / 10);

        for (int i6 = 0; i6 < size; i6++) {
            if (i6 % labelStep == 0 || i6 == size - 1) {
                float xCenter = 66.0f + ((i6 + 0.5f) * columnWidth);
                String dateStr = sdf.format(new Date(((Spo2DayRecord) selectedRecords.get(i6)).day));
                canvas.drawText(dateStr, xCenter, 378.0f, reportPaints2.dateLabelPaint);
            }
        }

        canvas.drawCircle(44.0f, 398.0f, 4.0f, ColorMath.newPaint(1, colorBlue));
        String legendAvg = context.getString(R.string.spo2_report_pdf_legend_avg);

        canvas.drawText(legendAvg, 54.0f, 402.0f, reportPaints2.legendPaint);
        float legendAvgWidth = reportPaints2.legendPaint.measureText(legendAvg);
        // The range swatch's x follows the measured width of the average legend text, so it sits
        // after that text whatever its length.
        float rangeStartX = legendAvgWidth + 18.0f + 18.0f + 40.0f;
        Paint rectPaint = new Paint(1);
        rectPaint.setColor(colorBlueLight);
        canvas.drawRect(rangeStartX, 394.0f, rangeStartX + 8.0f, 402.0f, rectPaint);
        String rangeLegend = context.getString(R.string.spo2_report_pdf_legend_range);

        canvas.drawText(rangeLegend, rangeStartX + 8.0f + 6.0f, 402.0f, reportPaints2.legendPaint);
        float table_header_y = 420.0f;
        float currentY = drawTableHeader(context, canvas, reportPaints2, table_header_y);

        DateFormat dateFormatDate3 = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
        String percentSign = context.getString(R.string.perc);

        int pageNumber = 1;
        for (int i7 = 0; i7 < size; i7++) {
            Spo2DayRecord recordAtI = (Spo2DayRecord) selectedRecords.get(i7);
            // Starts a new page when the next 24-point row would pass y 802, 40 points above the
            // bottom edge; later pages repeat the table header at y 40 and have no chart.
            if (currentY + 24.0f > 802.0f) {
                pdfDocument.finishPage(startPage);
                pageNumber++;
                startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create());
                canvas = startPage.getCanvas();
                currentY = drawTableHeader(context, canvas, reportPaints2, 40.0f);
            }

            canvas.drawText(dateFormatDate3.format(new Date(recordAtI.day)), 40.0f, currentY, reportPaints2.rowDatePaint);
            int[] spo2Slots = recordAtI.slots;
            // areaTop is currentY + 5 and is the sparkline baseline (the larger y); values rise up
            // to 16 points above it within the row.
            float areaBottom = currentY - 11.0f;
            float areaTop = areaBottom + 16.0f;

            // Scans the day's 48 slots for their own min and max, so each sparkline is scaled to
            // its own day.
            int minVal = Integer.MAX_VALUE;
            int maxVal = Integer.MIN_VALUE;
            int pointCount = 0;
            for (int slot = 0; slot < 48; slot++) {
                int val = spo2Slots[slot];
                if (val > 0) {
                    minVal = Math.min(minVal, val);
                    maxVal = Math.max(maxVal, val);
                    pointCount++;
                }
            }

            if (pointCount != 0) {
                // A flat or narrow range is widened to 2 so the division below never divides by
                // zero; e.g. all slots at 97 give min 96 and max 98, and 97 is drawn 8 points
                // above the baseline.
                if (maxVal - minVal < 2) {
                    minVal = Math.max(90, minVal - 1);
                    maxVal = minVal + 2;
                }
                float chartWidth2 = 120.0f;
                float startX = 118.0f;
                float prevLineX = startX;
                boolean hasDrawnLine = false;

                Path linePath = new Path();
                Path fillPath = new Path();
                float lastX = startX;
                for (int slot = 0; slot < 48; slot++) {
                    int val = spo2Slots[slot];
                    if (val > 0) {
                        // Spreads the 48 slots over 120 points from x 118: slot 0 at 118, slot 24
                        // at about 179.3, slot 47 at 238; empty slots are skipped, so the line
                        // links the nearest filled slots.
                        lastX = startX + (slot * chartWidth2) / 47.0f;
                        float valueYPos = areaTop - (float) (val - minVal) / (maxVal - minVal) * 16.0f;
                        if (!hasDrawnLine) {
                            linePath.moveTo(lastX, valueYPos);
                            // The fill path starts on the baseline below the first point, then
                            // climbs to it.
                            fillPath.moveTo(lastX, areaTop);
                            fillPath.lineTo(lastX, valueYPos);
                            prevLineX = lastX;
                            hasDrawnLine = true;
                        } else {
                            linePath.lineTo(lastX, valueYPos);
                            fillPath.lineTo(lastX, valueYPos);
                        }
                    }
                }

                // Closing the fill drops from the last point to the baseline and runs back to the
                // first x, held in prevLineX; the area is drawn before the line so the line stays
                // on top.
                if (hasDrawnLine) {
                    fillPath.lineTo(lastX, areaTop);
                    fillPath.lineTo(prevLineX, areaTop);
                    fillPath.close();
                    canvas.drawPath(fillPath, reportPaints2.areaPaint);
                    canvas.drawPath(linePath, reportPaints2.trendPaint);
                }
            }

            int averageVal = recordAtI.avgSpo2;
            // formatValue appends the localized percent sign to SpO2 values; heart-rate values are
            // printed without a unit, and any value of 0 shows as "-".
            canvas.drawText(formatValue(averageVal, percentSign), 255.0f, currentY, reportPaints2.rowValuePaint);
            int minSpo2 = recordAtI.minSpo2;
            canvas.drawText(formatValue(minSpo2, percentSign), 310.0f, currentY, reportPaints2.rowValuePaint);
            int maxSpo2 = recordAtI.maxSpo2;
            canvas.drawText(formatValue(maxSpo2, percentSign), 365.0f, currentY, reportPaints2.rowValuePaint);
            int hrAvgRow = recordAtI.avgHeartRate;
            canvas.drawText(hrAvgRow > 0 ? String.valueOf(hrAvgRow) : "-", 430.0f, currentY, reportPaints2.rowValuePaint);
            int hrMinRow = recordAtI.minHeartRate;
            canvas.drawText(hrMinRow > 0 ? String.valueOf(hrMinRow) : "-", 480.0f, currentY, reportPaints2.rowValuePaint);
            int hrMaxRow = recordAtI.maxHeartRate;
            canvas.drawText(hrMaxRow > 0 ? String.valueOf(hrMaxRow) : "-", 525.0f, currentY, reportPaints2.rowValuePaint);

            currentY += 24.0f;
            // The separator lies 16 points below the row baseline and 8 points above the next one.
            float separatorY = currentY - 8.0f;
            canvas.drawLine(pagePadding, separatorY, 555.0f, separatorY, reportPaints2.separatorPaint);
        }

        pdfDocument.finishPage(startPage);
        File pdfFile = null;

        try {
            File cacheDir = context.getCacheDir();
            // The file name is fixed within the cache directory, so each report replaces the
            // previous one.
            File file = new File(cacheDir, "blood_oxygen_report.pdf");
            FileOutputStream outStream = new FileOutputStream(file);
            pdfDocument.writeTo(outStream);
            outStream.flush();
            outStream.close();
            pdfFile = file;
        } catch (Exception e) {
            // the report file stays null when writing fails
        }

        // The document is closed whether or not writing succeeded.
        pdfDocument.close();
        return pdfFile;
    }

    // Maps a SpO2 percentage in the 90..100 range to a y coordinate between f2 and 136
    public static float valueToY(float f, float f2) {
        // E.g. with f2 = 366, 90 maps to 366, 95 to 251 and 100 to 136; values outside 90..100
        // land outside that band, so callers clamp first.
        return f2 - (f2 - 136.0f) * ((f - 90.0f) / 10.0f);
    }

    public static String formatValue(int i, String str) {
        // E.g. 97 with "%" gives "97%"; 0 or a negative value gives "-".
        return i > 0 ? i + str : "-";
    }

    public static void showToastOnMainThread(Activity activity, String message) {
        // Posts an ActivityPoster carrying the message to the activity's main looper, so a caller
        // on a background thread can hand the work off; what it shows is up to ActivityPoster.
        new Handler(activity.getMainLooper()).post(new ActivityPoster(activity, message, 5));
    }
}
