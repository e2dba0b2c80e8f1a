/*
 * Turns navigation notifications and images into byte payloads. encodeModel renders a layout with
 * time, icon, title and two text lines at width by height (360 by 360 by default), and encodeUri
 * loads a bitmap from a Uri; both go through encodeBitmap, which fits the bitmap and calls
 * encodeFile. encodeFile scales the bitmap, copies four bytes per pixel into a template read from
 * a file and compresses the result, while decode builds a 24-byte header plus four bytes per pixel
 * from a bitmap of exactly that size. Failures give null instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public class MapsNotifImageEncoder extends BitmapDecoder {
    /**
     * Size of the scaled bitmap from the last encodeFile call, used to index its pixel array.
     */
    public int height8;
    /**
     * Inflated on the first encodeModel call and reused by later calls.
     */
    public View view;
    public int width8;

    public MapsNotifImageEncoder() {
        this(false);
    }

    public MapsNotifImageEncoder(boolean useAlpha) {
        this.width = 360;
        this.height = 360;
        this.cropToFit = true;
        // useAlpha also picks the argument, 128 or 32, that encodeFile passes to
        // BitmapScaler.scale.
        this.useAlpha = useAlpha;
    }

    public final byte[] encodeFile(Context context, Bitmap bitmap) {
        Bitmap scaled = BitmapScaler.scale(bitmap, this.useAlpha ? 128 : 32);
        this.width8 = scaled.getWidth();
        this.height8 = scaled.getHeight();
        int[] pixels = new int[this.width8 * this.height8];
        try {
            File file = new File(context.getFilesDir(), "");
            // A missing template file shows a toast and yields null.
            if (!file.exists()) {
                AppUtils2.showToast(context, 0, context.getString(R.string.sleep_missing_v2_title));
                return null;
            }
            byte[] data = FileUtils2.readStreamBytes(new FileInputStream(file), 4194304L);
            // A null read becomes an exception, so it ends in the same null return as any other
            // failure.
            if (data == null) {
                throw new Exception("Failed 1");
            }
            scaled.getPixels(pixels, 0, this.width8, 0, 0, this.width8, this.height8);
            // The scaled bitmap is recycled once its pixels are copied and is not used again.
            scaled.recycle();
            // pixel data is written into the template starting at this offset
            for (int y = 0; y < this.height8; y++) {
                for (int x = 0; x < this.width8; x++) {
                    byte[] pixelBytes = pixelBytes(pixels[(this.width8 * y) + x]);
                    // Pixel index i = y * width8 + x fills bytes 193896 + 4i through 193899 + 4i;
                    // with width8 = 10, pixel (2, 1) has i = 12 and fills bytes 193944 to 193947.
                    data[193896 + (((y * this.width8) + x) * 4)] = pixelBytes[0];
                    data[193897 + (((y * this.width8) + x) * 4)] = pixelBytes[1];
                    data[193898 + (((y * this.width8) + x) * 4)] = pixelBytes[2];
                    data[193899 + (((y * this.width8) + x) * 4)] = pixelBytes[3];
                }
            }
            return ResourceUtils.compress(data, new byte[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] pixelBytes(int pixel) {
        return new byte[]{};
    }

    @Override // unnamed.BitmapDecoder
    public final EncodeResult decode(byte[] data, Bitmap bitmap) {
        EncodeResult encodeResult = new EncodeResult();
        // A bitmap of any other size gets an empty EncodeResult rather than null; null is kept for
        // exceptions.
        if (bitmap.getWidth() != this.width || bitmap.getHeight() != this.height) {
            return encodeResult;
        }
        try {
            int headerIndex = AppUtils2.indexOf(data, new byte[0], 0, data.length);
            // An index of zero or below also returns the empty result.
            if (headerIndex <= 0) {
                return encodeResult;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The output starts with the 24 bytes found at headerIndex, followed by four bytes per
            // pixel in row order; for 360 by 360 that is 24 + 518400 = 518424 bytes.
            byteArrayOutputStream.write(Arrays.copyOfRange(data, headerIndex, headerIndex + 24));
            int[] pixels = new int[this.width * this.height];
            bitmap.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height);
            // The input bitmap is recycled here, so callers must not use it after decode.
            bitmap.recycle();
            for (int y = 0; y < this.height; y++) {
                for (int x = 0; x < this.width; x++) {
                    byte[] pixelBytes = pixelBytes(pixels[(this.width * y) + x]);
                    byteArrayOutputStream.write(pixelBytes[0]);
                    byteArrayOutputStream.write(pixelBytes[1]);
                    byteArrayOutputStream.write(pixelBytes[2]);
                    byteArrayOutputStream.write(pixelBytes[3]);
                }
            }
            encodeResult.bitDepth = 16;
            encodeResult.data = byteArrayOutputStream.toByteArray();
            // offset records where the header was found in data.
            encodeResult.offset = headerIndex;
            return encodeResult;
        } catch (Exception e) {
            return null;
        }
    }

    @Override // unnamed.BitmapDecoder
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean resize, boolean asThumbnail) {
        UserPreferences.getInstance(context);
        try {
            // Any exception from fitting or encoding is printed and becomes null.
            return encodeFile(context, fitToSize(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // unnamed.BitmapDecoder
    public final byte[] encodeModel(Context context, NotificationData notificationData) {
        if (this.view == null) {
            this.view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.gmaps_notif_vergelite, null);
        }
        // Opaque black background, set again on every call.
        this.view.setBackgroundColor(-16777216);
        ((TextView) this.view.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));
        ImageView imageView = (ImageView) this.view.findViewById(R.id.imageViewGMapsIcon);
        Bitmap bitmap = notificationData.iconBitmap;
        // The notification's own icon bitmap is used when present; otherwise the drawable for its
        // direction is shown.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(notificationData.direction.getDrawableRes());
        }
        ((TextView) this.view.findViewById(R.id.textViewTextTitle)).setText(notificationData.title);
        ((TextView) this.view.findViewById(R.id.textViewText1)).setText(notificationData.text);
        ((TextView) this.view.findViewById(R.id.textViewText2)).setText(notificationData.subText);
        // The view is measured and laid out at width by height before its drawing cache is built,
        // so the snapshot is laid out at the encoder's size.
        this.view.measure(this.width, this.height);
        this.view.layout(0, 0, this.width, this.height);
        this.view.setDrawingCacheEnabled(true);
        this.view.buildDrawingCache();
        return encodeBitmap(context, this.view.getDrawingCache(), false, false);
    }

    @Override // unnamed.BitmapDecoder
    public final byte[] encodeUri(Context context, Uri uri) {
        try {
            // Exceptions while loading the Uri are printed and give null.
            return encodeBitmap(context, loadBitmap(context, uri), true, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
