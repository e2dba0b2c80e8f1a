/*
 * Builds each paint of the blood oxygen PDF report once, in the constructor, from
 * BloodOxygenReport's colour fields, through three private factories: text paints take a colour, a
 * size, an optional typeface and an alignment; stroke paints take a colour and a line width; fill
 * paints take only a colour.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The paints of the blood oxygen PDF report, in the report's colours: dark text for titles and
 * values, grey for labels and axes, light grey lines, and the blue shades for the daily range
 * bars and the trend line with its area. Variant 1 is the report page; it is the only one built.
 */
public final class ReportPaints2 {
    /**
     * The constructor stores variant but builds the same paints whatever its value.
     */
    public final int variant;
    public final Paint titlePaint;
    public final Paint subtitlePaint;
    public final Paint rangePaint;
    public final Paint headerPaint;
    public final Paint columnPaint;
    public final Paint linePaint;
    public final Paint gridPaint;
    public final Paint axisPaint;
    public final Paint barPaint;
    public final Paint dateLabelPaint;
    public final Paint legendPaint;
    public final Paint rowDatePaint;
    public final Paint rowValuePaint;
    public final Paint areaPaint;
    public final Paint trendPaint;
    public final Paint separatorPaint;
    public final Paint labelPaint;
    public final Paint valuePaint;

    public ReportPaints2(int variant) {
        this.variant = variant;
        // One bold typeface object is shared by every bold text paint built below.
        Typeface bold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        this.titlePaint = textPaint(BloodOxygenReport.colorText, 20.0f, bold, Paint.Align.LEFT);
        // Right-aligned, so the text ends at the x passed to drawText instead of starting there.
        this.subtitlePaint = textPaint(BloodOxygenReport.colorGray, 10.0f, null, Paint.Align.RIGHT);
        this.rangePaint = textPaint(BloodOxygenReport.colorGray, 11.0f, null, Paint.Align.LEFT);
        this.headerPaint = textPaint(BloodOxygenReport.colorText, 11.0f, bold, Paint.Align.LEFT);
        this.columnPaint = textPaint(BloodOxygenReport.colorGray, 8.0f, bold, Paint.Align.LEFT);
        this.axisPaint = textPaint(BloodOxygenReport.colorGray, 8.0f, null, Paint.Align.RIGHT);
        // Centred on the x passed to drawText, so each date label sits under the point it names.
        this.dateLabelPaint = textPaint(BloodOxygenReport.colorGray, 7.0f, null, Paint.Align.CENTER);
        this.legendPaint = textPaint(BloodOxygenReport.colorGray, 9.0f, null, Paint.Align.LEFT);
        this.rowDatePaint = textPaint(BloodOxygenReport.colorText, 9.0f, null, Paint.Align.LEFT);
        this.rowValuePaint = textPaint(BloodOxygenReport.colorText, 9.0f, null, Paint.Align.LEFT);
        this.labelPaint = textPaint(BloodOxygenReport.colorGray, 9.0f, null, Paint.Align.LEFT);
        this.valuePaint = textPaint(BloodOxygenReport.colorText, 9.0f, bold, Paint.Align.LEFT);
        this.linePaint = strokePaint(BloodOxygenReport.colorGrayLight, 1.0f);
        this.gridPaint = strokePaint(BloodOxygenReport.colorGridLight, 0.5f);
        this.separatorPaint = strokePaint(BloodOxygenReport.colorGridLight, 0.5f);
        // At 1.2 points wide, the trend line is more than twice the 0.5 of the grid and separator
        // lines.
        this.trendPaint = strokePaint(BloodOxygenReport.colorBlueMid, 1.2f);
        this.barPaint = fillPaint(BloodOxygenReport.colorBlueLight);
        this.areaPaint = fillPaint(BloodOxygenReport.colorBlueFaint);
    }

    private static Paint textPaint(int color, float size, Typeface typeface, Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        // With a null typeface the new Paint keeps its default typeface, which gives the regular
        // weight used for labels and values.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setTextAlign(align);
        return paint;
    }

    private static Paint strokePaint(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // STROKE draws only the outline of a shape or path, so lines and a trend path are not
        // filled in.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // FILL paints the whole inside of a shape, as the range bars and the area under the trend
        // need.
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
