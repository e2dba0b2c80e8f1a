/*
 * Builds twenty Paint objects for a report page in one of two styles, chosen by the constructor
 * argument. In variant 1 each Paint is created directly and given colours from
 * SleepReportExporter's static fields, text sizes from 7 to 20, a shared bold typeface, alignments
 * and stroke settings. Any other value builds most paints with
 * ClinicalReportRenderer.createTextPaint and that class's colours. The same field can play a
 * different kind of role in each variant, so a caller must know which variant it built. All fields
 * are final and read after construction.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class ChartPaints2 {
    /**
     * The largest text in both variants: size 20 in variant 1 and 21 in the other.
     */
    public final Paint titlePaint;
    public final Paint unitPaint;
    /**
     * Right-aligned in both variants, so the x passed to drawText is where the text ends.
     */
    public final Paint headerPaint;
    public final Paint valuePaint;
    public final Paint subValuePaint;
    public final Paint boldPaint;
    public final Paint accentPaint;
    /**
     * In variant 1 this is a 0.6-wide light-gray outline with no text size set; otherwise it is a
     * size-8 text paint.
     */
    public final Paint smallPaint;
    /**
     * Right-aligned at size 8 only in variant 1; the other variant makes it left-aligned at 7.5.
     */
    public final Paint axisPaint;
    public final Paint centerPaint;
    /**
     * In variant 1 this and the next two paints get only a colour (lavender, deep purple, rose)
     * and keep Paint's default fill style; in the other variant all three are small text paints.
     */
    public final Paint highlightPaint;
    public final Paint minorPaint;
    public final Paint dimPaint;
    public final Paint dataPaint;
    public final Paint emphasisPaint;
    public final Paint rightPaint;
    public final Paint centerLabelPaint;
    /**
     * Variant 1 gives it a 0.8 stroke width without switching to STROKE style; line drawing uses
     * that width regardless of style.
     */
    public final Paint footerPaint;
    /**
     * Variant 1 gives it a light-gray, 0.5-wide line; the other variant builds it with ColorMath
     * and makes it a 0.6-wide stroke.
     */
    public final Paint gridPaint;
    /**
     * Set up the same way in both branches, as a direct new Paint with STROKE style: crimson at
     * 0.8 wide, or slate at 0.9.
     */
    public final Paint gridStrokePaint;

    // Variant 1 uses the SleepReportExporter colours; any other value the ClinicalReportRenderer ones.
    public ChartPaints2(int variant) {
        // Both branches must assign all twenty final fields; a new field left out of either branch
        // stops the class from compiling.
        switch (variant) {
            case 1: {
                this.titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.subValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.boldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.minorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.emphasisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.centerLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.gridStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Style 1 is Typeface.BOLD; this one typeface is shared by the title, header, bold
                // and right paints.
                Typeface bold = Typeface.create(Typeface.DEFAULT, 1);
                this.titlePaint.setColor(SleepReportExporter.colorDark);
                this.titlePaint.setTextSize(20.0f);
                this.titlePaint.setTypeface(bold);
                this.unitPaint.setColor(SleepReportExporter.colorGray);
                this.unitPaint.setTextSize(11.0f);
                this.headerPaint.setColor(SleepReportExporter.colorDark);
                this.headerPaint.setTextSize(12.0f);
                this.headerPaint.setTypeface(bold);
                this.headerPaint.setTextAlign(Paint.Align.RIGHT);
                this.valuePaint.setColor(SleepReportExporter.colorGray);
                this.valuePaint.setTextSize(9.0f);
                this.subValuePaint.setColor(SleepReportExporter.colorDark);
                this.subValuePaint.setTextSize(9.0f);
                this.boldPaint.setColor(SleepReportExporter.colorDark);
                this.boldPaint.setTextSize(10.0f);
                this.boldPaint.setTypeface(bold);
                this.accentPaint.setColor(SleepReportExporter.colorGray);
                this.accentPaint.setTextSize(11.0f);
                this.smallPaint.setColor(SleepReportExporter.colorLightGray);
                // STROKE style makes shapes drawn with this paint outlines only.
                this.smallPaint.setStrokeWidth(0.6f);
                this.smallPaint.setStyle(Paint.Style.STROKE);
                this.axisPaint.setColor(SleepReportExporter.colorGray);
                this.axisPaint.setTextSize(8.0f);
                this.axisPaint.setTextAlign(Paint.Align.RIGHT);
                this.centerPaint.setColor(SleepReportExporter.colorGray);
                this.centerPaint.setTextSize(7.0f);
                this.centerPaint.setTextAlign(Paint.Align.CENTER);
                this.highlightPaint.setColor(SleepReportExporter.colorLavender);
                this.minorPaint.setColor(SleepReportExporter.colorDeepPurple);
                this.dimPaint.setColor(SleepReportExporter.colorRose);
                this.dataPaint.setColor(SleepReportExporter.colorDark);
                this.dataPaint.setTextSize(9.0f);
                this.emphasisPaint.setColor(SleepReportExporter.colorGray);
                this.emphasisPaint.setTextSize(9.0f);
                this.rightPaint.setColor(SleepReportExporter.colorDark);
                this.rightPaint.setTextSize(10.0f);
                this.rightPaint.setTypeface(bold);
                this.centerLabelPaint.setColor(SleepReportExporter.colorDark);
                this.centerLabelPaint.setTextSize(10.0f);
                this.footerPaint.setColor(SleepReportExporter.colorMidGray);
                this.footerPaint.setStrokeWidth(0.8f);
                this.gridPaint.setColor(SleepReportExporter.colorLightGray);
                this.gridPaint.setStrokeWidth(0.5f);
                this.gridStrokePaint.setColor(SleepReportExporter.colorCrimson);
                this.gridStrokePaint.setStyle(Paint.Style.STROKE);
                this.gridStrokePaint.setStrokeWidth(0.8f);
                break;
            }
            default: {
                // Arguments are size, colour, a flag and alignment; with Align.LEFT the x passed
                // to drawText is where the text starts.
                this.titlePaint = ClinicalReportRenderer.createTextPaint(21.0f, ClinicalReportRenderer.textPrimary, true, Paint.Align.LEFT);
                this.unitPaint = ClinicalReportRenderer.createTextPaint(9.0f, ClinicalReportRenderer.textSecondary, false, Paint.Align.LEFT);
                this.headerPaint = ClinicalReportRenderer.createTextPaint(11.0f, ClinicalReportRenderer.textPrimary, true, Paint.Align.RIGHT);
                this.valuePaint = ClinicalReportRenderer.createTextPaint(8.0f, ClinicalReportRenderer.textSecondary, false, Paint.Align.LEFT);
                this.subValuePaint = ClinicalReportRenderer.createTextPaint(8.0f, ClinicalReportRenderer.textPrimary, false, Paint.Align.LEFT);
                this.boldPaint = ClinicalReportRenderer.createTextPaint(12.0f, ClinicalReportRenderer.textPrimary, true, Paint.Align.LEFT);
                this.accentPaint = ClinicalReportRenderer.createTextPaint(20.0f, ClinicalReportRenderer.textPrimary, true, Paint.Align.LEFT);
                this.smallPaint = ClinicalReportRenderer.createTextPaint(8.0f, ClinicalReportRenderer.textSecondary, false, Paint.Align.LEFT);
                this.axisPaint = ClinicalReportRenderer.createTextPaint(7.5f, ClinicalReportRenderer.textSecondary, false, Paint.Align.LEFT);
                this.centerPaint = ClinicalReportRenderer.createTextPaint(8.5f, ClinicalReportRenderer.textPrimary, false, Paint.Align.LEFT);
                this.highlightPaint = ClinicalReportRenderer.createTextPaint(8.5f, ClinicalReportRenderer.textPrimary, true, Paint.Align.LEFT);
                this.minorPaint = ClinicalReportRenderer.createTextPaint(7.5f, ClinicalReportRenderer.textSecondary, false, Paint.Align.LEFT);
                this.dimPaint = ClinicalReportRenderer.createTextPaint(7.2f, ClinicalReportRenderer.textSecondary, true, Paint.Align.LEFT);
                this.dataPaint = ClinicalReportRenderer.createTextPaint(7.5f, ClinicalReportRenderer.textPrimary, false, Paint.Align.LEFT);
                this.emphasisPaint = ClinicalReportRenderer.createTextPaint(7.5f, ClinicalReportRenderer.textPrimary, true, Paint.Align.LEFT);
                this.rightPaint = ClinicalReportRenderer.createTextPaint(7.0f, ClinicalReportRenderer.textSecondary, false, Paint.Align.RIGHT);
                this.centerLabelPaint = ClinicalReportRenderer.createTextPaint(7.0f, ClinicalReportRenderer.textSecondary, false, Paint.Align.CENTER);
                this.footerPaint = ClinicalReportRenderer.createTextPaint(6.8f, ClinicalReportRenderer.textSecondary, false, Paint.Align.LEFT);
                // The style and width set on the next lines override whatever
                // ColorMath.createPaint set up.
                this.gridPaint = ColorMath.createPaint(1, ClinicalReportRenderer.divider);
                this.gridPaint.setStyle(Paint.Style.STROKE);
                this.gridPaint.setStrokeWidth(0.6f);
                // Built directly so that the slate colour, STROKE style and 0.9 width are its only
                // settings.
                this.gridStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.gridStrokePaint.setColor(ClinicalReportRenderer.accentSlate);
                this.gridStrokePaint.setStyle(Paint.Style.STROKE);
                this.gridStrokePaint.setStrokeWidth(0.9f);
                break;
            }
        }
    }
}
