package unnamed;

import android.graphics.Color;

/**
 * The palette lookup of a palette reduction (kind 11, PaletteImageEncoder): the index of the
 * palette entry nearest to a colour, by the analysis' red, green and blue weights plus alpha,
 * remembered per colour in the analysis' colour cache.
 */
public final class AnalysisCallback {
    public final PixelAnalysis analysis;
    public final int kind;

    public AnalysisCallback(PixelAnalysis analysis, int kind) {
        this.analysis = analysis;
        this.kind = kind;
    }

    public final int nearestIndex(int[] palette, int color) {
        PixelAnalysis pa = this.analysis;
        Integer cached = pa.colorCache.get(color);
        if (cached != null) {
            return cached;
        }
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < palette.length; i++) {
            int entry = palette[i];
            double dAlpha = Color.alpha(entry) - Color.alpha(color);
            double dRed = Color.red(entry) - Color.red(color);
            double dGreen = Color.green(entry) - Color.green(color);
            double dBlue = Color.blue(entry) - Color.blue(color);
            double distance = dAlpha * dAlpha + pa.weightX * dRed * dRed + pa.weightY * dGreen * dGreen + pa.weightZ * dBlue * dBlue;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
                if (distance == 0.0d) {
                    break;
                }
            }
        }
        pa.colorCache.put(color, best);
        return best;
    }
}
