/*
 * Builds a workout report as a PDF with Android's PdfDocument and saves it in the app cache
 * directory. buildReport creates one PdfPageCursor and one ChartPaints, then passes the cursor
 * through each draw* section in a fixed order. Every section draws on the cursor's current canvas
 * and moves its shared y position forward. Sections call ensureSpace with the height they are
 * about to use before drawing. Values come precomputed from WorkoutSummary2 and are mostly turned
 * into ReportRow lists that drawStatCards lays out; drawLineChart and drawWrappedText handle
 * charts and text. Sections change the shared paints' color and alignment, and later sections
 * inherit those settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members and is abstract, so it is used without creating instances.
 */
public abstract class WorkoutPdfReport {
    /**
     * The palette is parsed once when the class loads. Blue and teal mark the insight numbers and
     * card accents, purple marks the elevation section, and red marks the heart-rate section.
     */
    public static final int colorBlue = Color.parseColor("#1565C0");
    public static final int colorTeal = Color.parseColor("#00897B");
    public static final int colorRed = Color.parseColor("#E53935");
    public static final int colorPurple = Color.parseColor("#7E57C2");
    public static final int textDark = Color.parseColor("#202124");
    public static final int textGray = Color.parseColor("#6F7378");
    public static final int borderGray = Color.parseColor("#DADCE0");
    public static final int cardBackground = Color.parseColor("#F5F7FA");
    /**
     * drawHeartRate indexes this array with the same z it uses for data.zoneSeconds, so it needs
     * at least as many entries as zoneSeconds has.
     */
    public static final int[] zoneColors = new int[]{
            Color.parseColor("#42A5F5"),
            Color.parseColor("#26A69A"),
            Color.parseColor("#FBC02D"),
            Color.parseColor("#FB8C00"),
            Color.parseColor("#E53935")
    };

    /**
     * Adds a row only for strictly positive values, so zero, negative and NaN readings leave no
     * card behind. The value goes through WorkoutSummary2.formatOneDecimal and then gets the
     * suffix appended, for example " spm" or " m".
     */
    public static void addFormattedRow(ArrayList<ReportRow> rows, String label, double value, String suffix) {
        if (value > 0.0) {
            rows.add(new ReportRow(label, WorkoutSummary2.formatOneDecimal(value) + suffix));
        }
    }

    /**
     * Multiplies values strictly between 0 and 10 by 60 and passes every other value through
     * unchanged. For example, 2.9 becomes 174.0, while 165 and 0 stay as they are. drawPerformance
     * applies it to the three cadence readings before labelling them spm.
     */
    public static double hoursToMinutes(double value) {
        return value > 0 && value < 10.0 ? value * 60.0 : value;
    }

