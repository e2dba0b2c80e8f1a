package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The paints of the heart-rate PDF report (HeartReportPdf), built once per report. Sizes are in
 * PDF points. They follow the SpO2 report's paints (ReportPaints2) role for role: title 20 bold,
 * date range 11, user name 10 right-aligned, table title 11 bold, column headers 8 bold, axis
 * labels 8 right-aligned, day labels 7 centred, legend, rows and summary 9.
 */
public final class ReportStyles {
    public final int variant;
    public final Paint titlePaint;
    public final Paint subtitlePaint;
    public final Paint headerRightPaint;
    public final Paint summaryLabelPaint;
    public final Paint summaryValuePaint;
    public final Paint statLabelPaint;
    public final Paint statValuePaint;
    public final Paint gridPaint;
    public final Paint axisLabelPaint;
    public final Paint rangeBarPaint;
    public final Paint dayLabelPaint;
    public final Paint legendPaint;
    public final Paint tableTitlePaint;
    public final Paint tableHeaderPaint;
    public final Paint tableLinePaint;
    public final Paint tableDatePaint;
    public final Paint tableValuePaint;
    public final Paint rowDividerPaint;

    public ReportStyles(int variant) {
        this.variant = variant;
        Typeface bold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        int text = HeartReportPdf.colorPrimaryText;
        int gray = HeartReportPdf.colorSecondaryText;
        this.titlePaint = textPaint(text, 20.0f, bold, Paint.Align.LEFT);
        this.subtitlePaint = textPaint(gray, 11.0f, null, Paint.Align.LEFT);
        // Drawn at the right margin (x 555), so it is right-aligned.
        this.headerRightPaint = textPaint(gray, 10.0f, null, Paint.Align.RIGHT);
        this.summaryLabelPaint = textPaint(gray, 9.0f, null, Paint.Align.LEFT);
        this.summaryValuePaint = textPaint(text, 9.0f, bold, Paint.Align.LEFT);
        // Label baseline 140, value baseline 158: a small label over a larger value.
        this.statLabelPaint = textPaint(gray, 9.0f, null, Paint.Align.LEFT);
        this.statValuePaint = textPaint(text, 14.0f, bold, Paint.Align.LEFT);
        this.gridPaint = strokePaint(HeartReportPdf.colorDivider, 0.5f);
        // Tick values end at x 60, just left of the chart's left edge at 66.
        this.axisLabelPaint = textPaint(gray, 8.0f, null, Paint.Align.RIGHT);
        // The min-max bars are a light tint of the accent, so the accent average line drawn over
        // them stays visible.
        this.rangeBarPaint = fillPaint((HeartReportPdf.colorAccent & 0x00FFFFFF) | 0x4D000000);
        this.dayLabelPaint = textPaint(gray, 7.0f, null, Paint.Align.CENTER);
        this.legendPaint = textPaint(gray, 9.0f, null, Paint.Align.LEFT);
        this.tableTitlePaint = textPaint(text, 11.0f, bold, Paint.Align.LEFT);
        this.tableHeaderPaint = textPaint(gray, 8.0f, bold, Paint.Align.LEFT);
        this.tableLinePaint = strokePaint(HeartReportPdf.colorHint, 1.0f);
        this.tableDatePaint = textPaint(text, 9.0f, null, Paint.Align.LEFT);
        this.tableValuePaint = textPaint(text, 9.0f, null, Paint.Align.LEFT);
        this.rowDividerPaint = strokePaint(HeartReportPdf.colorDivider, 0.5f);
    }

    private static Paint textPaint(int color, float size, Typeface typeface, Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setTextAlign(align);
        return paint;
    }

    private static Paint strokePaint(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
