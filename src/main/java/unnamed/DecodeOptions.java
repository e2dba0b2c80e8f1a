package unnamed;

/**
 * The options of a bitmap decode that the image decoders read from a load's FileContext, under
 * the image loader's own keys.
 */
public final class DecodeOptions {
    /** The bitmap format to prefer; ARGB_8888 unless set. */
    public static final ConfigOption<BitmapConfigPreference> DECODE_FORMAT = ConfigOption.of(BitmapConfigPreference.DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat");
    /** The colour space to decode into; none unless set. */
    public static final ConfigOption<ColorSpaceType> PREFERRED_COLOR_SPACE = ConfigOption.of(null, "com.bumptech.glide.load.resource.bitmap.Downsampler.PreferredColorSpace");
    /** Whether the bitmap may live in graphics memory; false unless set. */
    public static final ConfigOption<Boolean> ALLOW_HARDWARE = ConfigOption.of(Boolean.FALSE, "com.bumptech.glide.load.resource.bitmap.Downsampler.AllowHardwareDecode");

    private DecodeOptions() {
    }
}
