/*
 * Wraps a NotificationData with the identity of a status-bar notification (package, id, tag,
 * group, channel, user key), plus the app label, icon bytes and the ongoing flag. When read from a
 * parcel, the outer fields are pushed into the nested snapshot: its ongoing flag, a new key built
 * from the identity fields, and includeNotification set to false. After a transfer, the nested
 * data therefore depends on the wrapper for its identity.
 */
package com.mc.miband1.helper.pace.notification.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.helper.pace.transport.SafeParcelable;

import unnamed.DataTypes;

import unnamed.ParcelHelper;
import unnamed.TypedParcelable;

public class StatusBarNotificationData implements SafeParcelable,
        Parcelable,
        TypedParcelable {

    public final static String TAG = StatusBarNotificationData.class.getSimpleName();

    public String packageName;
    public int id;
    public String tag;
    public String groupKey;
    public String channelId;
    public NotificationData data;

    public String appLabel;
    public byte[] iconBytes;
    public boolean ongoing;
    public String userKey;

    public StatusBarNotificationData() {
        super();
    }

    /**
     * The argument order matches neither the field order nor the parcel order, and several
     * arguments are Strings, so check the position of each one at call sites.
     */
    public StatusBarNotificationData(String channelId, String appLabel, byte[] iconBytes, int id, boolean ongoing, String groupKey, NotificationData data, String packageName, String tag, String userKey) {
        super();
        this.channelId = channelId;
        this.appLabel = appLabel;
        this.iconBytes = iconBytes;
        this.id = id;
        this.ongoing = ongoing;
        this.groupKey = groupKey;
        this.data = data;
        this.packageName = packageName;
        this.tag = tag;
        this.userKey = userKey;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the identity strings and id, then the nested data through ParcelHelper.writeObject,
     * then the label, icon bytes, ongoing as the int 1 or 0, and userKey last.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(id);
        dest.writeString(tag);
        dest.writeString(groupKey);
        dest.writeString(channelId);
        ParcelHelper.writeObject(dest, data, data);
        dest.writeString(appLabel);
        dest.writeByteArray(iconBytes);
        dest.writeInt(ongoing ? 1 : 0);
        dest.writeString(userKey);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public String getTypeName() {
        return DataTypes.STATUS_BAR_NOTIFICATION_DATA;
    }

    public final static Parcelable.Creator<StatusBarNotificationData> CREATOR = new Parcelable.Creator<StatusBarNotificationData>() {

        public StatusBarNotificationData createFromParcel(Parcel in) {
            return new StatusBarNotificationData(in);
        }

        public StatusBarNotificationData[] newArray(int size) {
            return new StatusBarNotificationData[size];
        }

    };

    /**
     * After the fields are read, ongoing is copied into the nested data, and a key is rebuilt from
     * the outer identity through NotificationKeyData.create, so an empty groupKey becomes null in
     * the key only. includeNotification is forced to false. Each step checks for null because the
     * nested data may be missing.
     */
    public StatusBarNotificationData(Parcel in) {
        packageName = in.readString();
        id = in.readInt();
        tag = in.readString();
        groupKey = in.readString();
        channelId = in.readString();
        data = in.readParcelable(NotificationData.class.getClassLoader());
        appLabel = in.readString();
        iconBytes = in.createByteArray();
        ongoing = in.readInt() != 0;
        if (data != null) data.ongoing = ongoing;
        userKey = in.readString();
        if (data != null) data.key = NotificationKeyData.create(packageName, id, tag, groupKey, userKey);
        if (data != null) data.includeNotification = false;
    }

}
