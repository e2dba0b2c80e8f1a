/*
 * Configures an ImageDecoder once the image header is known, using the Glide decode options
 * captured by the constructor. It chooses hardware or software allocation through the shared
 * HardwareConfigState policy and requests low-RAM memory use when RGB_565 is preferred. It sets a
 * target size scaled by the sample-size strategy, and it picks a target color space when one was
 * requested.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareConfigState policy = HardwareConfigState.getInstance();
    public final int requestedWidth;

    public final int requestedHeight;

    public final BitmapConfigPreference bitmapConfig;

    public final SampleSizeCalculator strategy;

    public final ColorSpaceType colorSpace;

    public final boolean allowHardware;

    public BitmapHeaderListener(int i, int i2, FileContext options) {
        this.requestedWidth = i;
        this.requestedHeight = i2;
        this.bitmapConfig = (BitmapConfigPreference) options.get(DecodeOptions.DECODE_FORMAT);
        this.strategy = (SampleSizeCalculator) options.get(SampleSizeCalculator.OPTION);
        ConfigOption<Boolean> option = DecodeOptions.ALLOW_HARDWARE;
        // A missing ALLOW_HARDWARE option is treated as false instead of being unboxed as null.
        this.allowHardware = (options.get(option) != null && ((Boolean) options.get(option)).booleanValue());
        this.colorSpace = (ColorSpaceType) options.get(DecodeOptions.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoderVar, ImageDecoder.ImageInfo imageInfoVar, ImageDecoder.Source source) {
        // ALLOCATOR_HARDWARE (3) is used only when the policy allows it for this size and flag;
        // otherwise ALLOCATOR_SOFTWARE (1) is used.
        if (this.policy.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
            imageDecoderVar.setAllocator(3);
        } else {
            imageDecoderVar.setAllocator(1);
        }
        if (this.bitmapConfig == BitmapConfigPreference.PREFER_RGB_565) {
            // MEMORY_POLICY_LOW_RAM (0) lets the decoder use a smaller pixel format.
            imageDecoderVar.setMemorySizePolicy(0);
        }
        imageDecoderVar.setOnPartialImageListener(new PartialImageListener());
        Size sizeV = imageInfoVar.getSize();
        int iWidth = this.requestedWidth;
        // Integer.MIN_VALUE marks a dimension the caller left open, and the source dimension
        // replaces it.
        if (iWidth == Integer.MIN_VALUE) {
            iWidth = sizeV.getWidth();
        }
        int iHeight = this.requestedHeight;
        if (iHeight == Integer.MIN_VALUE) {
            iHeight = sizeV.getHeight();
        }
        // Both sides are scaled by one factor, which keeps the aspect ratio; for example, a
        // 4000x3000 source with factor 0.25 is decoded at 1000x750.
        float fB = this.strategy.getScaleFactor(sizeV.getWidth(), sizeV.getHeight(), iWidth, iHeight);
        int iRound = Math.round(sizeV.getWidth() * fB);
        int iRound2 = Math.round(fB * sizeV.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            sizeV.getWidth();
            sizeV.getHeight();
        }
        imageDecoderVar.setTargetSize(iRound, iRound2);
        ColorSpaceType colorSpaceType = this.colorSpace;
        if (colorSpaceType != null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 28) {
                // On API 28 and up, Display P3 is used only when it was requested and the source
                // color space is wide gamut. Every other case gets sRGB, as API 26 and 27 do;
                // below 26 no color space is set.
                imageDecoderVar.setTargetColorSpace(ColorSpace.get(colorSpaceType == ColorSpaceType.DISPLAY_P3 && imageInfoVar.getColorSpace() != null && imageInfoVar.getColorSpace().isWideGamut() ? CollectionConstructor.displayP3() : Logger2.srgbSpace()));
            } else if (i >= 26) {
                imageDecoderVar.setTargetColorSpace(ColorSpace.get(Logger2.srgbSpace()));
            }
        }
    }
}
