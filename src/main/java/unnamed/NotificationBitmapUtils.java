/*
 * Extracts images from posted notifications. getSenderIconBitmap looks at the last message in a
 * messaging notification's extras. If that message names a sender, it draws the received bitmap as
 * a badge over the sender's icon, first through the Person API and then by reading private fields.
 * drawIconOverlay does the compositing on a mutable copy of the icon. savePictureUri writes a big
 * picture to a per-package cache JPEG and returns a provider URI for it, or else returns a URI
 * attached to the last message.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import com.mc.miband1.GenericFileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class NotificationBitmapUtils {

    public static Bitmap getSenderIconBitmap(Context context, Bitmap receivedBitmap, Notification notification) {

        // A null notification returns the received bitmap unchanged. So do a missing message
        // array, a last message that isn't a Bundle, and an absent sender. An exception while
        // reading the extras returns null instead.
        if (notification != null) {
            Icon icon = null;
            Object senderPerson;
            try {
                Bundle extras = AppUtils2.getExtras(notification);
                Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
                if (messages == null || messages.length <= 0) {
                    return receivedBitmap;
                }
                // Only the newest message, at the end of the array, is used.
                Parcelable message = messages[messages.length - 1];
                if (!(message instanceof Bundle)) {
                    return receivedBitmap;
                }
                Bundle bundle = (Bundle) message;
                senderPerson = bundle.get("sender_person");
                if (senderPerson == null) {
                    return receivedBitmap;
                }
            } catch (Exception e) {
                return null;
            }

            Bitmap pictureBitmap;
            try {
                // Person and getIcon exist from API 28. On older releases pictureBitmap is just
                // the received bitmap, and the reflection step below runs.
                if (Build.VERSION.SDK_INT >= 28 && senderPerson instanceof Person) {
                    icon = ((Person) senderPerson).getIcon();

                    // If the Person has no icon, loadDrawable is called on null and throws, and
                    // the catch returns the received bitmap.
                    Drawable drawable = icon.loadDrawable(context);
                    pictureBitmap = drawIconOverlay(receivedBitmap, drawable);
                    if (pictureBitmap == null) pictureBitmap = receivedBitmap;
                } else {
                    pictureBitmap = receivedBitmap;
                }
            } catch (Exception e) {
                return receivedBitmap;
            }

            try {
                // Reached with a null icon on releases before API 28 or when the sender isn't a
                // Person; the icon is then read from the private mIcon field.
                if (icon == null) {
                    Field field = senderPerson.getClass().getDeclaredField("mIcon");
                    field.setAccessible(true);

                    icon = (Icon) field.get(senderPerson);
                }

                if (icon != null) {

                    // The raw object in mObj1 is passed on, and drawIconOverlay composites it only
                    // when it is a Bitmap. A non-null result here takes priority over
                    // pictureBitmap.
                    Field mObj = icon.getClass().getDeclaredField("mObj1");
                    mObj.setAccessible(true);
                    Object iconObject = mObj.get(icon);
                    Bitmap bitmap = drawIconOverlay(receivedBitmap, iconObject);
                    if(bitmap!=null){
                        return bitmap;
                    }

                }
                // Without a usable icon object, or on any reflection failure, the result is
                // pictureBitmap: the API 28 overlay or the received bitmap.
                return pictureBitmap;
            } catch (Exception e) {
                return pictureBitmap;
            }
        }

        return receivedBitmap;
    }


    /**
     * Returns null for anything that is neither a Drawable nor a Bitmap, and getSenderIconBitmap
     * treats that as no overlay.
     */
    public static Bitmap drawIconOverlay(Bitmap receivedBitmap, Object object) {
        if (object instanceof Drawable) {
            object = AppUtils2.drawableToBitmap((Drawable) object);
        }
        if (object instanceof Bitmap) {
            // A mutable ARGB_8888 copy lets the Canvas draw on it without touching the source
            // icon.
            Bitmap mergedBitmap = ((Bitmap) object).copy(Bitmap.Config.ARGB_8888, true);
            // The badge fills the bottom-right 40% of the icon. For a 100×100 icon the destination
            // rect is (60,60)-(100,100), and the whole received bitmap is scaled into it.
            int mLeft = (int) (mergedBitmap.getWidth() * .6f);
            int mTop = (int) (mergedBitmap.getHeight() * .6f);
            int mRight = mergedBitmap.getWidth();
            int mBottom = mergedBitmap.getHeight();
            Canvas canvas = new Canvas(mergedBitmap);
            Bitmap notificationImg = receivedBitmap;
            Rect srcRect = new Rect(0, 0, notificationImg.getWidth(), notificationImg.getHeight());
            Rect destRect = new Rect(mLeft, mTop, mRight, mBottom);
            canvas.drawBitmap(notificationImg, srcRect, destRect, null);
            return mergedBitmap;
        }
        return null;
    }

    public static Uri savePictureUri(Context context, StatusBarNotification statusBarNotification) {
        if (statusBarNotification.getNotification() != null) {
            Notification notification = statusBarNotification.getNotification();
            try {
                Bundle extras = AppUtils2.getExtras(notification);
                Object picture = extras.get("android.picture");
                if (picture instanceof Bitmap) {
                    Bitmap pictureBitmap = (Bitmap) picture;

                    // There is one cache file per package name, so a new picture from the same app
                    // replaces the previous one; delete clears the old copy first.
                    File cFile = new File(context.getCacheDir(), "pic_" + statusBarNotification.getPackageName());
                    cFile.delete();
                    OutputStream os = new BufferedOutputStream(new FileOutputStream(cFile));
                    // JPEG at quality 100 still drops any alpha channel.
                    pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.close();
                    return GenericFileProvider.getUriForFile(context, cFile);
                } else {
                    Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
                    if (messages != null && messages.length > 0) {
                        Parcelable message = messages[messages.length - 1];
                        if (message instanceof Bundle) {
                            Bundle bundle = (Bundle) message;
                            // A non-Uri value under "uri" makes the cast throw, and the catch
                            // turns that into the null return.
                            Object uri = bundle.getParcelable("uri");
                            return (Uri) uri;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Null covers a missing notification, no picture and no message URI, and any failure while
        // writing the file.
        return null;
    }
}
