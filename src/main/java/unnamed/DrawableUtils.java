/*
 * Helpers for drawables and bitmaps: rendering any Drawable into a Bitmap, loading a drawable
 * resource from another installed package, turning CharSequence values into Strings, and writing a
 * bitmap as PNG bytes into a Parcel. loadDrawableBitmap falls back to drawableToBitmap when the
 * resource is not already backed by a bitmap.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import java.io.ByteArrayOutputStream;

public class DrawableUtils {

    public static class BitmapResult {
        public Bitmap bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // Non-opaque drawables get ARGB_8888 so alpha is kept; opaque ones use RGB_565 at two
        // bytes per pixel. Bitmap.createBitmap throws if the intrinsic width or height is zero or
        // negative, as it is for drawables without a natural size.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );

        Canvas canvas = new Canvas(bitmap);

        // Setting the bounds to the full bitmap size makes the drawing fill the canvas exactly.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    public static BitmapResult loadDrawableBitmap(Context context, int id, String packageName) {
        // A null context or package name gives null, but any later failure gives a result whose
        // bitmap is still null, so callers must check both levels.
        if (context == null || packageName == null) return null;

        BitmapResult result = new BitmapResult();

        try {
            Context packageContext = context.createPackageContext(packageName, 0);
            if (packageContext == null) return result;

            Drawable drawable = packageContext.getResources().getDrawable(id);

            if (drawable instanceof BitmapDrawable) {
                // This is the drawable's own bitmap rather than a rendered copy.
                result.bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                result.bitmap = drawableToBitmap(drawable);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String toStringOrNull(CharSequence charSequence) {
        return charSequence != null ? charSequence.toString() : null;
    }

    public static String[] toStringArray(CharSequence[] charSequenceArr) {
        // Null and empty input both map to null.
        if (charSequenceArr == null || charSequenceArr.length == 0)
            return null;

        // A String[] is returned as the same array, so writes to the result change the caller's
        // array.
        if (charSequenceArr instanceof String[])
            return (String[]) charSequenceArr;

        String[] strArr = new String[charSequenceArr.length];
        for (int i = 0; i < charSequenceArr.length; i++) {
            // Null elements become empty strings so the returned array holds no nulls.
            if (charSequenceArr[i] != null) strArr[i] = charSequenceArr[i].toString();
            else strArr[i] = "";
        }
        return strArr;
    }

    public static void writeBitmap(Parcel out, Bitmap bitmap) {
        byte[] bitmapBytes = null;

        if (bitmap != null) {
            ByteArrayOutputStream outstr = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstr);
            bitmapBytes = outstr.toByteArray();
        }

        // With no bitmap a null array is written, so the reading side sees absence rather than
        // empty data.
        out.writeByteArray(bitmapBytes);
    }

}
