package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.mc.miband1.GenericFileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The picture of a notification as a content uri, the way WearNotificationSender reads it: the
 * "android.picture" bitmap, copied to a cache file of the source package, or else the "uri" of
 * the last entry in "android.messages". Null when there is none or reading fails.
 */
public final class PictureUtils {
    private PictureUtils() {
    }

    public static Uri getPictureUri(Context context, String packageName, Notification notification) {
        try {
            Bundle extras = AppUtils2.getExtras(notification);
            Bitmap bitmap = (Bitmap) extras.get("android.picture");
            if (bitmap != null) {
                // One cache file per source package, so a newer picture replaces the previous one.
                File file = new File(context.getCacheDir(), "pic_" + packageName);
                file.delete();
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                return GenericFileProvider.getUriForFile(context, file);
            }
            Parcelable[] messages = extras.getParcelableArray("android.messages");
            if (messages != null && messages.length > 0) {
                Parcelable last = messages[messages.length - 1];
                if (last instanceof Bundle) {
                    return (Uri) ((Bundle) last).getParcelable("uri");
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
