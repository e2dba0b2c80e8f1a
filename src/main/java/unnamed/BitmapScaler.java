package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the band image encoders: scale reduces the colours of a picture so that its
 * palette fits the band's formats (each colour channel is rounded to a multiple of step, so a
 * larger step leaves fewer colours); scaleDown fits a picture into a box.
 */
public final class BitmapScaler {

    public static Bitmap scale(Bitmap bitmap, int step) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int r = round((pixel >> 16) & 0xFF, step);
            int g = round((pixel >> 8) & 0xFF, step);
            int b = round(pixel & 0xFF, step);
            pixels[i] = (pixel & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    public static int round(int value, int step) {
        if (step <= 1) {
            return value;
        }
        return Math.min(255, Math.round(value / (float) step) * step);
    }

    /**
     * The picture shrunk, keeping its proportions, to fit maxWidth x maxHeight; a picture that
     * already fits is returned as it is.
     */
    public static Bitmap scaleDown(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        float ratio = Math.min(maxWidth / (float) width, maxHeight / (float) height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)), Math.max(1, Math.round(height * ratio)), true);
    }
}
