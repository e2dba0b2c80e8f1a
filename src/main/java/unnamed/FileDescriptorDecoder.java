package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Decodes images from a ParcelFileDescriptor through the downsampler.
 */
public final class FileDescriptorDecoder implements ResourceDecoder {
    public final ImageDownsampler downsampler;

    public FileDescriptorDecoder(ImageDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean canDecode(Object obj, FileContext options) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        String manufacturer = Build.MANUFACTURER;
        // On HUAWEI and HONOR devices only files up to 512 MiB are decoded
        if (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) || parcelFileDescriptor.getStatSize() <= 536870912L) {
            // Under Robolectric, whose build fingerprint is "robolectric", this decoder never
            // accepts input.
            if (!"robolectric".equals(Build.FINGERPRINT)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ValueHolder5 decode(Object obj, int width, int height, FileContext options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        // The descriptor is wrapped for the downsampler together with its parsers and array pool,
        // and no callbacks are passed.
        return this.downsampler.decode(new CycleChartData(parcelFileDescriptor, this.downsampler.parsers, this.downsampler.arrayPool), width, height, options, ImageDownsampler.EMPTY_CALLBACKS);
    }
}
