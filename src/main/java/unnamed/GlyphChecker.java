package unnamed;

import android.text.TextPaint;

/**
 * Tells whether the device's fonts can draw an emoji (CycleChartData.checkGlyphSupport): the
 * emoji's characters are gathered in this thread's builder and measured with paint.
 */
public final class GlyphChecker {
    public static final ThreadLocal builderCache = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
