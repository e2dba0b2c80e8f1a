/*
 * Compares bitmaps in two ways: counting identical pixels, or, for 70x70 images, measuring how
 * well their bright opaque pixels overlap when shifted slightly. neighborhoodSimilarity reads both
 * images, turns each into a boolean mask with thresholdPixels, tries 25 small offsets and keeps
 * the best Dice score. scaleBitmap can bring an image to 70x70 first, because any other size
 * scores 0. The class holds no state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class BitmapCompare {

    // Marks pixels that are mostly opaque and bright
    public static boolean[] thresholdPixels(final int[] source) {
        final boolean[] result = new boolean[source.length];
        for ( int i = 0; i < source.length; ++i ) {
            // Alpha is the top byte of the ARGB int. Below 32 the pixel counts as background,
            // whatever its colour.
            final int ax = (source[i] >>> 24) & 0xFF;
            if ( ax < 32 ) {
                result[i] = false;
                continue;
            }
            // The weights 77+150+29 sum to 256, so the shift by 8 divides by 256 and the result
            // stays in 0..255. For example, white gives 255*256>>8 = 255 and passes, while pure
            // red gives 77*255>>8 = 76 and fails.
            final int luminance = ( 77 * ((source[i] >>> 16) & 0xFF) + 150 * ((source[i] >>> 8) & 0xFF) + 29 * (source[i] & 0xFF) ) >> 8;
            result[i] = luminance >= 200;
        }
        return result;
    }

    // Best overlap score of two 70x70 bitmaps over shifts of up to 2 pixels each way
    public static double neighborhoodSimilarity(final Bitmap bitmapA, final Bitmap bitmapB) {
        if ( bitmapA == null || bitmapB == null ) return 0.0;
        if ( bitmapA.getWidth() != 70 || bitmapA.getHeight() != 70 || bitmapB.getWidth() != 70 || bitmapB.getHeight() != 70 ) return 0.0;
        // 4900 is 70*70. getPixels fills these arrays row by row with a stride of 70, which is why
        // index y*70+x is used below.
        final int[] sourceA = new int[4900];
        final int[] sourceB = new int[4900];
        bitmapA.getPixels(sourceA, 0, 70, 0, 0, 70, 70);
        bitmapB.getPixels(sourceB, 0, 70, 0, 0, 70, 70);
        final boolean[] thresholdedA = thresholdPixels(sourceA);
        final boolean[] thresholdedB = thresholdPixels(sourceB);
        double bestScore = 0.0;
        // These are 25 alignments in all. Pixel (x,y) of A is paired with pixel (x+offsetX,
        // y+offsetY) of B.
        for ( int offsetY = -2; offsetY <= 2; ++offsetY ) {
            for ( int offsetX = -2; offsetX <= 2; ++offsetX ) {
                int intersection = 0;
                int countA = 0;
                int countB = 0;
                for ( int y = 0; y < 70; ++y ) {
                    final int cy = y + offsetY;
                    // When the partner pixel falls outside B, the pair is skipped completely and
                    // counts toward neither countA nor countB. Each score therefore covers only
                    // the overlapping region.
                    if ( cy < 0 || cy >= 70 ) continue;
                    for ( int x = 0; x < 70; ++x ) {
                        final int cx = x + offsetX;
                        if ( cx < 0 || cx >= 70 ) continue;
                        final boolean pixelA = thresholdedA[y * 70 + x];
                        final boolean pixelB = thresholdedB[cy * 70 + cx];
                        if ( pixelA ) ++countA;
                        if ( pixelB ) ++countB;
                        if ( pixelA && pixelB ) ++intersection;
                    }
                }
                final double denominator = countA + countB;
                // This is the Dice ratio, from 0 to 1. For example, 100 bright pixels in A, 120 in
                // B and 90 shared give 180/220, about 0.818, so 81.8 is returned. Two masks with
                // no bright pixels score 0, not a full match.
                final double score = ( denominator == 0.0 ) ? 0.0 : ( 2.0 ) * intersection / ( denominator );
                if ( score > bestScore ) bestScore = score;
            }
        }
        return 100.0 * bestScore;
    }

    /**
     * Pixels are paired by row-major index, so both bitmaps should have the same size. If B has
     * fewer pixels than A, an ArrayIndexOutOfBoundsException is thrown, and an empty A yields NaN
     * from 0/0.
     */
    public static double matchPercent(final Bitmap bitmapA, final Bitmap bitmapB) {
        if ( bitmapA == null || bitmapB == null ) return 0.0;
        final int[] sourceA = new int[bitmapA.getWidth() * bitmapA.getHeight()];
        final int[] sourceB = new int[bitmapB.getWidth() * bitmapB.getHeight()];
        bitmapA.getPixels(sourceA, 0, bitmapA.getWidth(), 0, 0, bitmapA.getWidth(), bitmapA.getHeight());
        bitmapB.getPixels(sourceB, 0, bitmapB.getWidth(), 0, 0, bitmapB.getWidth(), bitmapB.getHeight());
        int matchCount = 0;
        for ( int i = 0; i < sourceA.length; ++i ) {
            if ( sourceA[i] == sourceB[i] ) ++matchCount;
        }
        // Example: 4410 equal pixels out of 4900 gives 90.0.
        return (double) matchCount / (double) sourceA.length * 100.0;
    }

    public static Bitmap scaleBitmap(final Bitmap bitmap, final int width, final int height) {
        if ( bitmap == null ) return null;
        // When the size already matches, the same instance is returned rather than a copy, so
        // callers must not recycle the result independently of the input.
        if ( bitmap.getWidth() == width && bitmap.getHeight() == height ) return bitmap;
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final Matrix scaleMatrix = new Matrix();
        // The scale factors map the source onto the target size; 140x140 to 70x70 uses 0.5 on both
        // axes. The false flag turns off bilinear filtering.
        scaleMatrix.postScale((float) width / w, (float) height / h);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, scaleMatrix, false);
    }
}
