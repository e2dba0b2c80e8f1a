/*
 * Holds one colour both as raw channel values from 0 to 255 and as CIE Lab with alpha, plus a
 * weight that alone decides its sort order.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ColorSample implements Comparable {

    /**
     * Channel order is red, green, blue, alpha; the no-argument constructor leaves all four at
     * zero and every Lab field at 0.
     */
    public final float[] rgba;
    /**
     * Two samples with equal weight compare as 0 even when their colours differ, and unweighted
     * samples all stay at 0.0.
     */
    public double weight = 0.0;
    // The colour in CIE Lab with its alpha (0 to 255), as the palette encoder clusters colours.
    public float alpha;
    public float lightness;
    public float labA;
    public float labB;

    public ColorSample() {
        this.rgba = new float[4];
    }

    public ColorSample(int rgbInt) {
        this.rgba = new float[]{Color.red(rgbInt), Color.green(rgbInt), Color.blue(rgbInt), Color.alpha(rgbInt)};
        double[] lab = new double[3];
        ColorUtils.colorToLAB(rgbInt, lab);
        this.alpha = Color.alpha(rgbInt);
        this.lightness = (float) lab[0];
        this.labA = (float) lab[1];
        this.labB = (float) lab[2];
    }

    @Override
    public final int compareTo(Object other) {
        ColorSample otherColor = (ColorSample) other;
        return Double.compare(this.weight, otherColor.weight);
    }
}
