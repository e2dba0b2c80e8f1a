package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Shared Paint objects of the activity and workouts PDF reports. Sizes are in PDF points. Paints
 * whose colour follows the section (section, subValue, bar, fill) are recoloured by the callers
 * before each use.
 */
public final class ReportPaints {

    public final Paint title = createTextPaint(20f, Color.parseColor("#202124"), true);
    public final Paint subtitle = createTextPaint(10f, Color.parseColor("#6F7378"), false);
    public final Paint headerRight = createTextPaint(9f, Color.parseColor("#6F7378"), false);
    public final Paint header = createTextPaint(11f, Color.parseColor("#202124"), true);
    public final Paint section = createTextPaint(12f, Color.parseColor("#202124"), true);
    public final Paint label = createTextPaint(9f, Color.parseColor("#6F7378"), false);
    public final Paint value = createTextPaint(10f, Color.parseColor("#202124"), true);
    public final Paint subLabel = createTextPaint(8f, Color.parseColor("#6F7378"), false);
    public final Paint subValue = createTextPaint(13f, Color.parseColor("#202124"), true);
    public final Paint small = createTextPaint(9.5f, Color.parseColor("#202124"), false);
    public final Paint body = createTextPaint(9.5f, Color.parseColor("#202124"), false);
    public final Paint number = createTextPaint(9f, Color.WHITE, true);
    public final Paint axis = createTextPaint(7f, Color.parseColor("#6F7378"), false);
    public final Paint axisLabel = createTextPaint(7f, Color.parseColor("#6F7378"), false);
    public final Paint axisTitle = createTextPaint(7f, Color.parseColor("#6F7378"), false);
    public final Paint dateLabel = createTextPaint(7f, Color.parseColor("#6F7378"), false);
    public final Paint gridLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Right-aligned paints end their text at the x passed to drawText; centred ones are centred
     * on it (the badge numbers and the dates under the bars).
     */
    public ReportPaints() {
        headerRight.setTextAlign(Paint.Align.RIGHT);
        value.setTextAlign(Paint.Align.RIGHT);
        axis.setTextAlign(Paint.Align.RIGHT);
        axisLabel.setTextAlign(Paint.Align.RIGHT);
        number.setTextAlign(Paint.Align.CENTER);
        dateLabel.setTextAlign(Paint.Align.CENTER);
        gridLine.setColor(Color.parseColor("#DADCE0"));
        gridLine.setStrokeWidth(0.7f);
    }

    public static Paint createTextPaint(float textSize, int color, boolean bold) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textSize);
        p.setColor(color);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL));
        return p;
    }
}
