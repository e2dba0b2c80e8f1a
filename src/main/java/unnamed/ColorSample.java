package unnamed;

import android.graphics.Color;

public final class ColorSample implements Comparable {

    public final float[] rgba;
    public double weight = 0.0;

    public ColorSample() {
        this.rgba = new float[4];
    }

    public ColorSample(int rgbInt) {
        this.rgba = new float[]{Color.red(rgbInt), Color.green(rgbInt), Color.blue(rgbInt), Color.alpha(rgbInt)};
    }

    @Override
    public final int compareTo(Object other) {
        ColorSample otherColor = (ColorSample) other;
        return Double.compare(this.weight, otherColor.weight);
    }
}
