/*
 * The text helpers turn CharSequences into plain Strings, keeping nulls, so the data classes can
 * be parcelled; the icon helpers load a drawable from another package and flatten it to a bitmap
 * through toIconInfo; the parcel helpers write and read bitmaps and typed Parcelable arrays.
 */
package com.mc.miband1.helper.pace.notification.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Helpers of the notification data classes: texts, icons, and their parcel form. */
public final class NotificationDataUtils {

    /** An icon as a bitmap, and whether it was an adaptive icon. */
    public static final class IconInfo {
        public final Bitmap bitmap;
        public final boolean adaptive;

        public IconInfo(Bitmap bitmap, boolean adaptive) {
            this.bitmap = bitmap;
            this.adaptive = adaptive;
        }
    }

    private NotificationDataUtils() {
    }

    public static String charSequenceToString(CharSequence text) {
        return text == null ? null : text.toString();
    }

    /**
     * Element by element; null entries stay null and any text styling is dropped by toString.
     */
    public static String[] charSequencesToStrings(CharSequence[] texts) {
        if (texts == null) {
            return null;
        }
        String[] result = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            result[i] = charSequenceToString(texts[i]);
        }
        return result;
    }

    /** The drawable resource iconRes of the package packageName; null when it cannot be loaded. */
    public static IconInfo getIcon(Context context, String packageName, int iconRes) {
        // 0 is never a valid resource ID, so it means no icon was given.
        if (iconRes == 0) {
            return null;
        }
        try {
            Drawable drawable = context.getPackageManager().getResourcesForApplication(packageName).getDrawable(iconRes, null);
            return toIconInfo(drawable);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** The launcher icon of the package packageName; null when it is not installed. */
    public static IconInfo getAppIcon(Context context, String packageName) {
        try {
            return toIconInfo(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static IconInfo toIconInfo(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The API guard keeps the AdaptiveIconDrawable class from being touched below API 26,
        // where it does not exist.
        boolean adaptive = Build.VERSION.SDK_INT >= 26 && drawable instanceof AdaptiveIconDrawable;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned as is, not copied.
            return new IconInfo(((BitmapDrawable) drawable).getBitmap(), adaptive);
        }
        // Drawables without an intrinsic size report -1, so each side is clamped to at least 1
        // pixel, which createBitmap requires.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new IconInfo(bitmap, adaptive);
    }

    public static void writeBitmap(Parcel dest, Bitmap bitmap) {
        // Writes null too; readBitmap must be called at the same point of the read order.
        dest.writeParcelable(bitmap, 0);
    }

    public static Bitmap readBitmap(Parcel in) {
        return in.readParcelable(Bitmap.class.getClassLoader());
    }

    /** Reads an array that ParcelHelper.writeArray wrote, as an array of the given type. */
    public static <T> T[] readArray(Parcel in, Class<T[]> arrayType) {
        Parcelable[] values = in.readParcelableArray(arrayType.getComponentType().getClassLoader());
        if (values == null) {
            return null;
        }
        // readParcelableArray gives a Parcelable[]; copying into a new array of arrayType makes it
        // a real T[], and an element of another type throws ArrayStoreException.
        return Arrays.copyOf(values, values.length, arrayType);
    }
}
