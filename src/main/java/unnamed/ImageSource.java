/*
 * Loads images and brings them to a fixed width x height before subclasses encode them into bytes.
 * loadBitmap decodes a content Uri and passes the result to fitToSize, which scales it and centers
 * it on a black canvas of the target size. The abstract encode methods turn a bitmap, a
 * notification or a Uri into bytes, and cropToFit and useAlpha are their flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public abstract class ImageSource {
    public int width;
    public int height;
    public boolean cropToFit;
    public boolean useAlpha;

    public final Bitmap loadBitmap(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        // The stream is closed after decoding and before scaling, so fitToSize never touches it.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (inputStream != null) {
            inputStream.close();
        }

        return fitToSize(bitmap);
    }

    // Scales the bitmap to fit width x height and centers it on a black bitmap of that size
    public final Bitmap fitToSize(Bitmap bitmap)  {
        int origWidth = width;
        int origHeight = height;
        // An exact size match returns the same bitmap object, not recycled and not copied.
        if (bitmap.getWidth() == origWidth && bitmap.getHeight() == origHeight) {
            return bitmap;
        }

        if (bitmap.getWidth() <= origWidth && bitmap.getHeight() <= origHeight) {
            // Scaling up happens only when both sides are smaller; with one side equal and the
            // other smaller, e.g. 100x200 into 200x200, the bitmap is only centered at x = 50.
            if (bitmap.getWidth() < origWidth && bitmap.getHeight() < origHeight) {
                // can be made larger
                double ratioW = 1.0;
                double ratioH = 1.0;
                if (bitmap.getWidth() < origWidth) {
                    ratioW = bitmap.getWidth() * 1.0 / origWidth;
                }

                if (bitmap.getHeight() < origHeight) {
                    ratioH = bitmap.getHeight() * 1.0 / origHeight;
                }
                // The smaller ratio gives the larger scale: 50x100 into 200x200 gives ratios 0.25
                // and 0.5, so 0.25, a size of 200x400, drawn at y = -100 with the rows outside the
                // target cut off.
                double ratio = Math.min(ratioW, ratioH);

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.round(bitmap.getWidth() / ratio), (int) Math.round(bitmap.getHeight() / ratio) ,false);
                // The input bitmap is recycled, so callers must not use the bitmap they passed in
                // once a new one is returned.
                bitmap.recycle();
                bitmap = scaledBitmap;
            }
        } else {
            // can be made smaller
            double ratioW = 1.0;
            double ratioH = 1.0;
            // A side that is not larger keeps ratio 1.0, so it cannot force the bitmap to shrink.
            if (bitmap.getWidth() > origWidth) {
                ratioW = bitmap.getWidth() * 1.0 / origWidth;
            }

            if (bitmap.getHeight() > origHeight) {
                ratioH = bitmap.getHeight() * 1.0 / origHeight;
            }
            // The larger ratio keeps both sides inside the target: 400x200 into 200x200 gives
            // ratio 2, a size of 200x100, centered at y = 50 with black bars above and below.
            double ratio = Math.max(ratioW, ratioH);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.round(bitmap.getWidth() / ratio), (int) Math.round(bitmap.getHeight() / ratio) ,false);
            bitmap.recycle();
            bitmap = scaledBitmap;
        }

        // The output keeps the source bitmap's pixel config.
        Bitmap scaledBitmap = Bitmap.createBitmap(origWidth, origHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(scaledBitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        // The whole output is filled black first, so any area the image does not cover is black.
        canvas.drawRect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), paint);
        // Integer division centers the image; odd leftovers put the extra pixel on the right or
        // bottom, and a larger image gives a negative offset.
        int x = (scaledBitmap.getWidth() - bitmap.getWidth()) / 2;
        int y = (scaledBitmap.getHeight() - bitmap.getHeight()) / 2;
        canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bitmap, x, y, null);
        // The scaled intermediate is recycled once it is drawn, so only the output bitmap stays
        // alive.
        bitmap.recycle();
        return scaledBitmap;
    }

    public abstract byte[] encodeBitmap(Context context, Bitmap bitmap, boolean cropToFit, boolean useAlpha);

    public abstract byte[] encodeModel(Context context, NotificationData notificationData);

    public abstract byte[] encodeUri(Context context, Uri uri);
}
