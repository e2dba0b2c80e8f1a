/*
 * Turns notification content into encoded image bytes. encodeModel fills a cached, lazily inflated
 * layout, lays it out at the fixed width and height, snapshots it through the drawing cache and
 * passes the bitmap to encodeBitmap. encodeBitmap fits the bitmap to size and hands it to
 * embedIntoFile, which writes the scaled pixels into a template file read from the app files
 * directory and returns the compressed result. decode handles a bitmap of exactly the configured
 * size separately, copying a header and then the pixel data. Both the inflated view and the image
 * dimensions are instance state that later calls reuse or overwrite.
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

public class NotificationImageEncoder extends BitmapDecoder {

    public static byte[] toPixelBytes(int pixel) {
        return new byte[]{};
    }

    public View notificationView;
    public int imageWidth;
    public int imageHeight;

    public NotificationImageEncoder() {
        this(false);
    }

    /**
     * width and height are inherited fields; decode accepts only bitmaps of exactly these
     * dimensions, and encodeModel lays the view out at them.
     */
    public NotificationImageEncoder(boolean firmwareV1) {
        width = 348;
        height = 442;
        this.useAlpha = firmwareV1;
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean crop, boolean firmwareV1) {
        UserPreferences.getInstance(context);
        // Any exception while fitting or embedding is printed and turns into a null return, so
        // callers must handle null.
        try {
            Bitmap encodedBitmap;
            encodedBitmap = fitToSize(bitmap);
            return embedIntoFile(context, encodedBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        try {
            Bitmap bitmap = loadBitmap(context, uri);
            // A failure while loading the URI is caught here too and also gives null.
            return encodeBitmap(context, bitmap, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData notificationData) {
        // Inflated once with no parent and kept in notificationView, so later calls reuse and
        // overwrite the same view.
        if (notificationView == null) {
            notificationView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gmaps_notif_zeppesquare, null);
        }
        notificationView.setBackgroundColor(Color.BLACK);
        TextView textViewTime = notificationView.findViewById(R.id.textViewTime);
        textViewTime.setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        ImageView imageView = notificationView.findViewById(R.id.imageViewGMapsIcon);
        // A supplied icon bitmap takes priority, and the direction's drawable is used only when
        // none is given.
        if(notificationData.iconBitmap != null) {
            imageView.setImageBitmap(notificationData.iconBitmap);
        } else {
            imageView.setImageResource(notificationData.direction.getDrawableRes());
        }
        TextView textView1 = notificationView.findViewById(R.id.textViewTextTitle);
        textView1.setText(notificationData.title);
        TextView textView2 = notificationView.findViewById(R.id.textViewText1);
        textView2.setText(notificationData.text);
        TextView textView3 = notificationView.findViewById(R.id.textViewText2);
        textView3.setText(notificationData.subText);

        // All text and images are set before measure, layout and cache building, so the snapshot
        // includes them.
        notificationView.measure(width, height);

        notificationView.layout(0, 0, width, height);
        // With the drawing cache enabled and built, getDrawingCache returns a bitmap of the view's
        // current content, which is then encoded.
        notificationView.setDrawingCacheEnabled(true);
        notificationView.buildDrawingCache();

        byte[] imageBytes = encodeBitmap(context, notificationView.getDrawingCache(), false, false);

        return imageBytes;
    }

    @Override
    public final EncodeResult decode(byte[] bytes, Bitmap bitmap) {
        EncodeResult result = new EncodeResult();
        // A bitmap of any other size gets an empty EncodeResult rather than null; null is returned
        // only when an exception is thrown.
        if(bitmap.getWidth() == width && bitmap.getHeight() == height) {
            try {
                int offset = AppUtils2.indexOf(bytes, new byte[]{}, 0, bytes.length);
                // Only a positive match position counts. The 24 bytes starting there go first in
                // the output, followed by pixels in row-major order, so pixel (row i, column j) is
                // colors[i * width + j].
                if (offset > 0) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] entryHeaderBytes = Arrays.copyOfRange(bytes, offset, offset + 24);
                    outputStream.write(entryHeaderBytes);

                    int[] colors = new int[width * height];
                    bitmap.getPixels(colors, 0, width, 0, 0, width, height);
                    // The input bitmap is recycled once its pixels are copied, so the caller must
                    // not draw or read it after decode.
                    bitmap.recycle();

                    for (int i = 0; i < height; i++) {
                        for (int j = 0; j < width; j++) {
                            byte[] bts = toPixelBytes(colors[i * width + j]);
                            outputStream.write(bts[0]);
                            outputStream.write(bts[1]);
                            outputStream.write(bts[2]);
                            outputStream.write(bts[3]);
                        }
                    }
                    result.data = outputStream.toByteArray();
                    result.offset = offset;
                    result.bitDepth = 16;
                }
            } catch (Exception e) {
                return null;
            }
        }

        return result;
    }

    public final byte[] embedIntoFile(Context context, Bitmap bitmap) {
        // Scales with 128 when useAlpha is set and 32 otherwise; imageWidth and imageHeight then
        // record the scaled size used to index the pixel array.
        Bitmap newBitmap = BitmapScaler.scale(bitmap, useAlpha ? 128 : 32);
        imageWidth = newBitmap.getWidth();
        imageHeight = newBitmap.getHeight();
        int[] colors = new int[imageWidth * imageHeight];
        try {
            File fileToRead = new File(context.getFilesDir(), "");
            // If the template file is missing, a message is shown and null is returned before any
            // pixels are read.
            if(!fileToRead.exists()) {
                AppUtils2.showMessage(context, 0, context.getString(R.string.sleep_missing_v2_title));
                return null;
            }

            // At most 4194304 bytes (4 × 1024 × 1024) are read; a null result is turned into an
            // exception and becomes a null return.
            byte[] fileBytes = FileUtils2.readStreamBytes(new FileInputStream(fileToRead), 4194304L);
            if(fileBytes == null) throw new Exception("Failed 1");

            newBitmap.getPixels(colors, 0, imageWidth, 0, 0, imageWidth, imageHeight);
            newBitmap.recycle();

            // Pixel data is written at a fixed offset inside the file, 4 bytes per pixel
            for (int i = 0; i < imageHeight; i++) {
                for (int j = 0; j < imageWidth; j++) {

                    byte[] bts = toPixelBytes(colors[i * imageWidth + j]);
                    // For example, with imageWidth 10, pixel (row 1, column 2) starts at 328584 +
                    // (1 × 10 + 2) × 4 = 328632. The file must hold at least 328584 + 4 ×
                    // imageWidth × imageHeight bytes; otherwise the write throws and the method
                    // returns null.
                    fileBytes[328584 + (i * imageWidth + j) * 4] = bts[0];
                    fileBytes[328584 + (i * imageWidth + j) * 4 + 1] = bts[1];
                    fileBytes[328584 + (i * imageWidth + j) * 4 + 2] = bts[2];
                    fileBytes[328584 + (i * imageWidth + j) * 4 + 3] = bts[3];
                }
            }
            return ResourceUtils.compress(fileBytes, new byte[]{});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
