/*
 * Holds one user customization of a notification icon: the icon id, an optional display name, and
 * the time its custom bitmap was last saved. findByIcon looks the icon up in the user preferences
 * list, and filterIcons applies it to every default icon that a filter accepts. The bitmap is kept
 * as a PNG file whose name includes the icon id and the updated time, so updated decides which
 * file getFile, loadBitmap and isCached use. saveBitmap changes updated before it writes the file.
 * clearCache deletes the current file and sets updated back to 0, which makes isCached false.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.IconFilter;

import unnamed.FileUtils;

public class NotificationIconCustom implements Parcelable {
    /**
     * The serialized keys "a", "b" and "c" are the stored form of these fields.
     */
    private static final String TAG = NotificationIconCustom.class.getSimpleName();
    @SerializedName("a")
    @AlternateName(name = "a")
    public int icon;
    @SerializedName("b")
    @AlternateName(name = "b")
    public String name;
    @SerializedName("c")
    @AlternateName(name = "c")
    public long updated;

    public static final Creator<NotificationIconCustom> CREATOR = new Creator<NotificationIconCustom>() {
        @Override
        public NotificationIconCustom createFromParcel(Parcel source) {
            return new NotificationIconCustom(source);
        }

        @Override
        public NotificationIconCustom[] newArray(int size) {
            return new NotificationIconCustom[size];
        }
    };

    public NotificationIconCustom(int icon) {
        this.icon = icon;
    }

    public NotificationIconCustom() {
    }

    public NotificationIconCustom(Parcel in) {
        icon = in.readInt();
        name = in.readString();
        updated = in.readLong();
    }

    /**
     * Returns the first stored entry with a matching icon id. If there is none, it returns a new
     * entry with no name and updated 0 when returnDefault is true, or null otherwise.
     */
    public static NotificationIconCustom findByIcon(UserPreferences userPreferences, int icon, boolean returnDefault) {
        List<NotificationIconCustom> list = userPreferences.getNotificationIconsCustom();
        for (NotificationIconCustom m : list) {
            if (m.icon == icon) {
                return m;
            }
        }

        if (returnDefault) {
            return new NotificationIconCustom(icon);
        } else {
            return null;
        }
    }

    /**
     * Walks the default icon list in order and keeps each icon the condition accepts. An accepted
     * icon with no stored customization is returned as a fresh default entry, so the result has
     * one item per accepted icon.
     */
    public static List<NotificationIconCustom> filterIcons(UserPreferences userPreferences, IconFilter condition) {
        List<NotificationIconCustom> list = new ArrayList<>();
        List<NotificationIcon> defaultList = NotificationIcon.getList(userPreferences);
        for (NotificationIcon l : defaultList) {
            if (condition.accepts(l.getIcon())) {
                list.add(findByIcon(userPreferences, l.getIcon(), true));
            }
        }

        return list;
    }

    public String getName() {
        return name;
    }

    /**
     * An empty or null custom name falls back to the standard name of the icon.
     */
    public String getDisplayName(Context context) {
        if (TextUtils.isEmpty(name)) {
            return NotificationIcon.getName(context, icon, true);
        } else {
            return getName();
        }
    }

    /**
     * Combines the icon id and the save time, so it changes after each save. For example, icon 5
     * saved at 1000 gives "5_1000".
     */
    public String getKey() {
        return icon + "_" + updated;
    }

    /**
     * An updated value of 0 or less means nothing has been saved, so the file is not checked.
     */
    public boolean isCached(Context context) {
        if (updated <= 0) return false;

        File file = getFile(context);
        return file.exists();
    }

    /**
     * The file is found from the current updated value, so it is deleted before updated is reset.
     * Resetting first would point at a different file name.
     */
    public void clearCache(Context context) {
        this.name = null;
        File file = getFile(context);
        if (file.exists()) {
            file.delete();
        }
        updated = 0;
    }

    /**
     * Returns null when the file does not exist. BitmapFactory can also return null when the file
     * cannot be decoded.
     */
    public Bitmap loadBitmap(Context context) {
        File file = getFile(context);
        if (file.exists()) {
            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            return bmp;
        } else {
            return null;
        }
    }

    /**
     * touch runs first so the file is written under the new updated value, which matches the name
     * later calls compute. If writing fails, the exception is only printed, but updated has still
     * changed.
     */
    public void saveBitmap(Context context, Bitmap finalBitmap) {
        touch();
        File file = getFile(context);
        if (file.exists()) file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the file under the storage directory that FileUtils returns, using the name from
     * getFileName.
     */
    public File getFile(Context context) {
        File myDir = FileUtils.getStorageDir(context);
        File f = FileUtils.getChildFile(myDir, getFileName());
        return f;
    }

    /**
     * The name has the form prefix_icon_updated.suffix, where prefix and suffix are fixed strings
     * built from byte arrays. With icon 5 and updated 1000, the middle part is "_5_1000.".
     */
    public final String getFileName() {
        String prefix = new Object() {
            public int t;

            @Override
            public String toString() {
                byte[] buf = new byte[8];
                buf[0] = (byte) (1866835913 >>> 10);
                buf[1] = (byte) (1018575686 >>> 12);
                buf[2] = (byte) (-1214326462 >>> 23);
                buf[3] = (byte) (-2022797382 >>> 16);
                buf[4] = (byte) (-327501896 >>> 7);
                buf[5] = (byte) (122113315 >>> 20);
                buf[6] = (byte) (-120328435 >>> 17);
                buf[7] = (byte) ((t = 1696869172) >>> 3);
                return new String(buf);
            }
        }.toString();
        String suffix = new Object() {
            public int t;

            @Override
            public String toString() {
                byte[] buf = new byte[3];
                buf[0] = (byte) (1275206656 >>> 6);
                buf[1] = (byte) (708786019 >>> 7);
                int i = 4 & 2;
                buf[2] = (byte) ((t = 1739239502) >>> 24);
                return new String(buf);
            }
        }.toString();
        String n = prefix + "_" + icon + "_" + updated + "." + suffix;
        return n;
    }

    /**
     * Equality uses only the icon id, so two entries for the same icon match even if their names
     * or save times differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationIconCustom that = (NotificationIconCustom) o;
        return icon == that.icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order of icon, name and updated must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.icon);
        dest.writeString(this.name);
        dest.writeLong(this.updated);
    }

    public int getIcon() {
        return icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets updated to the current time, which changes both getKey and the file name.
     */
    public final void touch() {
        setUpdated(System.currentTimeMillis());
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
