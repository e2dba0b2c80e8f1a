package unnamed;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Random;

/**
 * Maps colours to a palette by weighted distance (TaskDispatcher2.nearestIndex and mapColor).
 * Red, green and blue start at the weights of the transform's first row; alpha and the transform
 * rows count only once a caller sets alphaWeight and matrixWeight. cache keeps the two best
 * palette indices and their distances per colour; random picks between them.
 */
public class ColorQuantizer extends ColorQuantizerBase {
    public static final Random random = new Random();

    public final HashMap<Integer, int[]> cache = new HashMap<>();
    public double redWeight = colorTransform[0][0];
    public double greenWeight = colorTransform[0][1];
    public double blueWeight = colorTransform[0][2];
    public double alphaWeight;
    public double matrixWeight;

    /**
     * The palette index with the smallest weighted distance to the colour; the first of equal
     * ones wins.
     */
    public short findNearest(int[] palette, int color) {
        short best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < palette.length; i++) {
            int candidate = palette[i];
            double red = Color.red(candidate) - Color.red(color);
            double green = Color.green(candidate) - Color.green(color);
            double blue = Color.blue(candidate) - Color.blue(color);
            double distance = redWeight * red * red + greenWeight * green * green + blueWeight * blue * blue;
            if (useAlpha) {
                double alpha = Color.alpha(candidate) - Color.alpha(color);
                distance += alphaWeight * alpha * alpha;
            }
            if (distance < bestDistance) {
                bestDistance = distance;
                best = (short) i;
            }
        }
        return best;
    }
}
