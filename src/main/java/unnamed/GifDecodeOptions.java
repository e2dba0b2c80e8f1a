/*
 * Two Glide option keys built once in the static initializer: the GIF decode format, defaulting to
 * BitmapConfigPreference.DEFAULT, and the animation-disable switch, defaulting to false.
 */
package unnamed;

public abstract class GifDecodeOptions {
   public static final ConfigOption decodeFormatOption;
   public static final ConfigOption disableAnimationOption;

   static {
      ConfigOption decodeFormat = ConfigOption.of(BitmapConfigPreference.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
      decodeFormatOption = decodeFormat;
      Boolean disabled = false;
      ConfigOption disableAnimation = ConfigOption.of(disabled, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
      disableAnimationOption = disableAnimation;
   }
}
