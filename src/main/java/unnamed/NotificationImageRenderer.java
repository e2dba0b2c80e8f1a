/*
 * Turns images into the byte form sent to a device. Bitmaps and image URIs are fitted to size and
 * their pixels written as RGB565 into a template file from app storage, which is then compressed;
 * notification data is first drawn into a cached inflated layout of width by height and then
 * encoded the same way. decode converts a bitmap of exactly width by height into a 16-bit buffer
 * that starts with 24 bytes found at a marker in the given data.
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

public class NotificationImageRenderer extends BitmapDecoder {
    public int scaledHeight;
    public int scaledWidth;
    public View notificationView;

    public NotificationImageRenderer() {
        this(false);
    }

    /**
     * Fixes the target size at 206 by 640; the flag picks the larger of the two scaling arguments
     * used in buildFirmwareImage.
     */
    public NotificationImageRenderer(boolean largeSize) {
        this.width = 206;
        this.height = 640;
        this.useAlpha = largeSize;
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean isScaledBitmap, boolean setResizeLimit) {
        byte[] imagedata;
        UserPreferences.getInstance(context);
        // Any failure while fitting or building is printed and becomes a null result, as does a
        // missing template file.
        try {
            Bitmap bitmap2 = fitToSize(bitmap);
            imagedata = buildFirmwareImage(context, bitmap2);
        } catch (Exception e) {
            e.printStackTrace();
            imagedata = null;
        }
        return imagedata;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        byte[] imagedata;
        try {
            Bitmap bitmap = loadBitmap(context, uri);
            imagedata = encodeBitmap(context, bitmap, true, true);
        } catch (Exception e) {
            e.printStackTrace();
            imagedata = null;
        }
        return imagedata;
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData notificationData) {
        // The layout is inflated on first use and reused by later calls, so each call overwrites
        // the previous contents.
        if (this.notificationView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            this.notificationView = inflater.inflate(R.layout.gmaps_notif_x, null);
        }
        // -16777216 is opaque black, 0xFF000000.
        this.notificationView.setBackgroundColor(-16777216);
        TextView textViewTime = (TextView) this.notificationView.findViewById(R.id.textViewTime);
        textViewTime.setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));
        ImageView imageViewIcon = (ImageView) this.notificationView.findViewById(R.id.imageViewGMapsIcon);
        Bitmap icon = notificationData.iconBitmap;
        // A supplied icon bitmap wins; otherwise the icon comes from the direction's drawable
        // resource.
        if (icon != null) {
            imageViewIcon.setImageBitmap(icon);
        } else {
            imageViewIcon.setImageResource(notificationData.direction.getDrawableRes());
        }
        TextView textViewTextTitle = (TextView) this.notificationView.findViewById(R.id.textViewTextTitle);
        textViewTextTitle.setText(notificationData.title);
        TextView textViewText1 = (TextView) this.notificationView.findViewById(R.id.textViewText1);
        textViewText1.setText(notificationData.text);
        TextView textViewText2 = (TextView) this.notificationView.findViewById(R.id.textViewText2);
        textViewText2.setText(notificationData.subText);
        // The raw width and height reach measure as specs with no mode bits (UNSPECIFIED), then
        // layout pins the view to width by height before its drawing cache is read as the bitmap.
        this.notificationView.measure(this.width, this.height);
        this.notificationView.layout(0, 0, this.width, this.height);
        this.notificationView.setDrawingCacheEnabled(true);
        this.notificationView.buildDrawingCache();
        Bitmap bitmap = this.notificationView.getDrawingCache();
        return encodeBitmap(context, bitmap, false, false);
    }

    @Override
    public final EncodeResult decode(byte[] data, Bitmap bitmap) {
        EncodeResult result = new EncodeResult();
        // Only a bitmap of exactly width by height is converted; other sizes return an empty
        // EncodeResult.
        if (bitmap.getWidth() == this.width && bitmap.getHeight() == this.height) {
            try {
                // BMP header marker that precedes the pixel data
                byte[] bitmap_bytes2 = {66, 77, -1, -1, -50, 0, 0, 0, Byte.MIN_VALUE, 2, 0, 0};
                int offset = AppUtils2.indexOf(data, bitmap_bytes2, 0, data.length);
                // A marker that is missing or found at index 0 leaves the result empty.
                if (offset > 0) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Copies 24 bytes from the marker on; copyOfRange pads with zeros if data ends
                    // sooner.
                    outputStream.write(Arrays.copyOfRange(data, offset, offset + 24));
                    int[] pixels = new int[this.width * this.height];
                    bitmap.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height);
                    // The source bitmap is recycled once its pixels are copied, so callers must
                    // not draw it afterward.
                    bitmap.recycle();
                    for (int y = 0; y < this.height; y++) {
                        for (int x = 0; x < this.width; x++) {
                            int rgb = pixels[(this.width * y) + x];
                            byte[] rgb_ = {(byte) (rgb & 255), (byte) ((rgb & 0xff00) >> 8), (byte) ((rgb & 0xff0000) >> 16)};
                            int r = (rgb_[2] & 255) >>> 3;
                            int g = (rgb_[1] & 255) >>> 2;
                            int b = (rgb_[0] & 255) >>> 3;
                            // Keeps the top 5 bits of red and blue and 6 of green; pure red
                            // 0xFF0000 becomes 31 << 11 = 0xF800, written low byte 0x00 then high
                            // byte 0xF8.
                            int rgb16 = (r << 11) + (g << 5) + b;
                            outputStream.write((byte) (rgb16 & 255));
                            outputStream.write((byte) (rgb16 >>> 8));
                        }
                    }
                    result.bitDepth = 16;
                    // For 206 by 640 the buffer holds 24 + 2 * 131840 = 263704 bytes.
                    result.data = outputStream.toByteArray();
                    result.offset = offset;
                    return result;
                }
            } catch (Exception e) {
                return null;
            }
        }
        return result;
    }

    // Writes the scaled image as RGB565 into the template file at a fixed offset.
    public final byte[] buildFirmwareImage(Context context, Bitmap bitmap) {
        // useAlpha selects 128 rather than 32 as the scaling argument; the scaled size then drives
        // the pixel loop.
        Bitmap scaledBitmap = BitmapScaler.scale(bitmap, this.useAlpha ? 128 : 32);
        this.scaledWidth = scaledBitmap.getWidth();
        this.scaledHeight = scaledBitmap.getHeight();
        int[] pixels = new int[this.scaledWidth * this.scaledHeight];
        try {
            File f = new File(context.getFilesDir(), "3bb31a2d-6e9b-4932-9018-ef931e83a1a0");
            // Without the template file a message is shown and null is returned.
            if (!f.exists()) {
                AppUtils2.showMessage(context, 0, context.getString(R.string.sleep_missing_v2_title));
                return null;
            }
            FileInputStream fis = new FileInputStream(f);
            byte[] fileBytes = FileUtils2.readStreamBytes(fis, 4194304L);
            // A null read is turned into an exception so that the catch below returns null.
            if (fileBytes == null) {
                throw new Exception("Failed 1");
            }
            scaledBitmap.getPixels(pixels, 0, this.scaledWidth, 0, 0, this.scaledWidth, this.scaledHeight);
            scaledBitmap.recycle();
            for (int y = 0; y < this.scaledHeight; y++) {
                for (int x = 0; x < this.scaledWidth; x++) {
                    int rgb = pixels[(this.scaledWidth * y) + x];
                    byte[] rgb_ = {(byte) (rgb & 255), (byte) ((rgb & 0xff00) >> 8), (byte) ((rgb & 0xff0000) >> 16)};
                    int r = (rgb_[2] & 255) >>> 3;
                    int g = (rgb_[1] & 255) >>> 2;
                    int b = (rgb_[0] & 255) >>> 3;
                    int rgb16 = (r << 11) + (g << 5) + b;
                    // Pixel i (row-major, i = scaledWidth * y + x) overwrites fileBytes[328068 +
                    // 2i] and the byte after it, low byte first; pixel 3 uses offsets 328074 and
                    // 328075.
                    fileBytes[328068 + ((this.scaledWidth * y) + x) + ((this.scaledWidth * y) + x)] = (byte) (rgb16 & 255);
                    fileBytes[328068 + ((this.scaledWidth * y) + x) + ((this.scaledWidth * y) + x) + 1] = (byte) (rgb16 >>> 8);
                }
            }
            return ResourceUtils.compressData(fileBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
