/*
 * Builds one fixed set of anti-aliased Paint objects for chart and report drawing, all configured
 * once in the constructor. Most are text paints made by createTextPaint from a size, a color and a
 * bold flag, with colors taken from WorkoutPdfReport's static fields or white. Two of them are
 * right-aligned, and four non-text paints get their grid, stroke and marker settings directly. The
 * fields are final, but the Paint objects are mutable, so a change one caller makes to a paint is
 * seen by every later draw through the same instance.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Shared Paint objects for chart drawing.
 */
public final class ChartPaints {

    public final Paint largeTextPaint;
    public final Paint mediumTextPaint;
    public final Paint smallBoldTextPaint;
    public final Paint labelPaint;
    public final Paint smallTextPaint;
    public final Paint captionPaint;
    public final Paint footnotePaint;
    public final Paint headerPaint;
    public final Paint valueRightPaint;
    public final Paint axisPaint;
    public final Paint axisRightPaint;
    public final Paint axisSmallPaint;
    public final Paint whiteBoldPaint;
    public final Paint legendPaint;
    public final Paint whiteLabelPaint;
    public final Paint gridPaint;
    public final Paint strokePaint;
    public final Paint markerPaint;
    public final Paint fillPaint;

    public ChartPaints() {
        largeTextPaint    = createTextPaint(22f, WorkoutPdfReport.textDark, true);
        mediumTextPaint   = createTextPaint(14f, WorkoutPdfReport.textDark, true);
        smallBoldTextPaint= createTextPaint(11f, WorkoutPdfReport.textDark, true);
        labelPaint        = createTextPaint(10f, WorkoutPdfReport.textGray, false);
        smallTextPaint    = createTextPaint(9.5f, WorkoutPdfReport.textDark, false);
        captionPaint      = createTextPaint(8f, WorkoutPdfReport.textGray, false);
        footnotePaint     = createTextPaint(8f, WorkoutPdfReport.textGray, false);
        headerPaint       = createTextPaint(12f, WorkoutPdfReport.textDark, true);
        valueRightPaint   = createTextPaint(10f, WorkoutPdfReport.textDark, true);
        axisPaint         = createTextPaint(7f, WorkoutPdfReport.textGray, false);
        axisRightPaint    = createTextPaint(7f, WorkoutPdfReport.textGray, false);
        axisSmallPaint    = createTextPaint(7f, WorkoutPdfReport.textGray, false);
        whiteBoldPaint    = createTextPaint(8f, Color.WHITE, true);
        legendPaint       = createTextPaint(8f, WorkoutPdfReport.textDark, false);
        whiteLabelPaint   = createTextPaint(9f, Color.WHITE, true);
        // These four start from Paint defaults. Only the settings below are changed, so fillPaint
        // keeps the default fill style and black color until a caller sets its own.
        gridPaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint       = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint       = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint         = new Paint(Paint.ANTI_ALIAS_FLAG);

        // With right alignment, the x passed to drawText is the right edge of the text, so columns
        // of values and axis labels line up on their ends.
        valueRightPaint.setTextAlign(Paint.Align.RIGHT);
        axisRightPaint.setTextAlign(Paint.Align.RIGHT);

        gridPaint.setColor(WorkoutPdfReport.borderGray);
        gridPaint.setStrokeWidth(0.7f);
        // strokePaint gets no color here, so it draws in the default black unless a caller sets
        // one first.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.8f);
        markerPaint.setColor(WorkoutPdfReport.borderGray);
    }

    /**
     * The size is passed to setTextSize unchanged, with no density scaling. The typeface is the
     * default family in bold or normal style, chosen by the flag.
     */
    public static Paint createTextPaint(float textSizeSp, int color, boolean bold) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textSizeSp);
        p.setColor(color);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL));
        return p;
    }
}