    /**
     * Turns threshold rules over the summary into a list of short insight strings, then draws them
     * as numbered bullets, followed by a health disclaimer note.
     */
    public static void drawCoachInsights(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        Context context = pageCursor.context;
        Paint whitePaint = ((ChartPaints) pageCursor.paints).whiteLabelPaint;
        Paint fillPaint = ((ChartPaints) pageCursor.paints).fillPaint;
        pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_coach_review));

        ArrayList<String> insights = new ArrayList<>();
        // At least 95% active time gives the high-continuity insight. The low-continuity insight
        // needs both a pause and less than 80% active time, so a workout at 85% gets neither.
        if (data.activePercent >= 95.0) {
            insights.add(context.getString(R.string.workout_pdf_insight_continuity_high));
        } else if (data.pauseSeconds > 0 && data.activePercent < 80.0) {
            insights.add(context.getString(R.string.workout_pdf_insight_continuity_low));
        }
        // Seconds in zoneSeconds[3] and [4] above 35% of active time count as high intensity.
        // Failing that, zones [1] and [2] above 60% count as aerobic base. Example: 1800 active
        // seconds with 700 in zones 3 and 4 gives 700 > 630. With zero active seconds, neither
        // test can pass.
        double hardTime = data.zoneSeconds[3] + data.zoneSeconds[4];
        if (hardTime > data.activeSeconds * 0.35) {
            insights.add(context.getString(R.string.workout_pdf_insight_high_intensity));
        } else if (data.zoneSeconds[1] + data.zoneSeconds[2] > data.activeSeconds * 0.6) {
            insights.add(context.getString(R.string.workout_pdf_insight_aerobic_base));
        }
        // Variability strictly between 0 and 8 counts as a steady effort; a value of 0 adds
        // nothing.
        if (data.heartVariability > 0 && data.heartVariability < 8.0) {
            insights.add(context.getString(R.string.workout_pdf_insight_steady_effort));
        }
        // Climb per kilometre: 450 m over 12000 m gives 450 / 12 = 37.5 m/km, which is above 30,
        // so the workout counts as hilly. The distance guard keeps the division from using zero.
        if (data.climbMeters > 0 && data.distance > 0 && data.climbMeters / (data.distance / 1000.0) > 30.0) {
            insights.add(context.getString(R.string.workout_pdf_insight_hilly));
        }
        // Distance must be more than 10% above the previous workout's. For example, 5500 against
        // 5000 gives 5500 > 5500, which is false, so exactly 10% does not count.
        if (data.previousWorkout != null && data.distance > data.previousWorkout.distance * 1.1) {
            insights.add(context.getString(R.string.workout_pdf_insight_volume_progress));
        }
        // Needs speed up by more than 5% while average heart rate rose by at most 3%. If the
        // previous heart average is 0, any positive current average fails the second test.
        if (data.previousWorkout != null && data.avgSpeed > data.previousWorkout.averageSpeed * 1.05 && data.avgHeartRate <= data.previousWorkout.heartAverage * 1.03) {
            insights.add(context.getString(R.string.workout_pdf_insight_efficiency_progress));
        }
        // A fallback, so the list always holds at least one real insight before the motivation
        // line.
        if (insights.isEmpty()) {
            insights.add(context.getString(R.string.workout_pdf_insight_consistency));
        }
        // The motivation line is always added last, which is why the loop below colors the final
        // number teal.
        insights.add(context.getString(R.string.workout_pdf_motivation));

        int number = 1;
        for (String insight : insights) {
            // Each bullet reserves 55 points before it draws its circle and text.
            pageCursor.ensureSpace(55);
            fillPaint.setColor(number == insights.size() ? colorTeal : colorBlue);
            pageCursor.canvas.drawCircle(51, pageCursor.y + 10, 10, fillPaint);
            // The alignment is set on the shared white label paint and stays that way after this
            // method returns.
            whitePaint.setTextAlign(Paint.Align.CENTER);
            pageCursor.canvas.drawText(String.valueOf(number), 51, pageCursor.y + 14, whitePaint);
            // Text starts 4 points below the circle's top. drawWrappedText returns the baseline
            // where the next line would go, and 13 more points separate the bullets.
            pageCursor.y = drawWrappedText(pageCursor.canvas, insight, 70, pageCursor.y + 4,
                    485, ((ChartPaints) pageCursor.paints).smallTextPaint, 14) + 13;
            number++;
        }
        pageCursor.drawNote(context.getString(R.string.workout_pdf_health_disclaimer));
    }

    /**
     * Draws the report header: an icon, the title, the workout type, the date and time range, and
     * an optional user title. Then come up to three card grids: primary metrics in 2 columns,
     * session details in 3, and comparisons in 4, the last only when a previous workout exists.
     */
    public static void drawSummary(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        // Space is requested before the header, so the icon, title and date line start together.
        pageCursor.ensureSpace(125);
        Canvas canvas = pageCursor.canvas;
        Context context = pageCursor.context;
        Paint basePaint = ((ChartPaints) pageCursor.paints).largeTextPaint;

        // Small figure icon inside a filled circle
        Paint statusPaint = ColorMath.createPaint(Paint.ANTI_ALIAS_FLAG, Color.WHITE);
        // The figure icon is drawn at fixed offsets from this center, so moving it only needs
        // centerX and centerY changed.
        float centerX = 55;
        float centerY = pageCursor.y + 16;
        // A new Paint is used for the blue disk, so the shared fill paint's color is left
        // untouched here.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorBlue);
        canvas.drawCircle(centerX, centerY, 15, paint);
        statusPaint.setStyle(Paint.Style.STROKE);
        statusPaint.setStrokeWidth(2.2f);
        // A small head circle plus four white stroke segments form the figure over the blue disk.
        canvas.drawCircle(centerX, centerY - 6, 2.5f, statusPaint);
        canvas.drawLine(centerX, centerY - 3, centerX - 4, centerY + 4, statusPaint);
        canvas.drawLine(centerX - 4, centerY + 4, centerX - 9, centerY + 7, statusPaint);
        canvas.drawLine(centerX - 2, centerY + 1, centerX + 6, centerY + 2, statusPaint);
        canvas.drawLine(centerX + 6, centerY + 2, centerX + 10, centerY + 8, statusPaint);

        canvas.drawText(context.getString(R.string.workout_pdf_title), 82, pageCursor.y + 15, basePaint);
        canvas.drawText(data.workout.getWorkoutTypeName(context), 82, pageCursor.y + 34, ((ChartPaints) pageCursor.paints).labelPaint);
        // The header block takes 56 points, and the date baseline sits at the new y.
        pageCursor.y += 56;

        // The date and time formats use data.locale rather than the device default. The time range
        // is right-aligned at x = 555, the right edge used throughout the report.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, data.locale);
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, data.locale);
        canvas.drawText(dateFormat.format(new Date(data.workout.getStartDateTime())), 40, pageCursor.y,
                ((ChartPaints) pageCursor.paints).smallBoldTextPaint);
        canvas.drawText(timeFormat.format(new Date(data.workout.getStartDateTime())) + " - " +
                        timeFormat.format(new Date(data.workout.getEndDateTime())), 555, pageCursor.y,
                ((ChartPaints) pageCursor.paints).valueRightPaint);
        pageCursor.y += 22;

        String title = data.workout.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // The user title wraps within 515 points (x 40 to 555) using 14-point lines, with its
            // first baseline at the current y. The title adds 8 points of gap after it.
            pageCursor.y = drawWrappedText(pageCursor.canvas, title, 40, pageCursor.y,
                    515, ((ChartPaints) pageCursor.paints).smallTextPaint, 14) + 8;
        }

        ArrayList<ReportRow> primaryMetrics = new ArrayList<>();
        // Active time is always added, so the primary grid is never empty and always gets drawn.
        primaryMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_active_time), formatDuration(data.activeSeconds)));
        if (data.distance > 0) {
            primaryMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_distance), WorkoutSummary2.formatOneDecimal(data.distance / (data.metric ? 1609.344 : 1000.0)) + (data.metric ? " mi" : " km")));
        }
        if (data.calories > 0) {
            primaryMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_calories), data.formatInteger(data.calories) + " kcal"));
        }
        if (data.avgHeartRate > 0) {
            primaryMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_avg_heart), TextHelpers.appendIntAndString(data.avgHeartRate, " bpm", new StringBuilder())));
        }
        // Two columns make these the widest cards, each 515 / 2 = 257.5 points wide minus a
        // 5-point gap.
        drawStatCards(pageCursor, primaryMetrics, 2, colorBlue);

        pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_session_overview));
        ArrayList<ReportRow> detailMetrics = new ArrayList<>();
        detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_elapsed_time), formatDuration(data.totalSeconds)));
        // Pause time and the active ratio are added together, and only when pause seconds are
        // positive.
        if (data.pauseSeconds > 0) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_pause_time), formatDuration(data.pauseSeconds)));
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_active_ratio), formatPercent(data.activePercent)));
        }
        if (data.steps > 0) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_steps), data.formatInteger(data.steps)));
        }
        if (data.stepsPerMinute > 0) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_cadence), WorkoutSummary2.formatOneDecimal(data.stepsPerMinute) + " spm"));
        }
        if (data.avgSpeed > 0) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_avg_speed), data.formatSpeed(data.avgSpeed)));
        }
        if (data.pacePerKm > 0) {
            double pace = data.pacePerKm;
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_avg_pace), formatDuration((int) Math.round(data.metric ? pace * 1.609344 : pace)) + (data.metric ? " /mi" : " /km")));
        }
        if (data.caloriesPerHour > 0) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_energy_rate), data.formatInteger(data.caloriesPerHour) + " kcal/h"));
        }
        if (data.distancePerStep > 0) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_stride), WorkoutSummary2.formatOneDecimal(data.distancePerStep) + " m"));
        }
        // Shows the number of GPS samples. isEmpty is called directly, so gpsData must not be
        // null.
        if (!data.gpsData.isEmpty()) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_gps_samples), data.formatInteger(data.gpsData.size())));
        }
        // TextUtils.isEmpty treats null as empty, so a missing value adds no row, both here and
        // for the category below.
        if (!TextUtils.isEmpty(data.info.getPageTitle())) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_location), data.info.getPageTitle()));
        }
        if (!TextUtils.isEmpty(data.info.getCategory())) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_source), data.info.getCategory()));
        }
        if (data.workout.isCombinedData()) {
            detailMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_combined_sessions), data.formatInteger(data.workout.getCombinedDataCount())));
        }
        drawStatCards(pageCursor, detailMetrics, 3, colorTeal);

        // Without a previous workout, the comparison title, its cards and its note are all
        // skipped.
        if (data.previousWorkout == null) return;
        pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_previous_comparison));
        ArrayList<ReportRow> comparisonMetrics = new ArrayList<>();
        // Active time is always compared. formatChangePercent shows "-" when the previous value is
        // not positive.
        comparisonMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_active_time), formatChangePercent(data.activeSeconds, data.previousWorkout.activeTime)));
        if (data.distance > 0 && data.previousWorkout.distance > 0) {
            comparisonMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_distance), formatChangePercent(data.distance, data.previousWorkout.distance)));
        }
        if (data.calories > 0 && data.previousWorkout.calories > 0) {
            comparisonMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_calories), formatChangePercent(data.calories, data.previousWorkout.calories)));
        }
        if (data.avgHeartRate > 0 && data.previousWorkout.heartAverage > 0) {
            comparisonMetrics.add(new ReportRow(context.getString(R.string.workout_pdf_avg_heart), formatChangePercent(data.avgHeartRate, data.previousWorkout.heartAverage)));
        }
        // Four columns place up to four comparisons on a single card row.
        drawStatCards(pageCursor, comparisonMetrics, 4, colorBlue);
        pageCursor.drawNote(context.getString(R.string.workout_pdf_comparison_note));
    }

    /**
     * The whole section is skipped unless data.hasAltitude is set. When it is, the min, average
     * and max altitude cards always appear, while ascent and descent appear only when positive.
     */
    public static void drawElevation(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        Workout workout = data.workout;
        if (!data.hasAltitude) return;
        Context context = pageCursor.context;
        pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_elevation));

        ArrayList<ReportRow> metrics = new ArrayList<>();
        if (data.climbMeters > 0) {
            metrics.add(new ReportRow(context.getString(R.string.workout_pdf_ascent), data.formatInteger(data.climbMeters) + " m"));
        }
        if (data.descendMeters > 0) {
            metrics.add(new ReportRow(context.getString(R.string.workout_pdf_descent), data.formatInteger(data.descendMeters) + " m"));
        }
        metrics.add(new ReportRow(context.getString(R.string.workout_pdf_min_altitude), data.formatInteger(data.minAltitude) + " m"));
        metrics.add(new ReportRow(context.getString(R.string.workout_pdf_avg_altitude), data.formatInteger(data.avgAltitude) + " m"));
        metrics.add(new ReportRow(context.getString(R.string.workout_pdf_max_altitude), data.formatInteger(data.maxAltitude) + " m"));
        if (data.distance > 0 && data.climbMeters > 0) {
            // Example: 300 m climbed over 7500 m gives 300 / 7.5 = 40 m/km.
            metrics.add(new ReportRow(context.getString(R.string.workout_pdf_climb_density), data.formatInteger(data.climbMeters / (data.distance / 1000.0)) + " m/km"));
        }
        int chartColor = colorPurple;
        drawStatCards(pageCursor, metrics, 3, chartColor);
        // The chart's x axis runs from the workout's start time to its end time. Purple is shared
        // by the cards and the line.
        drawLineChart(pageCursor, data.altitudeChartPoints, workout.getStartDateTime(), workout.getEndDateTime(),
                chartColor, "m");
    }

    /**
     * Draws a table of exercises from the user info items, then the free-text note. Each part
     * appears only if it has content.
     */
    public static void drawExercises(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        Context context = pageCursor.context;
        WorkoutData workoutData = data.workoutData;
        List<ExerciseEntry> exercises = workoutData.getUserInfo().getItems();
        if (!exercises.isEmpty()) {
            pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_exercises));
            String[] headers = new String[]{
                    context.getString(R.string.workout_pdf_exercise),
                    context.getString(R.string.workout_pdf_reps),
                    context.getString(R.string.workout_pdf_weight),
                    context.getString(R.string.workout_pdf_duration),
                    context.getString(R.string.workout_pdf_avg_heart)
            };
            // The column width fractions sum to 1.0. They are stored on the cursor for
            // drawTableHeader and passed again with every row.
            float[] widths = new float[]{0.30f, 0.16f, 0.17f, 0.19f, 0.18f};
            pageCursor.headers = headers;
            pageCursor.weights = widths;
            pageCursor.drawTableHeader();
            // The full list is drawn only when the region code equals
            // RegionChecker.regionCode(119). Otherwise at most the first two exercises are listed.
            int maxRows = new RegionChecker().getRegionCode(context, false) == RegionChecker.regionCode(119)
                    ? exercises.size() : Math.min(2, exercises.size());
            for (int i = 0; i < maxRows; i++) {
                ExerciseEntry exercise = exercises.get(i);
                String name = exercise.getName();
                // Null or empty fields, and non-positive numbers below, show "-", so every table
                // cell has text.
                if (TextUtils.isEmpty(name)) name = "-";
                String reps = exercise.getReps();
                if (TextUtils.isEmpty(reps)) reps = "-";
                String weight = exercise.getWeight() > 0 ? WorkoutSummary2.formatOneDecimal(exercise.getWeight()) : "-";
                // The duration is rounded to whole seconds before formatDuration is applied.
                String duration = exercise.getDuration() > 0 ? formatDuration(Math.round(exercise.getDuration())) : "-";
                String heart = exercise.getAverageHeartRate() > 0 ? exercise.getAverageHeartRate() + " bpm" : "-";
                pageCursor.drawTableRow(new String[] { name, reps, weight, duration, heart }, widths);
            }
        }
        if (!TextUtils.isEmpty(workoutData.getNote())) {
            pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_notes));
            String note = workoutData.getNote();
            Paint paint = ((ChartPaints) pageCursor.paints).smallTextPaint;
            // Turns each \r into \n and splits on \n. A \r\n pair therefore produces an empty
            // paragraph between the two lines, which only adds the 4-point paragraph gap.
            String[] paragraphs = note.replace('\r', '\n').split("\\n");
            for (String paragraph : paragraphs) {
                // Trimming first keeps leading whitespace from producing an empty first word.
                String[] words = paragraph.trim().split("\\s+");
                String line = "";
                for (String word : words) {
                    String candidate = line.length() == 0 ? word : StringUtils.joinWords(line, " ", word);
                    // Greedy wrapping at 495 points: a word that would overflow flushes the
                    // current line and starts the next one. A single word wider than 495 is still
                    // drawn whole, because the line before it is empty.
                    if (paint.measureText(candidate) > 495 && line.length() > 0) {
                        // Each line reserves 17 points, but y advances by 14, with the baseline 14
                        // below the previous y.
                        pageCursor.ensureSpace(17);
                        pageCursor.canvas.drawText(line, 50, pageCursor.y + 14, paint);
                        pageCursor.y += 14;
                        line = word;
                    } else {
                        line = candidate;
                    }
                }
                if (line.length() > 0) {
                    pageCursor.ensureSpace(17);
                    pageCursor.canvas.drawText(line, 50, pageCursor.y + 14, paint);
                    pageCursor.y += 14;
                }
                // Paragraphs are separated by 4 points, and 6 more points close the notes section.
                pageCursor.y += 4;
            }
            pageCursor.y += 6;
        }
    }

    /**
     * Needs both heart samples and a positive average. Draws summary cards and a heart-rate line
     * chart, then per-zone bars if any zone time was recorded.
     */
    public static void drawHeartRate(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        List<TimedValue3> heartPoints = data.heartData;
        Workout workout = data.workout;
        int[] zoneSeconds = data.zoneSeconds;
        if (heartPoints.isEmpty() || data.avgHeartRate <= 0) return;
        Context context = pageCursor.context;
        Paint fillPaint = ((ChartPaints) pageCursor.paints).fillPaint;
        pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_heart_analysis));

        ArrayList<ReportRow> metrics = new ArrayList<>();
        metrics.add(new ReportRow(context.getString(R.string.workout_pdf_avg_heart), TextHelpers.appendIntAndString(data.avgHeartRate, " bpm", new StringBuilder())));
        metrics.add(new ReportRow(context.getString(R.string.workout_pdf_min_heart), TextHelpers.appendIntAndString(data.minHeartRate, " bpm", new StringBuilder())));
        metrics.add(new ReportRow(context.getString(R.string.workout_pdf_max_heart), TextHelpers.appendIntAndString(data.maxHeartRate, " bpm", new StringBuilder())));
        metrics.add(new ReportRow(context.getString(R.string.workout_pdf_heart_samples), data.formatInteger(heartPoints.size())));
        // Intensity is a percent of the estimated maximum: 150 bpm against 190 gives 78.9, shown
        // as 79%.
        if (data.maxHeartRateEstimate > 0) {
            metrics.add(new ReportRow(context.getString(R.string.workout_pdf_avg_intensity), formatPercent(data.avgHeartRate * 100.0 / data.maxHeartRateEstimate)));
        }
        if (data.heartVariability > 0) {
            metrics.add(new ReportRow(context.getString(R.string.workout_pdf_heart_variability), WorkoutSummary2.formatOneDecimal(data.heartVariability) + "%"));
        }
        int chartColor = colorRed;
        drawStatCards(pageCursor, metrics, 3, chartColor);
        drawLineChart(pageCursor, data.heartChartPoints, workout.getStartDateTime(), workout.getEndDateTime(),
                chartColor, "bpm");

        int totalZoneSeconds = 0;
        // Shares are taken from the sum of zone seconds rather than from active time, so the zone
        // shares add up to 1.
        for (int seconds : zoneSeconds) totalZoneSeconds += seconds;
        if (totalZoneSeconds <= 0) return;
        // The reserved 150 points cover the 17-point title gap plus the 22-point zone rows.
        pageCursor.ensureSpace(150);
        pageCursor.canvas.drawText(context.getString(R.string.workout_pdf_estimated_zones), 40, pageCursor.y,
                ((ChartPaints) pageCursor.paints).smallBoldTextPaint);
        pageCursor.y += 17;
        // zoneNames and zoneColors are both read at index z, so each needs at least
        // zoneSeconds.length entries.
        String[] zoneNames = context.getResources().getStringArray(R.array.workout_pdf_zone_names);
        for (int z = 0; z < zoneSeconds.length; z++) {
            float share = (float) zoneSeconds[z] / totalZoneSeconds;
            pageCursor.canvas.drawText(zoneNames[z], 40, pageCursor.y + 9, ((ChartPaints) pageCursor.paints).footnotePaint);
            // A 341-point gray track runs from x = 128 to 469, and the colored bar over it is
            // scaled by share. For example, a 0.25 share fills 85.25 points.
            pageCursor.canvas.drawRect(128, pageCursor.y, 469, pageCursor.y + 10, ((ChartPaints) pageCursor.paints).markerPaint);
            fillPaint.setColor(zoneColors[z]);
            pageCursor.canvas.drawRect(128, pageCursor.y, 128 + 341f * share, pageCursor.y + 10, fillPaint);
            // The duration and its percent share are right-aligned at x = 555 on the same baseline
            // as the zone name.
            pageCursor.canvas.drawText(formatDuration(zoneSeconds[z]) + "  " +
                    formatPercent(share * 100f), 555, pageCursor.y + 9,
                    ((ChartPaints) pageCursor.paints).valueRightPaint);
            pageCursor.y += 22;
        }
        pageCursor.drawNote(context.getString(R.string.workout_pdf_zone_disclaimer));
    }

    /**
     * Plots time-stamped values as one path in a fixed box 485 points wide (x 70 to 555) and 120
     * points tall. It adds five labelled gridlines and start and end time labels below, then moves
     * y past the chart.
     */
    public static void drawLineChart(PdfPageCursor pageCursor, ArrayList<TimedValue3> points,
                                     long startTime, long endTime, int color, String unit) {
        // Needs at least two points and a positive time span. The span check also keeps the x
        // mapping from dividing by zero.
        if (points.size() < 2 || endTime <= startTime) return;
        float chartHeight = 120;
        pageCursor.ensureSpace(170);
        float left = 70;
        float right = 555;
        float top = pageCursor.y + 14;
        float bottom = top + chartHeight;

        Paint linePaint = ((ChartPaints) pageCursor.paints).strokePaint;
        Paint axisPaint = ((ChartPaints) pageCursor.paints).axisRightPaint;

        double minValue = Double.MAX_VALUE;
        double maxValue = -Double.MAX_VALUE;
        for (TimedValue3 point : points) {
            minValue = Math.min(minValue, point.value);
            maxValue = Math.max(maxValue, point.value);
        }
        // A flat series gets a range of 1 so the y mapping is defined. All its points then plot on
        // the bottom line.
        if (maxValue <= minValue) maxValue = minValue + 1;
        // i from 0 to 4 draws five gridlines from bottom to top. With min 100 and max 180, the
        // labels read 100, 120, 140, 160 and 180.
        for (int i = 0; i <= 4; i++) {
            float y = bottom - i * (bottom - top) / 4;
            pageCursor.canvas.drawLine(left, y, right, y, ((ChartPaints) pageCursor.paints).gridPaint);
            double value = minValue + (maxValue - minValue) * i / 4;
            pageCursor.canvas.drawText(String.valueOf(Math.round(value)), left - 6, y + 3, axisPaint);
        }

        Path path = new Path();
        boolean first = true;
        for (TimedValue3 point : points) {
            // Time maps linearly onto x. For example, a point 30 minutes into a 60-minute workout
            // lands at 70 + 242.5 = 312.5.
            float x = left + (float) ((point.timestampMillis - startTime) * (right - left) / (endTime - startTime));
            // Values are inverted, so larger values plot higher, at a smaller canvas y.
            float y = (float) (bottom - (point.value - minValue) * (bottom - top) / (maxValue - minValue));
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        // The shared stroke paint keeps this color after the call.
        linePaint.setColor(color);
        pageCursor.canvas.drawPath(path, linePaint);
        pageCursor.canvas.drawText(unit, 40, top - 4, ((ChartPaints) pageCursor.paints).captionPaint);
        // "0:00" is left-aligned at the chart start, and the total duration is right-aligned at
        // its end. For example, a 3725000 ms span shows 1:02:05.
        pageCursor.canvas.drawText("0:00", left, bottom + 15, ((ChartPaints) pageCursor.paints).axisPaint);
        pageCursor.canvas.drawText(formatDuration((int) ((endTime - startTime) / 1000)), right, bottom + 15,
                ((ChartPaints) pageCursor.paints).axisRightPaint);
        // Leaves 25 points below the plot area for the time labels.
        pageCursor.y = bottom + 25;
    }

    /**
     * Lays out label and value cards in a grid across the 515-point content width, filling left to
     * right and then top to bottom. An empty list draws nothing and leaves y unchanged.
     */
    public static void drawStatCards(PdfPageCursor pageCursor, ArrayList<ReportRow> rows, int columns, int accentColor) {
        if (rows.isEmpty()) return;
        float rowHeight = 48;
        // Ceiling division: 7 rows in 3 columns gives (7 + 2) / 3 = 3 grid rows.
        int rows2 = (rows.size() + columns - 1) / columns;
        // Space for the whole grid is requested once, before any card is drawn.
        pageCursor.ensureSpace(6 + rows2 * rowHeight);
        // With 3 columns, each slot is about 171.67 points wide, and 5 points of it are left as
        // the gap between cards.
        float cardWidth = 515f / columns;
        Paint paint = ((ChartPaints) pageCursor.paints).fillPaint;
        for (int i = 0; i < rows.size(); i++) {
            int row = i / columns;
            int column = i % columns;
            float left = 40 + column * cardWidth;
            float top = pageCursor.y + row * rowHeight;
            paint.setColor(cardBackground);
            // The card body is 41 points tall inside a 48-point row, leaving 7 points between
            // rows, with a 3-point accent strip on the left edge.
            pageCursor.canvas.drawRoundRect(new RectF(left, top, left + cardWidth - 5, top + 41), 5, 5, paint);
            paint.setColor(accentColor);
            pageCursor.canvas.drawRect(left, top, left + 3, top + 41, paint);
            pageCursor.canvas.drawText(rows.get(i).label, left + 10, top + 14, ((ChartPaints) pageCursor.paints).footnotePaint);
            String value = rows.get(i).value;
            // The real value is shown only when the check returns code 17
            if (new RegionChecker().getRegionCode(pageCursor.context, false) != RegionChecker.regionCode(17)) {
                // In that case the in_app_purchase_3rd_app_title string replaces the value, while
                // the label is still drawn.
                value = pageCursor.context.getString(R.string.in_app_purchase_3rd_app_title);
            }
            pageCursor.canvas.drawText(value, left + 10, top + 31, ((ChartPaints) pageCursor.paints).headerPaint);
        }
        // Cards were placed relative to the starting y, so y moves past all grid rows plus 2
        // points only at the end.
        pageCursor.y += rows2 * rowHeight + 2;
    }

    /**
     * Collects optional speed, cadence, stride, frequency, ground-contact and ratio readings from
     * data.info into a 3-column performance grid. Each section title is drawn only when its list
     * has rows.
     */
    public static void drawPerformance(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        Context context = pageCursor.context;
        TrackInfo4 metrics = data.info;
        ArrayList<ReportRow> performance = new ArrayList<>();
        ArrayList<ReportRow> training = new ArrayList<>();
        // Speed rows appear only for positive readings and use data.formatSpeed for units.
        if (metrics.getOpacity() > 0) {
            performance.add(new ReportRow(context.getString(R.string.workout_pdf_recorded_avg_speed), data.formatSpeed(metrics.getOpacity())));
        }
        if (metrics.getScale() > 0) {
            performance.add(new ReportRow(context.getString(R.string.workout_pdf_min_speed), data.formatSpeed(metrics.getScale())));
        }
        if (metrics.getRadius() > 0) {
            performance.add(new ReportRow(context.getString(R.string.workout_pdf_max_speed), data.formatSpeed(metrics.getRadius())));
        }
        // Cadence readings pass through hoursToMinutes first, so a reading of 2.75 is shown as
        // 165.0 spm.
        addFormattedRow(performance, context.getString(R.string.workout_pdf_avg_cadence), hoursToMinutes(metrics.getRatio()), " spm");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_min_cadence), hoursToMinutes(metrics.getScaleX()), " spm");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_max_cadence), hoursToMinutes(metrics.getAspect()), " spm");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_avg_stride), metrics.getAlpha(), " m");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_min_stride), metrics.getSpread(), " m");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_max_stride), metrics.getScaleY(), " m");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_avg_frequency), metrics.bufferCount, " spm");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_max_frequency), metrics.offset, " spm");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_ground_contact), metrics.right, " ms");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_forefoot_ratio), metrics.maxHeight, "%");
        addFormattedRow(performance, context.getString(R.string.workout_pdf_flight_ratio), metrics.bitrate, "%");
        if (!performance.isEmpty()) {
            pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_performance));
            drawStatCards(pageCursor, performance, 3, colorBlue);
        }
        if (!training.isEmpty()) {
            pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_training_response));
            drawStatCards(pageCursor, training, 3, colorRed);
            pageCursor.drawNote(context.getString(R.string.workout_pdf_training_note));
        }
    }

    /**
     * Draws a table of splits from data.paceData, with a title, an explanatory note and a header
     * row. An empty list draws nothing.
     */
    public static void drawSplits(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        List<CalorieCalculator> splits = data.paceData;
        if (splits.isEmpty()) return;
        Context context = pageCursor.context;
        String[] headers = new String[]{ context.getString(R.string.workout_pdf_split),
                context.getString(R.string.workout_pdf_split_time),
                context.getString(R.string.workout_pdf_avg_heart),
                context.getString(R.string.workout_pdf_steps) };
        float[] widths = new float[]{0.16f, 0.30f, 0.27f, 0.27f};
        pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_splits));
        pageCursor.drawNote(context.getString(R.string.workout_pdf_splits_note));
        pageCursor.headers = headers;
        pageCursor.weights = widths;
        pageCursor.drawTableHeader();
        // Up to 100 splits are drawn when the region code equals RegionChecker.regionCode(119).
        // Otherwise at most two are drawn.
        int count = new RegionChecker().getRegionCode(context, false) == RegionChecker.regionCode(119) ? 100 : 2;
        for (int i = 0; i < Math.min(count, splits.size()); i++) {
            CalorieCalculator split = splits.get(i);
            // The first cell is split.userAge, and the second is durationMinutes through
            // formatDuration. Non-positive heart rate and step values show "-".
            pageCursor.drawTableRow(new String[]{ String.valueOf(split.userAge),
                    formatDuration(split.durationMinutes),
                    split.heartRate > 0 ? TextHelpers.appendIntAndString(split.heartRate, " bpm", new StringBuilder()) : "-",
                    split.stepCount > 0 ? data.formatInteger(split.stepCount) : "-" },
                    new float[]{0.16f, 0.30f, 0.27f, 0.27f});
        }
    }

    /**
     * Merges rows from the swim, riding, skiing, skip-rope, rowing and tennis blocks into one teal
     * grid. Each block contributes only when its guard value is positive, and within a block
     * addFormattedRow drops non-positive readings.
     */
    public static void drawSportDetails(PdfPageCursor pageCursor, WorkoutSummary2 data) {
        Context context = pageCursor.context;
        ArrayList<ReportRow> details = new ArrayList<>();
        WorkoutData workoutData = data.workoutData;
        TrackInfo4 metrics = data.info;

        SwimLapInfo swim = workoutData.getSwimInfo();
        if (swim.hasDistance()) {
            addFormattedRow(details, context.getString(R.string.workout_pdf_strokes), swim.getLaps(), "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_distance_per_stroke), swim.getDistance(), " m");
            addFormattedRow(details, context.getString(R.string.workout_pdf_avg_swolf), swim.getStrokes(), "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_min_swolf), swim.getCount(), "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_max_swolf), swim.getLapIndex(), "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_avg_stroke_rate), swim.getSpeed(), " /min");
            addFormattedRow(details, context.getString(R.string.workout_pdf_max_stroke_rate), swim.getCalories(), " /min");
            addFormattedRow(details, context.getString(R.string.workout_pdf_pool_length), swim.getDuration(), " m");
            addFormattedRow(details, context.getString(R.string.workout_pdf_lengths), swim.getHeartRate(), "");
            // The stroke style row is added unconditionally inside the swim block, so swim data
            // always yields at least one card.
            details.add(new ReportRow(context.getString(R.string.workout_pdf_stroke_style), swim.getSwimStyleName(context)));
        }

        TrackingSummary riding = workoutData.getRidingInfo();
        if (riding.hasAltitudeGain()) {
            addFormattedRow(details, context.getString(R.string.workout_pdf_uphill_time), riding.getStartTime(), " s");
            addFormattedRow(details, context.getString(R.string.workout_pdf_flat_time), riding.getDuration(), " s");
            addFormattedRow(details, context.getString(R.string.workout_pdf_downhill_time), riding.getEndTime(), " s");
            // Three readings are summed before formatting, and addFormattedRow drops the row when
            // the sum is not positive.
            addFormattedRow(details, context.getString(R.string.workout_pdf_3d_distance), riding.getMaxSpeed() + riding.getAltitudeGain() + riding.getMinSpeed(), " m");
        }

        WeatherSettings skiing = workoutData.getSkiingInfo();
        if (skiing.isMinimumPositive()) {
            addFormattedRow(details, context.getString(R.string.workout_pdf_runs), skiing.getLimit(), "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_avg_slope), skiing.getStrength(), "%");
            addFormattedRow(details, context.getString(R.string.workout_pdf_max_slope), skiing.getBias(), "%");
            addFormattedRow(details, context.getString(R.string.workout_pdf_vertical), skiing.getDecay(), " m");
        }

        ConfigDto skipRope = workoutData.getSkipRopeInfo();
        if (skipRope.count > 0) {
            addFormattedRow(details, context.getString(R.string.workout_pdf_jumps), skipRope.count, "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_sets), skipRope.frames, "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_avg_frequency), skipRope.offsetX, " /min");
            addFormattedRow(details, context.getString(R.string.workout_pdf_max_frequency), skipRope.offsetY, " /min");
        }

        RowingInfo rowing = workoutData.getRowingInfo();
        if (rowing.strokes > 0) {
            addFormattedRow(details, context.getString(R.string.workout_pdf_strokes), rowing.strokes, "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_sets), rowing.sets, "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_avg_cadence), rowing.cadence, " spm");
            addFormattedRow(details, context.getString(R.string.workout_pdf_drive_time), rowing.driveTime, " s");
            addFormattedRow(details, context.getString(R.string.workout_pdf_return_time), rowing.returnTime, " s");
        }

        if (metrics.getSelection() > 0) {
            addFormattedRow(details, context.getString(R.string.workout_pdf_tennis_strokes), metrics.getSelection(), "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_forehands), metrics.columns, "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_backhands), metrics.rows, "");
            addFormattedRow(details, context.getString(R.string.workout_pdf_serves), metrics.depth, "");
        }

        // When no block contributed, neither the title nor the grid is drawn.
        if (details.isEmpty()) return;
        pageCursor.drawSectionTitle(context.getString(R.string.workout_pdf_sport_details));
        drawStatCards(pageCursor, details, 3, colorTeal);
    }

    /**
     * Runs every section in a fixed order on one cursor and finishes it. Then it writes the
     * document and returns the file, or null when any Throwable is raised along the way.
     */
    public static File buildReport(Context context, WorkoutSummary2 data) {
        PdfDocument document = new PdfDocument();
        ChartPaints paints = new ChartPaints();
        PdfPageCursor pageCursor = new PdfPageCursor(context, document, paints);
        File file;
        try {
            drawSummary(pageCursor, data);
            drawPerformance(pageCursor, data);
            drawHeartRate(pageCursor, data);
            drawElevation(pageCursor, data);
            drawSplits(pageCursor, data);
            drawSportDetails(pageCursor, data);
            drawExercises(pageCursor, data);
            drawCoachInsights(pageCursor, data);
            pageCursor.finish();

            // A fixed name in the cache directory, and FileOutputStream truncates an existing
            // file, so each call replaces the previous report.
            file = new File(context.getCacheDir(), "workout_report.pdf");
            FileOutputStream outputStream = new FileOutputStream(file);
            document.writeTo(outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Throwable ignored) {
            try {
                pageCursor.finish();
            } catch (Throwable ignore) {
            }
            document.close();
            return null;
        }
        try {
            pageCursor.finish();
        } catch (Throwable ignored) {
        }
        document.close();
        return file;
    }

    /**
     * Greedy word wrap that draws each line at x, starting with the baseline at y. It returns the
     * y where the next line would go. It never calls ensureSpace, so callers must reserve room
     * first.
     */
    public static float drawWrappedText(Canvas canvas, String text, float x, float y,
                                        float maxWidth, Paint paint, float lineHeight) {
        // Null or empty text draws nothing and returns y unchanged.
        if (TextUtils.isEmpty(text)) return y;
        String[] paragraphs = text.replace('\r', '\n').split("\\n");
        for (String paragraph : paragraphs) {
            String[] words = paragraph.trim().split("\\s+");
            String line = "";
            for (String word : words) {
                String candidate = line.length() == 0 ? word : StringUtils.joinWords(line, " ", word);
                // The width test uses the candidate with the new word included. A lone word wider
                // than maxWidth is drawn unbroken, because the line before it is empty.
                if (paint.measureText(candidate) > maxWidth && line.length() > 0) {
                    canvas.drawText(line, x, y, paint);
                    y += lineHeight;
                    line = word;
                } else {
                    line = candidate;
                }
            }
            // Each paragraph's final line is flushed here. Unlike the notes loop in drawExercises,
            // no extra gap is added between paragraphs.
            if (line.length() > 0) {
                canvas.drawText(line, x, y, paint);
                y += lineHeight;
            }
        }
        return y;
    }

    /**
     * Negative input is clamped to 0:00. Hours appear only when non-zero: 3725 gives 1:02:05 and
     * 125 gives 2:05. Locale.US keeps ASCII digits whatever the device locale.
     */
    public static String formatDuration(int seconds) {
        seconds = Math.max(0, seconds);
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int remainingSeconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, remainingSeconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, remainingSeconds);
    }

    /**
     * Rounds to the nearest whole percent, so 78.5 gives 79%.
     */
    public static String formatPercent(double value) {
        return Math.round(value) + "%";
    }

    /**
     * Change relative to the previous value: 5500 against 5000 gives a rounded 10 with a leading
     * "+", and 4500 gives -10. A non-positive previous value shows "-". The "+" is added only for
     * positive changes, so a zero change gets no sign.
     */
    public static String formatChangePercent(double current, double previous) {
        if (previous <= 0) return "-";
        long percent = Math.round((current - previous) * 100.0 / previous);
        StringBuilder builder = new StringBuilder();
        if (percent > 0) builder.append('+');
        return StringUtils.appendSuffixed(builder, "%", percent);
    }
}
