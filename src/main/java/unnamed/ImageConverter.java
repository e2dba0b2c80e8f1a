/*
 * Turns bitmaps, image URIs and navigation notification data into compressed bytes by writing
 * scaled pixels into a template file read from app storage. It can also rebuild a
 * header-plus-pixel stream from such a template. encodeUri and encodeModel both funnel into
 * encodeBitmap, which fits the bitmap and passes it to encodeScaledBitmap. encodeModel first
 * renders a reused inflated layout into a drawing cache. The inflated view and the last scaled
 * size are kept in fields, so concurrent calls on one instance share them.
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
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public class ImageConverter extends BitmapDecoder {

    /**
     * Inflated on the first encodeModel call and then reused, with its texts overwritten each
     * time.
     */
    public View notificationView;
    /**
     * Holds the size of the last bitmap scaled by encodeScaledBitmap, together with width2; both
     * are overwritten on each call.
     */
    public int height2;
    public int width2;

    public ImageConverter() {
        this(false);
    }

    public ImageConverter(boolean useAlpha) {
        // Sets a 454 by 454 target with crop-to-fit; useAlpha only changes the scaling argument
        // used in encodeScaledBitmap.
        width = 454;
        height = 454;
        cropToFit = true;
        this.useAlpha = useAlpha;
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean fit, boolean fill) {
        UserPreferences.getInstance(context);

        try {
            return encodeScaledBitmap(context, fitToSize(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        // A failure while loading or encoding yields null rather than a thrown exception.
        try {
            Bitmap bitmap = loadBitmap(context, uri);
            return encodeBitmap(context, bitmap, true, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData notificationData) {
        if (notificationView == null) {
            notificationView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gmaps_notif_gtr2, null);
        }

        // The background is set on every call because the same view is reused.
        notificationView.setBackgroundColor(Color.BLACK);

        ((TextView) notificationView.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        ImageView imageViewGMapsIcon = notificationView.findViewById(R.id.imageViewGMapsIcon);
        // A supplied icon bitmap takes priority; otherwise the direction's drawable is used.
        if (notificationData.iconBitmap != null) {
            imageViewGMapsIcon.setImageBitmap(notificationData.iconBitmap);
        } else {
            imageViewGMapsIcon.setImageResource(notificationData.direction.getDrawableRes());
        }

        ((TextView) notificationView.findViewById(R.id.textViewTextTitle)).setText(notificationData.title);
        ((TextView) notificationView.findViewById(R.id.textViewText1)).setText(notificationData.text);
        ((TextView) notificationView.findViewById(R.id.textViewText2)).setText(notificationData.subText);

        // The view is measured and laid out at the converter's width and height so the drawing
        // cache has a defined size before it is read.
        notificationView.measure(width, height);
        notificationView.layout(0, 0, width, height);
        notificationView.setDrawingCacheEnabled(true);
        notificationView.buildDrawingCache();

        return encodeBitmap(context, notificationView.getDrawingCache(), false, false);
    }

    @Override
    public final EncodeResult decode(byte[] bmpOriginal, Bitmap bm) {
        EncodeResult result = new EncodeResult();
        // A bitmap of any other size gets an empty EncodeResult, not null, so callers must tell it
        // apart from a filled one.
        if (bm.getWidth() != width || bm.getHeight() != height) {
            return result;
        }

        try {
            int pos = AppUtils2.indexOf(bmpOriginal, new byte[]{}, 0, bmpOriginal.length);
            // Only a match after the first byte counts; a pos of 0 or -1 falls through to the
            // empty result.
            if (pos > 0) {
                ByteArrayOutputStream outputBufferStream = new ByteArrayOutputStream();

                // The 24 bytes starting at the match are copied as a header ahead of the pixel
                // data.
                outputBufferStream.write(Arrays.copyOfRange(bmpOriginal, pos, pos + 24));

                int[] pixels = new int[width * height];
                bm.getPixels(pixels, 0, width, 0, 0, width, height);
                // The bitmap is recycled here, so callers must not use it after decode.
                bm.recycle();
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int color = pixels[y * width + x];
                        byte[] b = emptyPixelBytes(color);
                        outputBufferStream.write(b[0]);
                        outputBufferStream.write(b[1]);
                        outputBufferStream.write(b[2]);
                        outputBufferStream.write(b[3]);
                    }
                }
                result.bitDepth = 16;
                result.data = outputBufferStream.toByteArray();
                result.offset = pos;
                return result;
            }
        } catch (Exception ex) {
            // Unlike a size mismatch, an exception returns null.
            return null;
        }

        return result;
    }

    public final byte[] encodeScaledBitmap(Context context, Bitmap bitmap) {
        // Scales with 128 when useAlpha is set and with 32 otherwise. width2 and height2 take the
        // scaled size, which also sets the row stride below.
        Bitmap input = BitmapScaler.scale(bitmap, useAlpha ? 128 : 32);
        width2 = input.getWidth();
        height2 = input.getHeight();
        int[] pixels = new int[width2 * height2];

        try {
            File filesDir = context.getFilesDir();
            File imagePosFile = new File(filesDir, "");
            // If the template is missing, the user sees a short toast and null is returned without
            // reading anything.
            if (!imagePosFile.exists()) {
                AppUtils2.showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.sleep_missing_v2_title));
                return null;
            }
            FileInputStream inStrm = new FileInputStream(imagePosFile);
            // The read is capped at 4 MiB (4 * 1024 * 1024 = 4194304 bytes). A null result is
            // thrown as an exception and ends in the catch below as null.
            byte[] bmpOriginal = FileUtils2.readStreamBytes(inStrm, 4L * 1024 * 1024);
            if (bmpOriginal == null) {
                throw new Exception("Failed 1");
            }

            input.getPixels(pixels, 0, width2, 0, 0, width2, height2);
            input.recycle();
            // Pixels are written into the template at a fixed offset, 4 bytes each
            for (int y = 0; y < height2; y++) {
                for (int x = 0; x < width2; x++) {
                    int color = pixels[y * width2 + x];
                    byte[] b = emptyPixelBytes(color);
                    // The index is 374856 + (y * width2 + x) * 4; for width2 = 10, the pixel at x
                    // = 2, y = 1 lands at 374856 + 48 = 374904.
                    bmpOriginal[374856 + y * width2 * 4 + x * 4] = b[0];
                    bmpOriginal[374857 + y * width2 * 4 + x * 4] = b[1];
                    bmpOriginal[374858 + y * width2 * 4 + x * 4] = b[2];
                    bmpOriginal[374859 + y * width2 * 4 + x * 4] = b[3];
                }
            }
            // The template buffer has been edited in place and is compressed as a whole.
            return ResourceUtils.compress(bmpOriginal, new byte[]{});
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] emptyPixelBytes(int argb) {
        return new byte[]{};
    }
}
