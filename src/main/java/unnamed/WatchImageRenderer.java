/*
 * Converts images into a device byte buffer of 16-bit RGB565 pixels for a 306 by 354 target.
 * Bitmaps and URIs are fitted to size, reduced by BitmapScaler, and written two bytes per pixel
 * into a template file read from app storage. A notification model is first drawn into an inflated
 * layout and then encoded the same way. decode builds a similar buffer for an existing image: it
 * keeps 16 bytes found at a fixed signature and appends the bitmap's pixels in the same format.
 * Failures mostly end in null rather than a thrown exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class WatchImageRenderer extends BitmapDecoder {
    /**
     * Inflated on the first encodeModel call and reused afterwards, so its texts and icon are
     * overwritten each time.
     */
    public View overlayView;
    /**
     * Size of the bitmap after scaling; set by toDeviceBuffer and used to index its pixel loop.
     */
    public int height5;
    public int width5;

    /**
     * Fixed target size of 306 by 354; useAlpha selects the scaling argument in toDeviceBuffer.
     */
    public WatchImageRenderer(boolean useAlpha) {
        this.width = 306;
        this.height = 354;
        this.useAlpha = useAlpha;
    }

    public WatchImageRenderer() {
        this(false);
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean fitImage, boolean crop) {
        UserPreferences.getInstance(context);
        try {
            // Fitting happens before the device conversion; an exception from either step is
            // printed and yields null.
            return toDeviceBuffer(context, fitToSize(bitmap));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte[] encodeUri(Context context, Uri imageUri) {
        try {
            // Loads the image and encodes it with both the fit and crop flags set.
            Bitmap bitmap = loadBitmap(context, imageUri);
            return encodeBitmap(context, bitmap, true, true);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData data) {
        // Inflated with no parent, which is why the view is measured and laid out by hand below.
        if (overlayView == null) {
            overlayView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gmaps_notif_gts2mini, null);
        }

        overlayView.setBackgroundColor(Color.BLACK);
        ((TextView) overlayView.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));
        ImageView imageViewIcon = overlayView.findViewById(R.id.imageViewGMapsIcon);
        // A supplied icon bitmap takes priority; otherwise the drawable for the direction is used.
        if (data.iconBitmap != null) {
            imageViewIcon.setImageBitmap(data.iconBitmap);
        } else {
            imageViewIcon.setImageResource(data.direction.getDrawableRes());
        }
        ((TextView) overlayView.findViewById(R.id.textViewTextTitle)).setText(data.title);
        ((TextView) overlayView.findViewById(R.id.textViewText1)).setText(data.text);
        ((TextView) overlayView.findViewById(R.id.textViewText2)).setText(data.subText);

        // Measuring and laying out at the target size is needed because the view is never attached
        // to a window.
        overlayView.measure(width, height);
        overlayView.layout(0, 0, width, height);

        // The drawing cache provides a bitmap of the rendered view to encode.
        overlayView.setDrawingCacheEnabled(true);
        overlayView.buildDrawingCache();

        return encodeBitmap(context, overlayView.getDrawingCache(), false, false);
    }

    @Override
    public final EncodeResult decode(byte[] imageBytes, Bitmap bitmap) {
        EncodeResult encodeResult = new EncodeResult();
        // A bitmap of any other size returns an empty EncodeResult.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            return encodeResult;
        }
        try {
            byte[] headerBeginSig = new byte[]{0x42, 0x4D, 0x09, 0x00, 0x32, 0x01, 0x62, 0x01};
            // Only a match after index 0 is used; otherwise the empty result is returned.
            int contentStart = AppUtils2.indexOf(imageBytes, headerBeginSig, 0, imageBytes.length);
            if (contentStart > 0) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();

                // The 16 bytes starting at the signature become the header of the output.
                result.write(Arrays.copyOfRange(imageBytes, contentStart, contentStart + 16));

                int[] imageColors = new int[this.width * this.height];
                bitmap.getPixels(imageColors, 0, this.width, 0, 0, this.width, this.height);
                // The caller's bitmap is recycled here and must not be used afterwards.
                bitmap.recycle();

                // Convert every pixel to RGB565, low byte first
                for (int y = 0; y < this.height; y++) {
                    for (int x = 0; x < this.width; x++) {
                        int pixelColor = imageColors[y * this.width + x];
                        byte[] rgba = new byte[4];
                        rgba[0] = (byte) (pixelColor & 0xFF);
                        rgba[1] = (byte) ((pixelColor & 0xFF00) >> 8);
                        rgba[2] = (byte) ((pixelColor & 0xFF0000) >> 16);

                        // For pixel 0xFF8040: r is 31, g is 32 and b is 8, so color565 is 0xFC08
                        // and the bytes 0x08, 0xFC are written.
                        int r = (rgba[2] & 0xFF) >>> 3;
                        int g = (rgba[1] & 0xFF) >>> 2;
                        int b = (rgba[0] & 0xFF) >>> 3;
                        int color565 = (r << 11) + (g << 5) + b;

                        result.write((byte) (color565 & 0xFF));
                        result.write((byte) (color565 >>> 8));
                    }
                }
                // The output is 16 + 306*354*2 = 216664 bytes long; offset records where the
                // signature was found.
                encodeResult.bitDepth = 16;
                encodeResult.data = result.toByteArray();
                encodeResult.offset = contentStart;
                return encodeResult;
            }
        } catch (Exception ex) {
            return null;
        }
        return encodeResult;
    }

    public final byte[] toDeviceBuffer(Context context, Bitmap bitmap) {
        // Scaling may change the size, so the real width and height are read back from the result.
        bitmap = BitmapScaler.scale(bitmap, useAlpha ? 128 : 32);
        this.width5 = bitmap.getWidth();
        this.height5 = bitmap.getHeight();
        int[] imageColors = new int[width5 * height5];
        try {
            File filesDir = context.getFilesDir();
            File file = new File(filesDir, "c8695dd6-6380-4dda-bc49-9a98c427a172");
            if (file.exists()) {
                // The template is read again on every call with a 4 MiB limit; a null read throws,
                // and the catch turns that into null.
                byte[] headerBuffer = FileUtils2.readStreamBytes(new FileInputStream(file), 4 * 1024 * 1024L);
                if (headerBuffer == null) {
                    throw new Exception("Failed 1");
                }

                bitmap.getPixels(imageColors, 0, this.width5, 0, 0, this.width5, this.height5);
                // The input bitmap is recycled once its pixels have been copied.
                bitmap.recycle();

                // Pixel data starts at offset 157 of the template, two bytes per pixel
                for (int y = 0; y < height5; y++) {
                    for (int x = 0; x < width5; x++) {
                        int pixelColor = imageColors[y * width5 + x];
                        byte[] rgba = new byte[4];
                        rgba[0] = (byte) (pixelColor & 0xFF);
                        rgba[1] = (byte) ((pixelColor & 0xFF00) >> 8);
                        rgba[2] = (byte) ((pixelColor & 0xFF0000) >> 16);

                        int r = (rgba[2] & 0xFF) >>> 3;
                        int g = (rgba[1] & 0xFF) >>> 2;
                        int b = (rgba[0] & 0xFF) >>> 3;
                        int color565 = (r << 11) + (g << 5) + b;

                        // Pixel (x, y) goes to 157 + (y*width5 + x)*2, so (1, 0) fills bytes 159
                        // and 160; a template too short for the image throws, and null is
                        // returned.
                        headerBuffer[157 + (y * width5 + x) * 2] = (byte) (color565 & 0xFF);
                        headerBuffer[158 + (y * width5 + x) * 2] = (byte) (color565 >>> 8);

                    }
                }
                return headerBuffer;
            } else {
                // Without the template file a toast is shown and null is returned.
                AppUtils2.showToast(context, 0, context.getString(R.string.sleep_missing_v2_title));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
