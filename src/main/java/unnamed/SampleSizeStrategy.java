/*
 * Computes an image scale factor and a sample size under one of five strategies chosen at
 * construction. The arguments are compared as ratios, i against i3 and i2 against i4. Strategy 0,
 * and strategy 4 without scaling support, use integer division by i3 and i4, so those must be
 * nonzero.
 */
package unnamed;

public final class SampleSizeStrategy extends SampleSizeCalculator {

    public final int strategy;

    public SampleSizeStrategy(int i) {
        this.strategy = i;
    }

    @Override
    public final int getSampleSize(int i, int i2, int i3, int i4) {
        switch (this.strategy) {
            case 0:
                return 2;
            case 1:
                return 1;
            case 2:
                // Returns 2 when the capped factor is exactly 1, otherwise FIT_CENTER's sample
                // size.
                return getScaleFactor(i, i2, i3, i4) == 1.0f ? 2 : FIT_CENTER.getSampleSize(i, i2, i3, i4);
            case 3:
                return 2;
            case 4:
                return IS_SCALING_SUPPORTED ? 2 : 1;
            default:
                return 2;
        }
    }

    @Override
    public final float getScaleFactor(int i, int i2, int i3, int i4) {
        switch (this.strategy) {
            case 0:
                // Picks the largest power of two not above the smaller integer ratio: ratios 4 and
                // 3 give 3, highestOneBit 2 and a factor of 0.5; a zero ratio gives 1.
                int iMin = Math.min(i2 / i4, i / i3);
                if (iMin == 0) {
                    return 1.0f;
                }
                return 1.0f / Integer.highestOneBit(iMin);
            case 1:
                // Rounds the larger ratio up to a power of two: ratio 3 has highestOneBit 2, which
                // is below 3, so it is doubled to 4 for a factor of 0.25, while ratio 4 stays at
                // 4.
                int iCeil = (int) Math.ceil(Math.max((float) i2 / i4, (float) i / i3));
                int iMax = Math.max(1, Integer.highestOneBit(iCeil));
                return 1.0f / (iMax << (iMax >= iCeil ? 0 : 1));
            case 2:
                return Math.min(1.0f, FIT_CENTER.getScaleFactor(i, i2, i3, i4));
            case 3:
                return Math.max((float) i3 / i, (float) i4 / i2);
            case 4:
                if (!IS_SCALING_SUPPORTED) {
                    int iMax2 = Math.max(i2 / i4, i / i3);
                    if (iMax2 == 0) {
                        return 1.0f;
                    }
                    return 1.0f / Integer.highestOneBit(iMax2);
                }
                return Math.min((float) i3 / i, (float) i4 / i2);
            default:
                return 1.0f;
        }
    }
}
