package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;

/**
 * The state of one palette reduction (PaletteImageEncoder): the bitmap's pixels, what the encoder
 * found about their alpha, the colour weights of the nearest-colour search, the Lab sample of each
 * colour, how often each colour occurs, and the nearest palette entry found for each colour.
 */
public final class PixelAnalysis {
    public final int[] pixels;
    public final int width;
    public final int height;
    // The last fully transparent pixel (-1 while none is seen) and the colour that stands for all
    // nearly invisible pixels.
    public int transparentIndex = -1;
    public int transparentColor = Color.argb(0, 255, 255, 255);
    public boolean hasTranslucency;
    // Weights of red, green and blue in the nearest-colour search.
    public double weightX;
    public double weightY;
    public double weightZ;
    public float[] luminanceWeights;
    // Palette size over the number of colour clusters, and the weight of lightness against
    // chroma when two clusters are compared.
    public double paletteRatio;
    public double mergeFactor = 1.0d;
    public final HashMap<Integer, Integer> colorCounts = new HashMap<>();
    public final HashMap<Integer, ColorSample> sampleCache = new HashMap<>();
    public final HashMap<Integer, Integer> colorCache = new HashMap<>();

    public PixelAnalysis(Bitmap bitmap) {
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.pixels = new int[this.width * this.height];
        bitmap.getPixels(this.pixels, 0, this.width, 0, 0, this.width, this.height);
        for (int pixel : this.pixels) {
            Integer count = this.colorCounts.get(pixel);
            this.colorCounts.put(pixel, count == null ? 1 : count + 1);
        }
    }

    /**
     * The colour's Lab sample, computed once per colour.
     */
    public final ColorSample sampleFor(int color) {
        ColorSample sample = this.sampleCache.get(color);
        if (sample == null) {
            sample = new ColorSample(color);
            this.sampleCache.put(color, sample);
        }
        return sample;
    }

    /**
     * Finds, among the live clusters after the given one in the list, the one that costs least to
     * merge with it, and stores it with that cost. The cost is the squared distance of the means
     * (lightness weighted by mergeFactor), or their taxicab distance when taxicab is set, times
     * w1 * w2 / (w1 + w2), so small clusters merge first. The last cluster has no partner and
     * keeps the largest cost.
     */
    public final void updateError(ColorBucket[] buckets, int index, boolean taxicab) {
        ColorBucket bucket = buckets[index];
        float weight = bucket.weight;
        float lightnessWeight = (float) this.mergeFactor;
        float bestError = Float.MAX_VALUE;
        int best = 0;
        for (int i = bucket.next; i != 0; i = buckets[i].next) {
            ColorBucket other = buckets[i];
            float scale = (weight * other.weight) / (weight + other.weight);
            if (scale >= bestError) {
                continue;
            }
            float dAlpha = other.alpha - bucket.alpha;
            float dLightness = other.lightness - bucket.lightness;
            float dA = other.labA - bucket.labA;
            float dB = other.labB - bucket.labB;
            float distance;
            if (taxicab) {
                distance = Math.abs(dAlpha) + lightnessWeight * Math.abs(dLightness) + Math.abs(dA) + Math.abs(dB);
            } else {
                distance = dAlpha * dAlpha + lightnessWeight * dLightness * dLightness + dA * dA + dB * dB;
            }
            float error = scale * distance;
            if (error < bestError) {
                bestError = error;
                best = i;
            }
        }
        bucket.error = bestError;
        bucket.nearest = best;
    }
}
