// Downsampling strategy of a decoded image: the scale factor and the sample size for a source and a target size (SampleSizeStrategy holds the kinds).
package unnamed;

import android.os.Build;

public abstract class SampleSizeCalculator {
    /** Fits the source inside the target, keeping its aspect ratio (SampleSizeStrategy kind 4). */
    public static final SampleSizeCalculator FIT_CENTER = new SampleSizeStrategy(4);

    /** The strategy a load asks for; fills the target (SampleSizeStrategy kind 3) unless set. */
    public static final ConfigOption<SampleSizeCalculator> OPTION = ConfigOption.of(new SampleSizeStrategy(3), "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");

    /** The platform decoder scales by any factor from API 19 on. */
    public static final boolean IS_SCALING_SUPPORTED = Build.VERSION.SDK_INT >= 19;

    public abstract int getSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
