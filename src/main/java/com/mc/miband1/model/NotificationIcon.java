/*
 * Describes one notification icon: an integer icon code, an optional user label and an updated
 * timestamp. The timestamp both names the cached PNG file and marks whether a picture is cached.
 * getNotificationIcons builds the icon list by merging the available icons that the manifest knows
 * with the user's custom entries. saveBitmap sets updated and writes the file, and clearCache
 * deletes it and resets updated. getFile derives the path from icon and updated, so all file
 * methods depend on the current updated value.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.BackupPaths;
import unnamed.FieldName;
import unnamed.ManifestData;
import unnamed.StringUtils;

public class NotificationIcon implements Parcelable {

    private static final String TAG = "l";

    public static final Creator<NotificationIcon> CREATOR = new ModelParcelCreator(3);

    @SerializedName("a")
    @FieldName(name="a")
    int icon;

    @SerializedName("b")
    @FieldName(name="b")
    String name;

    @SerializedName("c")
    @FieldName(name="c")
    long updated;

    public NotificationIcon(int icon) {
        this.icon = icon;
    }

    public NotificationIcon() {
    }

    public NotificationIcon(int i, int j) {
    }

    /**
     * Walks the available icons in order and skips any whose code manifestData cannot find. For
     * each remaining code it takes the first custom entry with the same icon, or otherwise a fresh
     * entry with no name and updated 0. Example: available codes 3, 7, 9, with 3 and 9 in the
     * manifest and a custom entry for 9, give a new entry for 3 followed by the custom one for 9.
     */
    public static ArrayList getNotificationIcons(UserPreferences userPreferences, ManifestData manifestData) {

        ArrayList<NotificationIcon> result = new ArrayList<>();
        // Custom icons are taken over where present, otherwise a fresh entry is created
        ArrayList<unnamed.NotificationIcon> availableIcons = unnamed.NotificationIcon.getAvailableIcons(userPreferences);
        for (unnamed.NotificationIcon availableIcon : availableIcons) {
            if (manifestData.findItemById(availableIcon.iconCode) != null) {
                int icon = availableIcon.iconCode;
                boolean found = false;
                ArrayList<NotificationIcon> notifIconsCustom = userPreferences.getNotifIconsCustom();
                for (NotificationIcon notificationIcon : notifIconsCustom) {
                    if (notificationIcon.icon == icon) {
                        result.add(notificationIcon);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    result.add(new NotificationIcon(icon));
                }
            }
        }
        return result;
    }

    /**
     * The file is deleted before updated is reset, because getFile needs the current timestamp to
     * find it; resetting first would point at the name ending in _0.
     */
    public final void clearCache(Context context) {
        name = null;
        File file = getFile(context);
        if (file.exists()) {
            file.delete();
        }
        updated = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Two icons are equal when their icon codes match; name and updated are not compared.
        if (o == null || getClass() != o.getClass()) return false;
        NotificationIcon that = (NotificationIcon) o;
        return icon == that.icon;
    }

    public final File getFile(Context context) {
        File directory = BackupPaths.getIconsFolder(context);

        // The fixed prefix and extension of the cache file name are built from these bytes using
        // the platform default charset.
        String type = new String(new byte[] {
                (byte) 0x69,
                (byte) 0x63,
                (byte) 0x6f,
                (byte) 0x6e,
                (byte) 0x6f,
                (byte) 0x74,
                (byte) 0x69,
                (byte) 0x66,
                });
        String extension = new String(new byte[] {
                (byte) 0x70,
                (byte) 0x6e,
                (byte) 0x67
        });


        // The name includes updated, so each saveBitmap writes under a new file name.
        String name = StringUtils.appendWithSeparator(type, "_").append(icon).append("_").append(updated).append(".").append(extension).toString();
        return new File(directory, name);
    }

    public final String getDisplayName(Context context) {
        // A null or empty name falls back to the label that the icon helper gives for this icon
        // code.
        if(TextUtils.isEmpty(name))
            return unnamed.NotificationIcon.getIconLabel(context, icon, true);
        else
            return name;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getKey() {
        // Example: icon 5 that was never saved gives "5_0"; after a save the timestamp part
        // changes, so the key changes with each new picture.
        return icon + "_" + updated;
    }

    public final String getName() {
        return name;
    }

    public final boolean isCached(Context context) {
        // updated of 0 means never saved or cleared, so that case returns false without a disk
        // check.
        return updated > 0 && getFile(context).exists();
    }

    public final Bitmap loadBitmap(Context context) {
        File file = getFile(context);
        Bitmap bitmap = null;
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return bitmap;
    }

    public final void saveBitmap(Context context, Bitmap bitmap) {
        // The timestamp is set before getFile, so the picture lands under the new name; the delete
        // only removes a file already at that name.
        updated = System.currentTimeMillis();
        File file = getFile(context);
        if(file.exists()) {
            file.delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Uses the order icon, name, updated, which the creator with code 3 has to read back the
        // same way.
        dest.writeInt(icon);
        dest.writeString(name);
        dest.writeLong(updated);
    }

}
