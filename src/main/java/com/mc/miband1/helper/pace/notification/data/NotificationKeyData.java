/*
 * Identifies a posted notification by package, id, tag, group key and user key, and parcels these
 * five fields in a fixed order. NotificationData reads packageName from it to look up icons, and
 * StatusBarNotificationData rebuilds one through create after reading a parcel.
 */
package com.mc.miband1.helper.pace.notification.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NotificationKeyData implements Parcelable {

    public String packageName;

    public int id;

    public String tag;

    public String groupKey;
    public String userKey;

    public static final Parcelable.Creator<NotificationKeyData> CREATOR = new Parcelable.Creator<NotificationKeyData>() {
        public NotificationKeyData createFromParcel(Parcel in) {
            return new NotificationKeyData(in);
        }

        public NotificationKeyData[] newArray(int size) {
            return new NotificationKeyData[size];
        }

    };

    public NotificationKeyData() {
    }

    /**
     * The argument order (id, groupKey, packageName, tag, userKey) differs from the field and
     * parcel order, and four of the arguments are Strings, so callers can swap them without any
     * compile error.
     */
    public NotificationKeyData(int id, String groupKey, String packageName, String tag, String userKey) {
        super();
        this.id = id;
        this.groupKey = groupKey;
        this.packageName = packageName;
        this.tag = tag;
        this.userKey = userKey;
    }

    public NotificationKeyData(Parcel in) {
        packageName = in.readString();
        id = in.readInt();
        tag = in.readString();
        groupKey = in.readString();
        userKey = in.readString();
    }

    /**
     * A null or empty groupKey leaves the field null, so "" is stored as null; the other values
     * are stored as given.
     */
    public static NotificationKeyData create(String pkg, int id, String tag, String groupKey, String userKey) {
        NotificationKeyData key = new NotificationKeyData();
        key.packageName = pkg;
        key.id = id;
        key.tag = tag;

        if (!TextUtils.isEmpty(groupKey)) {
            key.groupKey = groupKey;
        }
        key.userKey = userKey;
        return key;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Writes packageName, id, tag, groupKey and userKey, the same order the Parcel constructor
     * reads them back in.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(id);
        dest.writeString(tag);
        dest.writeString(groupKey);
        dest.writeString(userKey);
    }

}
