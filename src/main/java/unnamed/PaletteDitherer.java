package unnamed;

import android.graphics.Color;

/**
 * Maps each pixel of an image to a palette colour, walking the image along a generalized Hilbert
 * curve and carrying the error of the last pixels on to the next one (PaletteImageEncoder). The
 * errors of the last QUEUE_SIZE pixels are kept; the newest counts 16 times as much as the oldest.
 * Each pixel's error is scaled by its luminance weight when there are weights. A negative ratio
 * marks an image with translucent pixels, whose alpha is dithered too; otherwise alpha is kept.
 */
public final class PaletteDitherer {
    public static final int QUEUE_SIZE = 16;

    public final int width;
    public final int height;
    public final int[] source;
    public final int[] palette;
    public final int[] output;
    public final AnalysisCallback callback;
    public final float[] weights;
    public final double ratio;
    public boolean ready;
    // Diffusion weight by age (0 is the newest) and the ring of the last errors (alpha, red,
    // green, blue each).
    public float[] diffusion;
    public float[][] errors;
    public int head;

    public PaletteDitherer(int width, int height, int[] source, int[] palette, int[] output, AnalysisCallback callback, float[] weights, double ratio) {
        this.width = width;
        this.height = height;
        this.source = source;
        this.palette = palette;
        this.output = output;
        this.callback = callback;
        this.weights = weights;
        this.ratio = ratio;
    }

    /**
     * Sets up the diffusion weights and an empty error queue before the pixels are walked.
     */
    public final void prepare(int[] pixels) {
        this.diffusion = new float[QUEUE_SIZE];
        double step = Math.pow(16.0d, 1.0d / (QUEUE_SIZE - 1));
        double weight = 1.0d;
        float total = 0.0f;
        for (int age = QUEUE_SIZE - 1; age >= 0; age--) {
            this.diffusion[age] = (float) weight;
            total += (float) weight;
            weight *= step;
        }
        for (int age = 0; age < QUEUE_SIZE; age++) {
            this.diffusion[age] /= total;
        }
        this.errors = new float[QUEUE_SIZE][4];
        this.head = 0;
        this.ready = true;
    }

    /**
     * Visits the rectangle spanned from (x, y) by the vectors (ax, ay) and (bx, by) along a
     * generalized Hilbert curve, so that pixels visited one after another are always neighbours.
     */
    public final void traverse(int x, int y, int ax, int ay, int bx, int by) {
        int w = Math.abs(ax + ay);
        int h = Math.abs(bx + by);
        int dax = Integer.signum(ax);
        int day = Integer.signum(ay);
        int dbx = Integer.signum(bx);
        int dby = Integer.signum(by);
        if (h == 1) {
            for (int i = 0; i < w; i++) {
                visit(x, y);
                x += dax;
                y += day;
            }
            return;
        }
        if (w == 1) {
            for (int i = 0; i < h; i++) {
                visit(x, y);
                x += dbx;
                y += dby;
            }
            return;
        }
        int ax2 = Math.floorDiv(ax, 2);
        int ay2 = Math.floorDiv(ay, 2);
        int bx2 = Math.floorDiv(bx, 2);
        int by2 = Math.floorDiv(by, 2);
        int w2 = Math.abs(ax2 + ay2);
        int h2 = Math.abs(bx2 + by2);
        if (2 * w > 3 * h) {
            // Long along a: split it in two halves, the first one even where possible.
            if ((w2 & 1) != 0 && w > 2) {
                ax2 += dax;
                ay2 += day;
            }
            traverse(x, y, ax2, ay2, bx, by);
            traverse(x + ax2, y + ay2, ax - ax2, ay - ay2, bx, by);
        } else {
            // Up along b, across along a, and back down along b.
            if ((h2 & 1) != 0 && h > 2) {
                bx2 += dbx;
                by2 += dby;
            }
            traverse(x, y, bx2, by2, ax2, ay2);
            traverse(x + bx2, y + by2, ax, ay, bx - bx2, by - by2);
            traverse(x + (ax - dax) + (bx2 - dbx), y + (ay - day) + (by2 - dby), -bx2, -by2, -(ax - ax2), -(ay - ay2));
        }
    }

    public final void visit(int x, int y) {
        int index = y * this.width + x;
        int pixel = this.source[index];
        float alpha = Color.alpha(pixel);
        float red = Color.red(pixel);
        float green = Color.green(pixel);
        float blue = Color.blue(pixel);
        boolean ditherAlpha = this.ratio < 0.0d;
        for (int age = 0; age < QUEUE_SIZE; age++) {
            float[] error = this.errors[(this.head - 1 - age + 2 * QUEUE_SIZE) % QUEUE_SIZE];
            float weight = this.diffusion[age];
            if (ditherAlpha) {
                alpha += error[0] * weight;
            }
            red += error[1] * weight;
            green += error[2] * weight;
            blue += error[3] * weight;
        }
        int adjusted = Color.argb(clamp(alpha), clamp(red), clamp(green), clamp(blue));
        int chosen = this.palette[this.callback.nearestIndex(this.palette, adjusted)];
        this.output[index] = chosen;
        float scale = this.weights != null ? this.weights[index] : 1.0f;
        float[] error = this.errors[this.head];
        error[0] = (Color.alpha(adjusted) - Color.alpha(chosen)) * scale;
        error[1] = (Color.red(adjusted) - Color.red(chosen)) * scale;
        error[2] = (Color.green(adjusted) - Color.green(chosen)) * scale;
        error[3] = (Color.blue(adjusted) - Color.blue(chosen)) * scale;
        this.head = (this.head + 1) % QUEUE_SIZE;
    }

    public static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
