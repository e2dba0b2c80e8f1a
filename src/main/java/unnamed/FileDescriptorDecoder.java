package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Decodes images from a ParcelFileDescriptor through the hk1 downsampler.
 */
public final class FileDescriptorDecoder implements yy5 {
    public final hk1 downsampler;

    public FileDescriptorDecoder(hk1 downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean a(Object obj, d85 options) {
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
    public final ty5 b(Object obj, int width, int height, d85 options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        // The descriptor is wrapped in qh with the downsampler's d and c; hk1.k is passed as the
        // final option.
        return this.downsampler.a(new qh(parcelFileDescriptor, this.downsampler.d, this.downsampler.c), width, height, options, hk1.k);
    }
}
