/*
 * Static helpers that lay out a clinical report page on an Android Canvas at fixed coordinates,
 * plus number formatting and label lookups. drawReportHeader paints the top of the page down to a
 * divider at y 128; drawSectionTitle and drawTableRow each return the baseline for the next line,
 * so sections can be stacked downward; drawSideBar fills a fixed band between y 144 and 192. Text
 * passes through ellipsize to fit its column, and int codes for meal timing, meal type, state and
 * specimen type become localized strings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public abstract class ClinicalReportRenderer {
    /**
     * Colour ints for the report, parsed once when the class loads.
     */
    public static final int accentSlate = Color.parseColor("#CBD5E1");
    public static final int alertRed = Color.parseColor("#C62828");
    public static final int divider = Color.parseColor("#E5E7EB");
    public static final int textPrimary = Color.parseColor("#202124");
    public static final int textSecondary = Color.parseColor("#6B7280");

    /**
     * Draws a 13-unit marker at x 38 from 10 above to 3 below the baseline, the bold title at x
     * 48, and returns a baseline 15 lower; for y 200 the marker spans 190 to 203 and 215 is
     * returned.
     */
    public static float drawSectionTitle(float y, int color, ChartPaints2 paints, Canvas canvas, String title) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint markerPaint = new Paint(1);
        markerPaint.setColor(color);
        markerPaint.setStrokeWidth(3.0f);
        canvas.drawLine(38.0f, y - 10.0f, 38.0f, y + 3.0f, markerPaint);
        canvas.drawText(title, 48.0f, y, paints.boldPaint);
        return y + 15.0f;
    }

    /**
     * Draws one column of the side band: a 2-wide coloured line at left from y 144 to 192, then
     * label, value and optional sub-value at baselines 162, 177 and 189, each indented 8 and cut
     * to 119.75 wide.
     */
    public static void drawSideBar(Canvas canvas, ChartPaints2 paints, float left, String label, String value, String subValue, int color) {
        Paint linePaint = new Paint(1);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(2.0f);
        canvas.drawLine(left, 144.0f, left, 192.0f, linePaint);
        Paint labelPaint = paints.smallPaint;
        Paint subPaint = paints.minorPaint;
        canvas.drawText(ellipsize(119.75f, labelPaint, label), 8.0f + left, 162.0f, labelPaint);
        Paint valuePaint = paints.accentPaint;
        canvas.drawText(ellipsize(119.75f, valuePaint, value), 8.0f + left, 177.0f, valuePaint);
        // A null or empty subValue skips the third line instead of drawing the dash ellipsize
        // would return.
        if (!TextUtils.isEmpty(subValue)) {
            canvas.drawText(ellipsize(119.75f, subPaint, subValue), 8.0f + left, 189.0f, subPaint);
        }
    }

    /**
     * The label starts at left and is cut to the gap before right less 8; the value ends at
     * maxWidth and is cut to maxWidth minus right. A grid line runs 7 below the baseline and the
     * next baseline is 20 lower, so y 300 puts the line at 307 and returns 320.
     */
    public static float drawTableRow(Canvas canvas, ChartPaints2 paints, String label, String value, float left, float right, float y, float maxWidth) {
        canvas.drawText(ellipsize(right - left - 8.0f, paints.centerPaint, label), left, y, paints.centerPaint);
        Paint valuePaint = paints.rightPaint;
        // rightPaint is shared, so alignment is RIGHT only for this draw and is set to LEFT
        // afterwards; later users of the paint get LEFT whatever it was before.
        valuePaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(ellipsize(maxWidth - right, valuePaint, value), maxWidth, y, valuePaint);
        valuePaint.setTextAlign(Paint.Align.LEFT);
        float lineY = 7.0f + y;
        canvas.drawLine(left, lineY, maxWidth, lineY, paints.gridPaint);
        return y + 20.0f;
    }

    /**
     * Draws the header: a filled circle with a zigzag stroke at (50, 50), the title and date
     * period on the left, the profile name, birthday and gender rows on the right, and a divider
     * from x 38 to 557 at y 128.
     */
    public static void drawReportHeader(Context context, PdfReport report, ChartPaints2 paints, String title, long start, long end, int iconColor) {
        Paint infoValuePaint = paints.subValuePaint;
        Paint infoLabelPaint = paints.valuePaint;
        Canvas canvas = report.canvas;
        canvas.drawCircle(50.0f, 50.0f, 12.0f, ColorMath.newPaint(1, iconColor));
        Paint iconPaint = ColorMath.newPaint(1, -1);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(1.8f);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setStrokeJoin(Paint.Join.ROUND);
        Path path = new Path();
        path.moveTo(42.0f, 50.0f);
        path.lineTo(46.0f, 50.0f);
        path.lineTo(48.5f, 45.0f);
        path.lineTo(51.5f, 55.0f);
        path.lineTo(54.0f, 48.0f);
        path.lineTo(56.0f, 50.0f);
        path.lineTo(58.0f, 50.0f);
        canvas.drawPath(path, iconPaint);
        Paint titlePaint = paints.titlePaint;
        Paint namePaint = paints.headerPaint;
        canvas.drawText(title, 38.0f, 84.0f, titlePaint);
        // Style 2 is DateFormat.MEDIUM, in the configuration's locale.
        DateFormat formatter = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
        String period = context.getString(R.string.start) + " " + formatter.format(new Date(start)) + "  -  " + context.getString(R.string.end) + " " + formatter.format(new Date(end));
        Paint bodyPaint = paints.unitPaint;
        canvas.drawText(period, 38.0f, 100.0f, bodyPaint);
        canvas.drawText(context.getString(R.string.clinical_report_manual_entries), 38.0f, 114.0f, bodyPaint);
        UserPreferences prefs = UserPreferences.getInstance(context);
        // Info rows start at 48 and move down to 64 only when a name line is drawn above them.
        float rowY = 48.0f;
        String profileName = prefs.getProfileName();
        // An empty profile name falls back to the username; if both are empty no name line is
        // drawn.
        if (TextUtils.isEmpty(profileName)) {
            profileName = prefs.getUsername();
        }
        if (!TextUtils.isEmpty(profileName)) {
            canvas.drawText(ellipsize(155.0f, namePaint, profileName), 557.0f, rowY, namePaint);
            rowY = 64.0f;
        }
        String birthdayLabel = context.getString(R.string.userprofile_birthday);
        String birthdayText = "-";
        // Only a positive year builds a date; otherwise the dash stays.
        if (prefs.getBirthdayYear() > 0) {
            Calendar cal = new GregorianCalendar();
            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The stored month is 1-based and
            // shifted to Calendar's 0-based month, clamped at 0, and the day is clamped at 1, so
            // month 3 day 0 becomes March 1.
            cal.set(1, prefs.getBirthdayYear());
            cal.set(2, Math.max(0, prefs.getBirthdayMonth() - 1));
            cal.set(5, Math.max(1, prefs.getBirthdayDay()));
            birthdayText = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale).format(cal.getTime());
        }
        canvas.drawText(birthdayLabel, 402.0f, rowY, infoLabelPaint);
        canvas.drawText(!TextUtils.isEmpty(birthdayText) ? birthdayText : "-", 485.0f, rowY, infoValuePaint);
        String genderText = "-";
        // True picks the first gender_array entry, false the second; any lookup failure leaves the
        // dash.
        try {
            if (prefs.isGender()) {
                genderText = context.getResources().getStringArray(R.array.gender_array)[0];
            } else {
                genderText = context.getResources().getStringArray(R.array.gender_array)[1];
            }
        } catch (Exception ignored) {
        }
        // The gender row sits 13 below the birthday row.
        canvas.drawText(context.getString(R.string.userprofile_gender), 402.0f, 13.0f + rowY, infoLabelPaint);
        canvas.drawText(!TextUtils.isEmpty(genderText) ? genderText : "-", 485.0f, rowY + 13.0f, infoValuePaint);
        canvas.drawLine(38.0f, 128.0f, 557.0f, 128.0f, paints.gridStrokePaint);
    }

    /**
     * Returns a dash for null or empty text, the text itself if it fits, and otherwise the leading
     * characters that fit in maxWidth less the width of "...", trimmed, with "..." added; with
     * maxWidth 100 and "..." 12 wide, breakText counts what fits in 88.
     */
    public static String ellipsize(float maxWidth, Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            return "-";
        }
        if (paint.measureText(text) <= maxWidth) {
            return text;
        }
        // The Math.max calls stop a negative width or count reaching breakText or substring.
        int count = paint.breakText(text, true, Math.max(0.0f, maxWidth - paint.measureText("...")), null);
        return text.substring(0, Math.max(0, count)).trim() + "...";
    }

    /**
     * Decimals 0 gives no fraction digits and any other value gives one, so 7.46 gives "7" or
     * "7.5"; Locale.US keeps "." as the separator.
     */
    public static String formatValue(double value, int decimals) {
        return String.format(Locale.US, decimals == 0 ? "%.0f" : "%.1f", Double.valueOf(value));
    }

    /**
     * Codes 1 to 3 have their own labels; any other code, including 0, gives the general meal
     * label.
     */
    public static String mealTimingLabel(int timing, Context context) {
        return timing == 1 ? context.getString(R.string.health_fasting) : timing == 2 ? context.getString(R.string.health_before_meal) : timing == 3 ? context.getString(R.string.health_after_meal) : context.getString(R.string.health_meal_general);
    }

    /**
     * Code 5 uses the generic "other" string; 0, negatives and codes above 5 give the not-recorded
     * label.
     */
    public static String mealTypeLabel(int type, Context context) {
        return type == 1 ? context.getString(R.string.health_breakfast) : type == 2 ? context.getString(R.string.health_lunch) : type == 3 ? context.getString(R.string.health_dinner) : type == 4 ? context.getString(R.string.health_snack) : type == 5 ? context.getString(R.string.settings_miband2_display_other) : context.getString(R.string.clinical_report_not_recorded);
    }

    /**
     * Posts an ActivityPoster carrying the message to the activity's main looper, so this can be
     * called from a background thread.
     */
    public static void postToast(Activity activity, String message) {
        new Handler(activity.getMainLooper()).post(new ActivityPoster(activity, message, 1));
    }

    /**
     * Codes 1 to 4 have their own labels, 5 is "other", and any other code is not recorded.
     */
    public static String stateLabel(int state, Context context) {
        return state == 1 ? context.getString(R.string.heart_zone6_title) : state == 2 ? context.getString(R.string.health_after_exercise) : state == 3 ? context.getString(R.string.settings_miband_stress) : state == 4 ? context.getString(R.string.health_unwell) : state == 5 ? context.getString(R.string.settings_miband2_display_other) : context.getString(R.string.clinical_report_not_recorded);
    }

    /**
     * Codes 1 to 6 name a specimen, 7 is "other", and any other code is not recorded.
     */
    public static String specimenTypeLabel(int type, Context context) {
        return type == 1 ? context.getString(R.string.health_capillary_blood) : type == 2 ? context.getString(R.string.health_venous_blood) : type == 3 ? context.getString(R.string.health_whole_blood) : type == 4 ? context.getString(R.string.health_plasma) : type == 5 ? context.getString(R.string.health_serum) : type == 6 ? context.getString(R.string.health_interstitial_fluid) : type == 7 ? context.getString(R.string.settings_miband2_display_other) : context.getString(R.string.clinical_report_not_recorded);
    }

    /**
     * Builds an anti-aliased paint; the style 1 or 0 passed to Typeface.create is BOLD or NORMAL.
     */
    public static Paint createTextPaint(float textSize, int color, boolean bold, Paint.Align align) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, bold ? 1 : 0));
        return paint;
    }
}
