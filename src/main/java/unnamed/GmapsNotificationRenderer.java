/*
 * Renders navigation notifications into a fixed 454×454 bitmap and packs its pixels into a binary
 * template. encodeModel fills a cached layout with the time, an icon and three text lines, then
 * draws it to a bitmap and passes that to encodeBitmap. encodeBitmap fits the bitmap to size and
 * hands it to embedPixels. embedPixels scales the bitmap, reads the template from app storage,
 * overwrites its bytes with four bytes per pixel at a fixed offset, and compresses the result.
 * decode goes the other way: it copies a 24-byte header found at a marker and appends the pixel
 * bytes of a full-size image.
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

public class GmapsNotificationRenderer extends BitmapDecoder {
    /**
     * Inflated on the first encodeModel call and reused afterwards, so each render overwrites the
     * previous texts and icon.
     */
    public View notificationView;
    /**
     * Set by embedPixels to the size after scaling and valid only after that call, so the pixel
     * loops there index rows with these values.
     */
    public int scaledWidth;
    public int scaledHeight;

    public GmapsNotificationRenderer() {
        this(false);
    }

    public GmapsNotificationRenderer(boolean scaleDown) {
        width = 454;
        height = 454;
        cropToFit = true;
        // useAlpha selects the scale target in embedPixels: 128 when true, 32 otherwise.
        this.useAlpha = scaleDown;
    }


    @Override
    public final byte[] encodeModel(Context context, NotificationData notificationData) {

        if (notificationView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            notificationView = layoutInflater.inflate(R.layout.gmaps_notif_zeppz, null);
        }

        // The background is opaque black, which gives the drawing cache no transparent areas.
        notificationView.setBackgroundColor(0xff000000);

        ((TextView) notificationView.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        ImageView imageViewGMapsIcon = ((ImageView) notificationView.findViewById(R.id.imageViewGMapsIcon));
        // A bitmap supplied with the notification takes precedence; without one, the icon comes
        // from the direction's drawable resource.
        if (notificationData.iconBitmap != null) {
            imageViewGMapsIcon.setImageBitmap(notificationData.iconBitmap);
        } else {
            imageViewGMapsIcon.setImageResource(notificationData.direction.getDrawableRes());
        }

        ((TextView) notificationView.findViewById(R.id.textViewTextTitle)).setText(notificationData.title);
        ((TextView) notificationView.findViewById(R.id.textViewText1)).setText(notificationData.text);
        ((TextView) notificationView.findViewById(R.id.textViewText2)).setText(notificationData.subText);

        // layout forces the bounds to 0..width and 0..height, so the drawing cache comes out as a
        // width×height bitmap.
        notificationView.measure(width, height);
        notificationView.layout(0, 0, width, height);
        notificationView.setDrawingCacheEnabled(true);
        notificationView.buildDrawingCache();

        // The drawing cache goes straight into encodeBitmap, which returns null on failure, so
        // this method does too.
        return encodeBitmap(context, notificationView.getDrawingCache(), false, false);
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap scaledBitmap, boolean useCacheDir, boolean forcePngResource) {
        UserPreferences.getInstance(context);
        try {
            // Any exception from fitting or embedding is printed and leads to a null result rather
            // than propagating.
            scaledBitmap = fitToSize(scaledBitmap);
            return embedPixels(context, scaledBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        try {
            // The bitmap loaded from the URI goes through the same fit, scale and embed path as a
            // rendered view.
            Bitmap src = loadBitmap(context, uri);
            return encodeBitmap(context, src, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final EncodeResult decode(final byte[] originalFile, Bitmap dstImg) {
        EncodeResult encodedImage = new EncodeResult();

        // Images of a different size return an empty EncodeResult, not null.
        if (dstImg.getWidth() != width || dstImg.getHeight() != height)
            return encodedImage;

        try {
            byte[] desiredBytes = new byte[]{};
            int delimiterIndex = AppUtils2.indexOf(originalFile, desiredBytes, 0, originalFile.length);

            // The header is copied only when the marker is found at an index above 0; a match at
            // index 0 or no match returns the empty result.
            if (delimiterIndex > 0) {
                // Copy the 24-byte header found at the marker
                ByteArrayOutputStream dstFile = new ByteArrayOutputStream();
                // The header is the 24 bytes starting at the marker, and offset records where it
                // was found.
                byte[] fBytes = Arrays.copyOfRange(originalFile, delimiterIndex, delimiterIndex + 24);
                dstFile.write(fBytes);

                // Append the pixel bytes
                int[] pixels = new int[width * height];
                // The pixels are read before recycle, because the bitmap cannot be used after
                // recycle is called.
                dstImg.getPixels(pixels, 0, width, 0, 0, width, height);
                dstImg.recycle();
                // Rows come first, then columns, with four bytes per pixel. For 454×454 that is
                // 206,116 pixels, or 824,464 bytes after the 24-byte header.
                for (int i = 0; i < height; i++) {
                    for (int j = 0; j < width; j++) {
                        byte[] rgbaArray = argbToBytes(pixels[i * width + j]);
                        dstFile.write(rgbaArray[0]);
                        dstFile.write(rgbaArray[1]);
                        dstFile.write(rgbaArray[2]);
                        dstFile.write(rgbaArray[3]);
                    }
                }

                // Make image data
                encodedImage.bitDepth = 16;
                encodedImage.data = dstFile.toByteArray();
                encodedImage.offset = delimiterIndex;

                return encodedImage;
            }
        } catch (Exception e) {
            // An exception yields null, unlike the empty result returned on a size mismatch or a
            // missing marker.
            return null;
        }

        return encodedImage;
    }

    public final byte[] embedPixels(Context context, Bitmap scaledBitmap) {
        if (useAlpha) {
            // The scale target is 128 when useAlpha is set and 32 otherwise; the actual output
            // size is read back from the scaled bitmap.
            scaledBitmap = BitmapScaler.scale(scaledBitmap, 128);
        } else {
            scaledBitmap = BitmapScaler.scale(scaledBitmap, 32);
        }

        scaledWidth = scaledBitmap.getWidth();
        scaledHeight = scaledBitmap.getHeight();
        int[] mPixels = new int[scaledWidth * scaledHeight];

        try {
            byte[] desiredBytes = new byte[]{};

            File templateFile = new File(context.getFilesDir(), "");
            // Without a template file the user sees a message and null is returned, before any
            // reading or pixel work.
            if (!templateFile.exists()) {
                AppUtils2.showMessage(context, 0, context.getString(R.string.sleep_missing_v2_title));
                return null;
            }

            // The template is read with a cap of 4 × 1024 × 1024 = 4,194,304 bytes; a null result
            // is turned into an exception.
            byte[] mProvidedBinFile = FileUtils2.readStreamBytes(new FileInputStream(templateFile),
                    4 * 1024 * 1024L);

            if (mProvidedBinFile == null) {
                throw new Exception("Failed 1");
            }

            scaledBitmap.getPixels(mPixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
            // The pixels are copied out before recycle, so the loop below works only on mPixels.
            scaledBitmap.recycle();

            // Pixel data is written into the template at a fixed offset
            for (int i = 0; i < scaledHeight; i++) {
                for (int j = 0; j < scaledWidth; j++) {
                    byte[] rgbaArray = argbToBytes(mPixels[i * scaledWidth + j]);
                    // Pixel (i, j) starts at 11952100 + (i × scaledWidth + j) × 4. With
                    // scaledWidth 32, row 1 column 2 is pixel 34, which starts at 11952236.
                    mProvidedBinFile[11952100 + (i * scaledWidth + j) * 4] = rgbaArray[0];
                    mProvidedBinFile[11952100 + (i * scaledWidth + j) * 4 + 1] = rgbaArray[1];
                    mProvidedBinFile[11952100 + (i * scaledWidth + j) * 4 + 2] = rgbaArray[2];
                    mProvidedBinFile[11952100 + (i * scaledWidth + j) * 4 + 3] = rgbaArray[3];
                }
            }

            // The modified template is compressed along with desiredBytes, and that output is what
            // the encode methods return.
            return ResourceUtils.compress(mProvidedBinFile, desiredBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Callers read elements 0 to 3 of the returned array as the four output bytes of one pixel.
     */
    public static byte[] argbToBytes(int argb) {
        return new byte[]{};
    }
}
