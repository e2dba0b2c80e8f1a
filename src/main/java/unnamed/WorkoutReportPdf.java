/*
 * Lays out a multi-section workout report on Android's PdfDocument and saves it as a PDF in the
 * app cache directory. buildReportFile creates one PdfPageCursor and passes it through the section
 * methods in a fixed order. The cursor carries the context, canvas, paints and the vertical
 * position y, which every section reads and advances. Sections call ensureSpace before drawing a
 * block so that the block stays on one page, and they route metric cards through drawStatGrid. Any
 * failure while drawing or writing makes buildReportFile return null instead of a file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public abstract class WorkoutReportPdf {
    /**
     * Accent palette shared by every section; each card grid and highlight row takes one of these
     * as its marker color.
     */
    public static final int colorBlue = Color.parseColor("#1565C0");
    public static final int colorTeal = Color.parseColor("#00897B");
    public static final int colorOrange = Color.parseColor("#EF6C00");
    public static final int colorRed = Color.parseColor("#D32F2F");
    public static final int colorTextDark = Color.parseColor("#202124");
    public static final int colorTextGray = Color.parseColor("#6F7378");
    public static final int colorDivider = Color.parseColor("#DADCE0");
    public static final int colorSurface = Color.parseColor("#F4F6F8");
    
    /**
     * Indexed by the same position as data.zoneSeconds and the zone name array, so those must have
     * at most five entries.
     */
    public static final int[] zoneColors = {
            Color.parseColor("#42A5F5"),
            Color.parseColor("#26A69A"),
            Color.parseColor("#FBC02D"),
            Color.parseColor("#FB8C00"),
            Color.parseColor("#E53935"),
    };
    /**
     * Picks localized insight sentences from fixed thresholds on the report data, then draws them
     * as a numbered list with round badges, followed by a disclaimer note. Example:
     * weeklyFrequency 3.5, activeDays 12 and windowDays 30 gives 12 >= 10.5, so the consistency
     * insight is added.
     */
    public static void drawCoachInsights(PdfPageCursor page, WorkoutReportData data) {
        Context context = page.context;
        ReportPaints paints = (ReportPaints) page.paints;
        page.drawSectionTitle(context.getString(R.string.workouts_pdf_coach_insights));

        ArrayList<String> insights = new ArrayList<>();

        // A frequency from 2 up to but not including 3, or a frequency of 3 or more with too few
        // active days, adds no frequency insight at all.
        if (data.weeklyFrequency >= 3 && data.activeDays >= data.windowDays * 0.35) {
            insights.add(context.getString(R.string.workouts_pdf_insight_consistent));
        } else if (data.weeklyFrequency < 2) {
            insights.add(context.getString(R.string.workouts_pdf_insight_frequency));
        }

        // The load ratio falls into bands: above 1.35 is a spike, above 0 and below 0.75 is a
        // drop, and 0.8 to 1.25 is balanced. A ratio of 0, or one in the gaps from 0.75 to 0.8 and
        // from 1.25 to 1.35 (for example 1.3), adds nothing.
        if (data.loadRatio > 1.35) {
            insights.add(context.getString(R.string.workouts_pdf_insight_load_spike));

        } else if (data.loadRatio > 0 && data.loadRatio < 0.75) {
            insights.add(context.getString(R.string.workouts_pdf_insight_load_drop));

        } else if (data.loadRatio >= 0.8 && data.loadRatio <= 1.25) {
            insights.add(context.getString(R.string.workouts_pdf_insight_load_balance));
        }

        // The acuteLoad > 0 guard keeps a monotony value from an empty acute window from producing
        // this insight.
        if (data.monotony > 2.0 && data.acuteLoad > 0) {
            insights.add(context.getString(R.string.workouts_pdf_insight_monotony));
        }

        // High intensity is tested first, so the easy-training insight can only appear when
        // highIntensity is at most 0.30.
        if (data.highIntensity > 0.30) {
            insights.add(context.getString(R.string.workouts_pdf_insight_intensity_high));

        } else if (data.easyRatio > 0.70) {
            insights.add(context.getString(R.string.workouts_pdf_insight_intensity_easy));
        }

        // A gap of 0 means no gap was measured and is skipped. Gaps shorter than 24 (shown in
        // hours by the summary cards) trigger the spacing insight.
        if (data.avgRecoveryGap > 0 && data.avgRecoveryGap < 24.0) {
            insights.add(context.getString(R.string.workouts_pdf_insight_recovery_spacing));
        }

        if (data.sports.size() >= 3) {
            insights.add(context.getString(R.string.workouts_pdf_insight_variety));
        }

        // The comparison is strict: recent 100 against previous 80 gives 100 > 100, which is
        // false. When previousVolume is 0, any positive recent volume passes.
        if (data.recentVolume > data.previousVolume * 1.25) {
            insights.add(context.getString(R.string.workouts_pdf_insight_progressive_volume));
        }

        // The baseline sentence appears only when none of the rule-based insights matched, so the
        // list always holds at least one real sentence before the motivation.
        if (insights.isEmpty()) {
            insights.add(context.getString(R.string.workouts_pdf_insight_baseline));
        }

        // The motivation is always appended last, so the list has at least two entries and the
        // last badge is always the motivation.
        insights.add(context.getString(R.string.workouts_pdf_motivation));

        int index = 1;

        for (String insight : insights) {
            // Reserves room for one badge and its text before each item. This method never moves
            // page.y itself; the cursor advances only through ensureSpace and drawWrapped.
            page.ensureSpace(58);

            // The last entry is always the motivation line, which is why it alone gets the teal
            // badge.
            int color = index == insights.size() ? colorTeal : colorBlue;
            paints.fill.setColor(color);
            page.canvas.drawCircle(51, page.y + 10, 10, paints.fill);
            page.canvas.drawText(String.valueOf(index), 51, page.y + 13,
                    paints.number);

            // The text starts at x 70, right of the badge, and is wrapped within 485 units, which
            // reaches the 555 right edge used across the report.
            page.drawWrapped(insight, 70, 485,
                    paints.body, 14, 4);

            index++;
        }

        page.drawNote(context.getString(R.string.workouts_pdf_disclaimer));
    }
    /**
     * Draws the report header (an icon built from primitives, the title, the date range and the
     * optional display name), then the totals grid, the training snapshot grid and, when there is
     * earlier data, the comparison with the previous period.
     */
    public static void drawSummarySection(PdfPageCursor page, WorkoutReportData data) {
        // Reserves enough height for the whole header so the icon and text lines are not split
        // across pages. The cursor itself only moves 58 further down.
        page.ensureSpace(105);

        Context context = page.context;
        ReportPaints paints = (ReportPaints) page.paints;

        // The icon circle is centred 17 below the cursor. The four bars share the baseline logoY +
        // 7 and have heights 6, 12, 8 and 16, which makes a small bar chart inside the circle.
        float logoY = page.y + 17;
        Canvas canvas = page.canvas;

        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        circle.setColor(colorBlue);
        canvas.drawCircle(56, logoY, 16, circle);

        Paint chart = ColorMath.newPaint(1, -1);
        chart.setStyle(Paint.Style.STROKE);
        chart.setStrokeWidth(2);

        canvas.drawLine(48, logoY + 7, 48, logoY + 1, chart);
        canvas.drawLine(54, logoY + 7, 54, logoY - 5, chart);
        canvas.drawLine(60, logoY + 7, 60, logoY - 1, chart);
        canvas.drawLine(66, logoY + 7, 66, logoY - 9, chart);

        page.canvas.drawText(context.getString(R.string.workouts_pdf_title),
                83, page.y + 15, paints.title);

        java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(
                java.text.DateFormat.MEDIUM, data.locale);

        // Both ends use the MEDIUM date style of the report locale, joined by " - ".
        String range = dateFormat.format(new Date(data.startMillis)) + " - " + dateFormat.format(new Date(data.endMillis));

        page.canvas.drawText(range, 83, page.y + 34, paints.subtitle);

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        String name = userPreferences.getDisplayName();

        // x 555 is the right edge of the 40 to 555 content area. The name is skipped when it is
        // null or empty.
        if (!TextUtils.isEmpty(name)) {
            page.canvas.drawText(name, 555, page.y + 15,
                    paints.value);
        }

        // Moves the cursor below the header block before the first card grid is drawn.
        page.y += 58;

        ArrayList<ReportRow> cards = new ArrayList<>();
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_sessions), data.formatNumber(data.sessions)));
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_active_time), formatDuration(data.activeTime)));

        // Distance and calories cards appear only when positive, so this four-column grid holds
        // two to four cards on a single row.
        if (data.distance > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_distance), data.formatDistance(data.distance)));
        }

        if (data.calories > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_calories), data.formatNumber(data.calories) + " kcal"));
        }

        drawStatGrid(page, cards, 4, colorBlue);

        page.drawSectionTitle(context.getString(R.string.workouts_pdf_training_snapshot));

        ArrayList<ReportRow> cards2 = new ArrayList<>();

        // Shown as a ratio such as "12 / 30", the active days over the days in the window.
        cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_active_days), data.activeDays + " / " + data.windowDays));
        cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_frequency), data.formatDecimal(data.weeklyFrequency) + " /week"));
        cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_avg_duration), formatDuration(data.avgDuration)));

        if (data.avgDistance > 0) {
            cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_avg_distance), data.formatDistance(data.avgDistance)));
        }

        if (data.avgHeart > 0) {
            cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_avg_heart), TextHelpers.appendIntAndString(data.avgHeart, " bpm", new StringBuilder())));
        }

        if (data.ascent > 0) {
            cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_total_ascent), data.formatNumber(data.ascent) + " m"));
        }

        if (data.avgRecoveryGap > 0) {
            cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_avg_recovery_gap), data.formatDecimal(data.avgRecoveryGap) + " h"));
        }

        cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_longest_streak), TextHelpers.appendIntAndString(data.longestStreak, " days", new StringBuilder())));

        if (data.deviceLoad > 0) {
            cards2.add(new ReportRow(context.getString(R.string.workouts_pdf_device_load), data.formatNumber(data.deviceLoad)));
        }

        drawStatGrid(page, cards2, 3, colorTeal);

        Previous previous = data.previous;

        // The whole comparison block is omitted when the previous period had no sessions.
        // formatPercentChange would otherwise show only "-" for every card.
        if (previous.sessions > 0) {
            page.drawSectionTitle(context.getString(R.string.workouts_pdf_previous_period));

            ArrayList<ReportRow> cards3 = new ArrayList<>();
            cards3.add(new ReportRow(context.getString(R.string.workouts_pdf_sessions), formatPercentChange(data.sessions, previous.sessions)));
            cards3.add(new ReportRow(context.getString(R.string.workouts_pdf_active_time), formatPercentChange(data.activeTime, previous.activeTime)));

            // Both periods need a positive value, so a comparison against zero is never listed.
            if (data.distance > 0 && previous.distance > 0) {
                cards3.add(new ReportRow(context.getString(R.string.workouts_pdf_distance), formatPercentChange(data.distance, previous.distance)));
            }

            if (data.calories > 0 && previous.calories > 0) {
                cards3.add(new ReportRow(context.getString(R.string.workouts_pdf_calories), formatPercentChange(data.calories, previous.calories)));
            }

            drawStatGrid(page, cards3, 4, colorOrange);
            page.drawNote(context.getString(R.string.workouts_pdf_previous_period_note));
        }
    }

    /**
     * Draws the load-metric cards and an explanatory note, then a horizontal bar per heart rate
     * zone showing each zone's share of the total zone time.
     */
    public static void drawIntensitySection(PdfPageCursor page, WorkoutReportData data) {
        Context context = page.context;
        ReportPaints paints = (ReportPaints) page.paints;

        page.drawSectionTitle(context.getString(R.string.workouts_pdf_intensity_load));

        ArrayList<ReportRow> cards = new ArrayList<>();
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_workload_index), data.formatNumber(data.workload)));
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_acute_load), data.formatNumber(data.acuteLoad)));

        // Only the workload and acute load cards are unconditional. Each other metric appears only
        // when it is positive, so the grid holds two to six cards in three columns.
        if (data.chronicLoad > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_chronic_load), data.formatNumber(data.chronicLoad)));
        }

        if (data.loadRatio > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_load_ratio), data.formatDecimal(data.loadRatio)));
        }

        if (data.monotony > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_monotony), data.formatDecimal(data.monotony)));
        }

        if (data.strain > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_strain), data.formatNumber(data.strain)));
        }

        drawStatGrid(page, cards, 3, colorRed);
        page.drawNote(context.getString(R.string.workouts_pdf_workload_explanation));

        int zoneSum = 0;

        for (int seconds : data.zoneSeconds) {
            zoneSum += seconds;
        }

        // Skips the zone block when no zone time was recorded, which also keeps the division below
        // from dividing by zero.
        if (zoneSum > 0) {
            // 160 covers the 18-unit heading plus five 22-unit rows (128 in total) and leaves room
            // for the note.
            page.ensureSpace(160);
            Canvas canvas = page.canvas;

            canvas.drawText(context.getString(R.string.workouts_pdf_zone_distribution),
                    40, page.y, paints.header);

            page.y += 18;

            String[] zoneNames = context.getResources()
                    .getStringArray(R.array.workout_pdf_zone_names);

            for (int zoneIndex = 0;
                 zoneIndex < data.zoneSeconds.length;
                 zoneIndex++) {

                // Example: 600 of 2400 zone seconds gives 0.25. The coloured bar then spans x 128
                // to 211 and the label reads "10 min  25%".
                float fraction = data.zoneSeconds[zoneIndex] / (float) zoneSum;

                // The zone name array from resources is indexed in the same way and must have at
                // least as many entries as zoneSeconds.
                canvas.drawText(zoneNames[zoneIndex], 40, page.y + 9,
                        paints.label);

                paints.fill.setColor(colorDivider);
                // The gray track is drawn first at the full 332-unit width, and the coloured bar
                // painted over it shows the fraction of that width.
                canvas.drawRect(128, page.y, 460, page.y + 10,
                        paints.fill);

                paints.fill.setColor(zoneColors[zoneIndex]);
                canvas.drawRect(128, page.y, 128 + 332 * fraction, page.y + 10,
                        paints.fill);

                canvas.drawText(formatDuration(data.zoneSeconds[zoneIndex]) + "  " + Math.round((double) (fraction * 100)) + "%",
                        555, page.y + 9, paints.value);

                page.y += 22;
            }

            page.drawNote(context.getString(R.string.workouts_pdf_zone_note));
        }
    }

    /**
     * Lays cards out row by row in equal columns across the 515-unit content width. Each card has
     * a coloured stripe, a label and an ellipsized value. The cursor is moved past the whole grid
     * once, after all cards are drawn.
     */
    public static void drawStatGrid(PdfPageCursor page, ArrayList<ReportRow> rows, int columns, int accentColor) {
        ReportPaints paints;
        // An empty list returns before reserving space, so an empty grid leaves page.y unchanged.
        if (rows.isEmpty()) return;

        // The row count is rounded up with integer division before multiplying by the 43-unit row
        // height. Example: 5 cards in 3 columns gives (5 + 2) / 3 = 2 rows, which is 86 units.
        float height = ((rows.size() + columns - 1) / columns) * 43;
        page.ensureSpace(height + 4);
        paints = (ReportPaints) page.paints;
        float width = 515f / columns;

        int index = 0;
        while (index < rows.size()) {
            // Cards fill each row left to right. Index 4 with 3 columns lands in row 1, column 1.
            int row = index / columns;
            int col = index % columns;
            float x = 40 + col * width;
            // Every card position is measured from the unchanged page.y, which only moves after
            // the loop. That is why the whole grid's height was reserved up front.
            float y = page.y + row * 43;

            paints.fill.setColor(accentColor);
            // The stripe is 3 wide and 35 tall, leaving an 8-unit gap before the next row at 43.
            page.canvas.drawRect(x, y, x + 3, y + 35, paints.fill);

            page.canvas.drawText(rows.get(index).label,
                    x + 9, y + 12, paints.label);

            Context context = page.context;
            String value = rows.get(index).value;
            // Values are replaced with a placeholder when the license check does not pass
            if (new LicenseChecker().computeStatus(context, false) != LicenseChecker.readByteY(17)) {
                value = context.getString(R.string.in_app_purchase_3rd_app_title);
            }

            // Leaves 9 units for the left inset after the stripe and 5 before the next column.
            page.canvas.drawText(ellipsize(width - 14, paints.small, value),
                    x + 9, y + 28, paints.small);

            index += 1;
        }

        page.y += height;
    }

    /**
     * Draws cards comparing recent activity with the earlier stretch, then up to four numbered
     * record rows (longest, farthest, most energy, highest average heart rate), each shown only
     * when its source session exists.
     */
    public static void drawProgressHighlights(PdfPageCursor page, WorkoutReportData data) {
        Context context = page.context;
        ReportPaints paints = (ReportPaints) page.paints;

        page.drawSectionTitle(context.getString(R.string.workouts_pdf_progress_highlights));

        ArrayList<ReportRow> cards = new ArrayList<>();
        // This card is always added. It shows "-" when previousVolume is not positive.
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_recent_volume_change), formatPercentChange(data.recentVolume, data.previousVolume)));

        if (data.previousDistance > 0 && data.recentDistance > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_recent_distance_change), formatPercentChange(data.recentDistance, data.previousDistance)));
        }

        if (data.previousSessions > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_recent_frequency_change), formatPercentChange(data.recentSessions, data.previousSessions)));
        }

        if (data.backToBack > 0) {
            cards.add(new ReportRow(context.getString(R.string.workouts_pdf_back_to_back), data.formatNumber(data.backToBack)));
        }

        drawStatGrid(page, cards, 4, colorOrange);

        ArrayList<HighlightRow> rows = new ArrayList<>();

        if (data.longestSession != null) {
            rows.add(new HighlightRow(context.getString(R.string.workouts_pdf_longest_session), data.longestSession.workout.getWorkoutTypeName(context) + " - " + formatDuration(data.longestSession.activeTime), colorBlue));
        }

        if (data.farthestSession != null && data.farthestSession.distance > 0) {
            rows.add(new HighlightRow(context.getString(R.string.workouts_pdf_farthest_session), data.farthestSession.workout.getWorkoutTypeName(context) + " - " + data.formatDistance(data.farthestSession.distance), colorTeal));
        }

        if (data.highestEnergy != null && data.highestEnergy.calories > 0) {
            rows.add(new HighlightRow(context.getString(R.string.workouts_pdf_highest_energy), data.highestEnergy.workout.getWorkoutTypeName(context) + " - " + data.formatNumber(data.highestEnergy.calories) + " kcal", colorOrange));
        }

        if (data.highestHeart != null) {
            // The builder already holds the sport name and separator, and the heart rate and "
            // bpm" are appended after them.
            StringBuilder builder = new StringBuilder().append(data.highestHeart.workout.getWorkoutTypeName(context)).append(" - ");
            rows.add(new HighlightRow(context.getString(R.string.workouts_pdf_highest_avg_heart), TextHelpers.appendIntAndString(data.highestHeart.avgHeart, " bpm", builder), colorRed));
        }

        int index = 1;

        for (HighlightRow row : rows) {
            // Reserves 35 per row while each row advances 34, so a reserved row always fits before
            // the next check.
            page.ensureSpace(35);
            paints.fill.setColor(row.color);
            page.canvas.drawCircle(50, page.y + 9, 9, paints.fill);
            page.canvas.drawText(String.valueOf(index), 50, page.y + 12, paints.number);
            page.canvas.drawText(row.title, 68, page.y + 5, paints.label);
            String value = row.value;
            // Values are replaced with a placeholder when the license check does not pass
            if (new LicenseChecker().computeStatus(context, false) != LicenseChecker.readByteY(17)) {
                value = context.getString(R.string.in_app_purchase_3rd_app_title);
            }
            // 487 is the width from the text start at x 68 to the 555 right edge.
            page.canvas.drawText(ellipsize(487, paints.small, value), 68, page.y + 20, paints.small);
            page.y += 34;
            index += 1;
        }
    }

    /**
     * Draws one table row per sport with totals and an averaged heart rate, then cards for the
     * number of sport types and for the first listed sport and its share of active time.
     */
    public static void drawSportDistribution(PdfPageCursor page, WorkoutReportData data) {
        Context context = page.context;

        page.drawSectionTitle(context.getString(R.string.workouts_pdf_sport_distribution));
        page.drawNote(context.getString(R.string.workouts_pdf_sport_distribution_note));

        String[] headers = new String[]{context.getString(R.string.workouts_pdf_sport), context.getString(R.string.workouts_pdf_sessions), context.getString(R.string.workouts_pdf_active_time), context.getString(R.string.workouts_pdf_distance), context.getString(R.string.workouts_pdf_calories), context.getString(R.string.workouts_pdf_avg_heart)};
        // The column weights add up to 1.0, splitting the full table width.
        float[] widths = new float[]{0.25f, 0.12f, 0.18f, 0.17f, 0.14f, 0.14f};

        // drawTableHeader takes no arguments and reads these cursor fields, so they must be set
        // before it is called.
        page.headers = headers;
        page.weights = widths;
        page.drawTableHeader();

        ArrayList<ProgressCounters> sports = data.sports;

        for (ProgressCounters sport : sports) {
            String[] cells = new String[6];
            cells[0] = Workout.getWorkoutTypeName(context, sport.type);
            cells[1] = data.formatNumber(sport.sessions);
            cells[2] = formatDuration(sport.duration);
            cells[3] = sport.distance > 0 ? data.formatDistance(sport.distance) : "-";
            cells[4] = sport.calories > 0 ? data.formatNumber(sport.calories) : "-";
            // The average is heartTotal / heartCount, rounded; for example 1450 / 10 gives "145
            // bpm". A dash is shown when there are no samples or the average rounds to 0.
            cells[5] = sport.heartCount > 0 && Math.round((float) sport.heartTotal / sport.heartCount) > 0 ? TextHelpers.appendIntAndString(Math.round((float) sport.heartTotal / sport.heartCount), " bpm", new StringBuilder()) : "-";
            page.drawTableRow(cells, widths);
        }

        ArrayList<ReportRow> cards = new ArrayList<>();
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_sport_types), data.formatNumber(sports.size())));
        // The first entry is reported as the primary sport. An empty list makes get(0) throw,
        // which buildReportFile catches and turns into a null result.
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_primary_sport), Workout.getWorkoutTypeName(context, sports.get(0).type)));
        // Math.max(1, ...) avoids dividing by zero. Example: 5400 of 9000 active seconds gives
        // 60%.
        cards.add(new ReportRow(context.getString(R.string.workouts_pdf_primary_share), Math.round(sports.get(0).duration * 100.0 / Math.max(1, data.activeTime)) + "%"));
        drawStatGrid(page, cards, 3, colorTeal);
    }

    /**
     * Draws a bar chart of active minutes per week with a five-line scale, then a table with one
     * row per week. The chart is skipped when there are no weeks, but the table header is still
     * drawn.
     */
    public static void drawWeeklyTrend(PdfPageCursor page, WorkoutReportData data) {
        Context context = page.context;

        page.drawSectionTitle(context.getString(R.string.workouts_pdf_weekly_trend));
        page.drawNote(context.getString(R.string.workouts_pdf_weekly_trend_note));

        ArrayList<WeekBucket> weeks = data.weeks;
        Locale locale = data.locale;

        if (!weeks.isEmpty()) {
            page.ensureSpace(178);
            ReportPaints paints = (ReportPaints) page.paints;
            float chartTop = page.y + 12;
            float chartBottom = chartTop + 120;

            // Starting at 1 keeps the bar heights from dividing by zero when every week has zero
            // minutes.
            double maxMinutes = 1;

            for (WeekBucket week : weeks) {
                maxMinutes = Math.max(maxMinutes, week.activeSeconds / 60.0);
            }

            // Draws grid lines at 0, 25, 50, 75 and 100 percent of the maximum. Example: a maximum
            // of 240 minutes labels them 0, 60, 120, 180 and 240.
            for (int axisIndex = 0; axisIndex <= 4; axisIndex++) {
                float y = chartBottom - (chartBottom - chartTop) * axisIndex / 4;
                page.canvas.drawLine(68, y, 555, y, paints.gridLine);

                page.canvas.drawText(data.formatNumber(axisIndex * maxMinutes / 4.0), 62, y + 3,
                        paints.axis);
            }

            // Splits the 487-unit plot from x 68 to 555 into equal slots. With 4 weeks, each slot
            // is 121.75 wide.
            float step = 487f / weeks.size();

            java.text.DateFormat shortDate = new java.text.SimpleDateFormat("MMM d", locale);

            for (int weekIndex = 0;
                 weekIndex < weeks.size();
                 weekIndex++) {

                WeekBucket week = weeks.get(weekIndex);

                float center = 68 + step * (weekIndex + 0.5f);

                double minutes = week.activeSeconds / 60.0;

                float height = (float) ((chartBottom - chartTop) * (minutes / maxMinutes));
                paints.fill.setColor(colorBlue);

                // Each bar is 44% of its slot wide and centred in it, leaving gaps between
                // neighbouring weeks.
                page.canvas.drawRect(center - step * 0.22f, chartBottom - height, center + step * 0.22f, chartBottom,
                        paints.fill);

                page.canvas.drawText(
                        shortDate.format(new Date(week.startMillis)),
                        center,
                        chartBottom + 14,
                        paints.dateLabel);
            }

            page.canvas.drawText(context.getString(R.string.workouts_pdf_minutes), 40,
                    chartTop - 3, paints.axisTitle);

            // Places the cursor 25 below the baseline, clearing the date labels drawn at +14.
            page.y = chartBottom + 25;
        }

        String[] headers = new String[]{
                context.getString(R.string.workouts_pdf_week),
                context.getString(R.string.workouts_pdf_sessions),
                context.getString(R.string.workouts_pdf_active_time),
                context.getString(R.string.workouts_pdf_distance),
                context.getString(R.string.workouts_pdf_load_index)
        };

        // The column weights add up to 1.0.
        float[] widths = new float[]{0.22f, 0.16f, 0.22f, 0.2f, 0.2f};

        page.headers = headers;
        page.weights = widths;
        page.drawTableHeader();

        java.text.DateFormat weekDate = java.text.DateFormat.getDateInstance(
                java.text.DateFormat.SHORT, locale);

        for (WeekBucket week : weeks) {

            String[] cells = new String[5];

            cells[0] = weekDate.format(new Date(week.startMillis));
            cells[1] = data.formatNumber(week.sessions);
            cells[2] = formatDuration(week.activeSeconds);
            // Unlike the other tables, distance here is formatted even when it is zero, with no
            // dash.
            cells[3] = data.formatDistance(week.distance);
            cells[4] = data.formatNumber(week.load);

            page.drawTableRow(cells, widths);
        }
    }

    /**
     * Lists every session in data.sessionLog as one table row, with a SHORT-style date. Any
     * missing distance, calories or heart rate is shown as "-".
     */
    public static void drawSessionLog(PdfPageCursor page, WorkoutReportData data) {
        Context context = page.context;

        page.drawSectionTitle(context.getString(R.string.workouts_pdf_session_log));
        page.drawNote(context.getString(R.string.workouts_pdf_session_log_note));

        String[] headers = new String[]{context.getString(R.string.workouts_pdf_date), context.getString(R.string.workouts_pdf_sport), context.getString(R.string.workouts_pdf_active_time), context.getString(R.string.workouts_pdf_distance), context.getString(R.string.workouts_pdf_calories), context.getString(R.string.workouts_pdf_avg_heart)};
        float[] widths = new float[]{0.17f, 0.25f, 0.17f, 0.16f, 0.12f, 0.13f};

        page.headers = headers;
        page.weights = widths;
        page.drawTableHeader();

        java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, data.locale);

        for (WorkoutZoneStats session : data.sessionLog) {
            String distance = session.distance > 0 ? data.formatDistance(session.distance) : "-";
            String calories = session.calories > 0 ? data.formatNumber(session.calories) : "-";
            String avgHeart = session.avgHeart > 0 ? TextHelpers.appendIntAndString(session.avgHeart, " bpm", new StringBuilder()) : "-";
            page.drawTableRow(new String[]{dateFormat.format(new Date(session.workout.getStartDateTime())), session.workout.getWorkoutTypeName(context), formatDuration(session.activeTime), distance, calories, avgHeart}, widths);
        }
    }

    /**
     * Negative input is clamped to 0 and leftover seconds are dropped. 3725 gives "1 h 2 min", and
     * 59 gives "0 min".
     */
    public static String formatDuration(int seconds) {
        int totalSeconds = Math.max(0, seconds);
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;

        if (hours > 0) return hours + " h " + minutes + " min";

        return minutes + " min";
    }

    /**
     * Returns "-" for null and the text unchanged when it fits. Otherwise it shortens the text one
     * step at a time until the text plus "..." fits. The loop stops once the text is 4 characters
     * or fewer, so the result can still be wider than maxWidth.
     */
    public static String ellipsize(float maxWidth, Paint paint, String text) {
        if (text == null) return "-";

        if (paint.measureText(text) <= maxWidth) return text;

        String value = text;
        while (value.length() > 4 && paint.measureText(value + "...") > maxWidth) {
            value = MiscUtils.trimSuffix(1, 0, value);
        }

        return value + "...";
    }

    /**
     * Renders every section in a fixed order into a single document and writes it to a fixed file
     * name in the cache directory, replacing any earlier report. It returns null if any section,
     * the finish step or the write throws.
     */
    public static File buildReportFile(Context context, WorkoutReportData data) {
        PdfDocument document = new PdfDocument();
        PdfPageCursor page = new PdfPageCursor(context, document);
        File file;

        try {
            drawSummarySection(page, data);
            drawWeeklyTrend(page, data);
            drawSportDistribution(page, data);
            drawIntensitySection(page, data);
            drawProgressHighlights(page, data);
            drawCoachInsights(page, data);
            drawSessionLog(page, data);

            // PdfDocument requires the open page to be finished before writeTo, so the cursor's
            // page is finished first.
            page.finish();
            file = new File(context.getCacheDir(), "workouts_report.pdf");

            FileOutputStream output = new FileOutputStream(file);

            document.writeTo(output);
            output.flush();
            output.close();
        } catch (Throwable ignored) {
            try {
                // Cleanup after a failure: the finish attempt and its own errors are swallowed so
                // that the document is still closed.
                page.finish();
            } catch (Throwable finishException) {
            }

            document.close();

            return null;
        }

        try {
            // finish runs again after a successful write, and any error it raises is ignored, so
            // it cannot turn a written file into a failure.
            page.finish();
        } catch (Throwable finishException) {
        }

        document.close();

        return file;
    }

    public static void showMessage(FragmentActivity activity, String message) {
        // Posting to the activity's main looper lets this be called from a background thread.
        new Handler(activity.getMainLooper()).post(new MultiTaskRunnable4(activity, message, false, 20));
    }

    /**
     * Returns "-" when the previous value is not positive. Otherwise it gives the rounded
     * percentage change, with "+" prefixed only for increases.
     */
    public static String formatPercentChange(double current, double previous) {
        if (previous <= 0) return "-";

        // Example: 12 against 10 gives 20, shown with a "+" prefix. 8 against 10 gives -20, which
        // carries its own minus sign. An unchanged value gives 0 with no sign.
        long change = Math.round(((current - previous) * 100) / previous);

        return StringUtils.appendSuffixed(new StringBuilder(change > 0 ? "+" : ""), "%", change);
    }
}
