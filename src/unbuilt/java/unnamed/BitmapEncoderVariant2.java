/*
 * Writes a bitmap resource to a file, taking compression format and quality from the options in
 * the given FileContext. encode unwraps the bitmap, picks the format and opens the file. It wraps
 * the stream in a pooled buffer when a pool exists, then compresses into it. The result is true
 * only when the write and close finish without IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import j$.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapEncoderVariant2 implements IntSelector {
    /**
     * Quality defaults to 90 when the context does not set it, and encode unboxes it directly.
     */
    public static final ConfigOption compressionQualityOption = ConfigOption.create(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    /**
     * This option has no default, so a null format lets encode choose one from the bitmap's alpha.
     */
    public static final ConfigOption compressionFormatOption = new ConfigOption("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", (Object) null, ConfigOption.DEFAULT_UPDATER);
    public final BufferArrayPool arrayPool;

    @Override
    public final boolean encode(Object obj, File file, FileContext fileContext) {
        ResourceHandle resource = (ResourceHandle) obj;
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) fileContext.get(compressionFormatOption);
        if (compressFormat == null) {
            // Bitmaps with alpha go to PNG, which keeps transparency; opaque ones go to JPEG.
            if (bitmap.hasAlpha()) {
                compressFormat = Bitmap.CompressFormat.PNG;
            } else {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int i = TimingUtil.SCALE;
        SystemClock.elapsedRealtimeNanos();
        int intValue = ((Integer) fileContext.get(compressionQualityOption)).intValue();
        OutputStream outputStream = null;
        boolean z = false;
        try {
            outputStream = new FileOutputStream(file);
            BufferArrayPool arrayPool2 = this.arrayPool;
            if (arrayPool2 != null) {
                // With a pool, writes are buffered through arrays from it. The deprecated
                // no-argument constructor leaves the pool null, so bitmap data then goes straight
                // to the file stream.
                outputStream = new PooledBufferedOutputStream(outputStream, arrayPool2);
            }
            bitmap.compress(compressFormat, intValue, outputStream);
            // The first close lets an IOException from flushing reach the catch below and turn the
            // result false. The second close's error is ignored.
            outputStream.close();
            try {
                outputStream.close();
            } catch (IOException unused) {
            }
            z = true;
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused3) {
                }
            }
            throw th;
        }
        if (Log.isLoggable("BitmapEncoder", 2)) {
            Objects.toString(compressFormat);
            MainThread.checkNotNull(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(fileContext.get(compressionFormatOption));
            bitmap.hasAlpha();
        }
        return z;
    }

    @Override
    public final int getEncodeStrategy(FileContext fileContext) {
        return 2;
    }

    public BitmapEncoderVariant2(BufferArrayPool arrayPool2) {
        this.arrayPool = arrayPool2;
    }

    @Deprecated
    public BitmapEncoderVariant2() {
        // With no pool, encode writes unbuffered.
        this.arrayPool = null;
    }
}
