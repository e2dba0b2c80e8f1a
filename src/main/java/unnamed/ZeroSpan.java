package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Shows one emoji of the emoji font in place of the text it covers: the glyph is scaled to the
 * height of the surrounding font and drawn with the emoji font.
 */
public final class ZeroSpan extends ReplacementSpan {
    public final EditableText glyph;
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private int width;

    public ZeroSpan(EditableText glyph) {
        this.glyph = glyph;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        int fontHeight = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent);
        int glyphHeight = this.glyph.getHeight();
        float ratio = glyphHeight != 0 ? fontHeight * 1.0f / glyphHeight : 1.0f;
        this.width = (short) (this.glyph.getWidth() * ratio);
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        this.glyph.draw(canvas, x, y, paint);
    }
}
