/*
 * Turns a picture or a navigation notification into bytes by writing scaled pixels into a template
 * file read from app storage and then compressing the whole file. encodeModel renders a cached
 * layout into a bitmap and encodeUri loads one from a Uri. Both go through encodeBitmap, which
 * fits the bitmap to the inherited 416 by 416 size and hands it to writePixelsToTemplate. decode
 * instead copies a found header from an existing buffer and appends a bitmap's pixels after it.
 * Exceptions in the pixel and file steps are caught and turned into a null result.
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

public class NotifImageEncoder2 extends BitmapDecoder {
    /**
     * Size of the last bitmap handled by writePixelsToTemplate after scaling. It is set before the
     * template is read, so it keeps these values even when that call then returns null.
     */
    public int bitmapHeight;
    public int bitmapWidth;
    /**
     * Inflated on the first encodeModel call and reused afterwards, so each call overwrites the
     * texts and icon of the same view.
     */
    public View notifView;
    /**
     * Callers write the first four bytes of the returned array as one pixel, in index order, at
     * consecutive output positions.
     */
    public static byte[] pixelBytes(int i)
    {
        return new byte[]{
        };
    }

    public NotifImageEncoder2() {
       this(false);
    }

    /**
     * useAlpha later picks the scale argument in writePixelsToTemplate: 0x80 when true and 0x20
     * when false. The no-argument constructor passes false.
     */
    public NotifImageEncoder2(boolean useAlpha) {
        width = 416;
        height = 416;
        cropToFit = true;
        this.useAlpha = useAlpha;
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean autoResize, boolean resize) {

        UserPreferences.getInstance(context);

        try {
            // fitToSize runs first, with cropToFit set, before the pixels are written. An
            // exception in either step gives null.
            return writePixelsToTemplate(context, fitToSize(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        try {
            return encodeBitmap(context, loadBitmap(context, uri), true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData notificationData) {
        if(notifView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the root layout params are ignored; the view gets its size from
            // the measure and layout calls below.
            notifView = inflater.inflate(R.layout.gmaps_notif_zeppecircle, null);
        }
        notifView.setBackgroundColor(Color.BLACK);

        ((TextView)notifView.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));
        ImageView imageViewGMapsIcon = notifView.findViewById(R.id.imageViewGMapsIcon);

        if(notificationData.iconBitmap != null) {
            imageViewGMapsIcon.setImageBitmap(notificationData.iconBitmap);
        }
        else{
            // Without a bitmap icon, the direction supplies a drawable resource. A null direction
            // would throw here, outside any catch.
            imageViewGMapsIcon.setImageResource(notificationData.direction.getDrawableRes());
        }
        ((TextView)notifView.findViewById(R.id.textViewTextTitle)).setText(notificationData.title);
        ((TextView)notifView.findViewById(R.id.textViewText1)).setText(notificationData.text);
        ((TextView)notifView.findViewById(R.id.textViewText2)).setText(notificationData.subText);

        // Once the text is set, the view has to be measured and laid out
        // and its drawing cache built, otherwise nothing is rendered into the bitmap.

        notifView.measure(width, height);
        notifView.layout(0, 0, width, height);
        notifView.setDrawingCacheEnabled(true);
        notifView.buildDrawingCache();

        return  encodeBitmap(context, notifView.getDrawingCache(), false, false);
    }

    @Override
    public final EncodeResult decode(byte[] bytes, Bitmap bitmap) {
        EncodeResult encodedImage = new EncodeResult();

        // A bitmap of any other size gives an empty result rather than null, so callers can tell a
        // size mismatch from an exception, which returns null.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            return encodedImage;
        }

        try {
            int found = AppUtils2.indexOf(bytes, new byte[]{
            }, 0, bytes.length);
            // A match at index 0 is treated like no match (-1), and both return the empty result.
            if (found > 0) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Copies 24 bytes starting at the match as a header. If fewer than 24 bytes
                // remain, copyOfRange pads the rest with zeros.
                byte[] previewHeader = Arrays.copyOfRange(bytes, found, found + 24);
                bos.write(previewHeader);

                int[] mPixels = new int[width * height];
                bitmap.getPixels(mPixels, 0, width, 0, 0, width, height);
                // The bitmap is recycled as soon as its pixels are copied, so the caller must not
                // use it again.
                bitmap.recycle();

                // Pixels are written row by row at four bytes each. For 416 by 416 that is 173056
                // pixels and 692224 bytes; with the 24-byte header, data holds 692248 bytes.
                for (int y = 0; y < height; ++y) {
                    for (int x = 0; x < width; ++x) {
                        byte[] b = pixelBytes(mPixels[x + y * width]);
                        bos.write(b[0]);
                        bos.write(b[1]);
                        bos.write(b[2]);
                        bos.write(b[3]);
                    }
                }

                encodedImage.bitDepth = 0x10;
                encodedImage.data = bos.toByteArray();
                // offset keeps the position in the input buffer where the header was found.
                encodedImage.offset = found;
                return encodedImage;
            }
        } catch (Exception e) {
            return null;
        }

        return encodedImage;
    }

    public final byte[] writePixelsToTemplate(Context context, Bitmap bitmap) {
        bitmap = BitmapScaler.scale(bitmap, useAlpha? 0x80:0x20);

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        int[] mPixels = new int[bitmapWidth * bitmapHeight];

        try {
            // The template path is the files directory itself. If it does not exist, the user sees
            // a toast and null is returned before anything is read.
            File dir1 = new File(context.getFilesDir(), "");
            if(!dir1.exists()){
                AppUtils2.showToast(context, 0, context.getString(R.string.sleep_missing_v2_title));
                return null;
            }
            FileInputStream fis1 = new FileInputStream(dir1);

            // At most 4 * 1024 * 1024 = 4194304 bytes are read. A null result is turned into an
            // exception, so the catch below returns null.
            byte[] dataAry1 = FileUtils2.readStreamBytes(fis1, 4 * 1024 * 1024L);
            if (dataAry1 == null) {
                throw new Exception("Failed 1");
            }

            bitmap.getPixels(mPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            // The scaled bitmap is recycled once its pixels are in mPixels.
            bitmap.recycle();

            // Start of the pixel data inside the template file
            int offPixel = 627560;

            int offset = 0;
            for(int y=0; y< bitmapHeight; ++y)
            {
                for(int x=0; x<bitmapWidth; ++x)
                {
                    // Each pixel goes at offPixel plus its row-major index times four. For
                    // example, x 2 and y 1 in a 416-wide bitmap give (2 + 416) * 4 = 1672, so
                    // bytes 629232 to 629235. A bitmap that reaches past the end of the array
                    // throws, and the method returns null.
                    offset = (x + y*bitmapWidth)*4;
                    byte[] color = pixelBytes(mPixels[x + y*bitmapWidth]);
                    dataAry1[offPixel + offset] = color[0];
                    dataAry1[offPixel + offset + 1] = color[1];
                    dataAry1[offPixel + offset + 2] = color[2];
                    dataAry1[offPixel + offset + 3] = color[3];
                }
            }
            // The whole template is compressed, including the bytes before and after the pixel
            // region.
            return ResourceUtils.compress(dataAry1, new byte[]{

            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return null;

    }
}
