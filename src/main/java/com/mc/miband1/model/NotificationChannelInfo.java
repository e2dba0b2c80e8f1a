/*
 * Holds a notification channel's id, name and importance. It can be copied from a platform
 * NotificationChannel, passed in a Parcel, or stored by Gson under short keys. Two instances count
 * as the same channel when their ids match.
 */
package com.mc.miband1.model;

import android.app.NotificationChannel;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

public class NotificationChannelInfo implements Parcelable {
    /**
     * The serialized keys "a", "b" and "c" are the stored form, so renaming them would stop saved
     * data from loading.
     */
    @SerializedName("a")
    @AlternateName(name = "a")
    public String id;
    @SerializedName("b")
    @AlternateName(name = "b")
    public String name;
    @SerializedName("c")
    @AlternateName(name = "c")
    public int importance;

    public static final Creator<NotificationChannelInfo> CREATOR = new Creator<NotificationChannelInfo>() {
        @Override
        public NotificationChannelInfo createFromParcel(Parcel source) {
            return new NotificationChannelInfo(source);
        }

        @Override
        public NotificationChannelInfo[] newArray(int size) {
            return new NotificationChannelInfo[size];
        }
    };

    public NotificationChannelInfo(String id) {
        this.id = id;
    }

    /**
     * The read order of id, name and importance must match writeToParcel.
     */
    public NotificationChannelInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        importance = in.readInt();
    }

    public NotificationChannelInfo() {
    }

    /**
     * Copies the channel's id, the text of its name and its importance level into a new instance.
     */
    public static NotificationChannelInfo fromChannel(NotificationChannel channel) {
        NotificationChannelInfo info = new NotificationChannelInfo();
        info.id = channel.getId();
        info.name = channel.getName().toString();
        info.importance = channel.getImportance();

        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares ids only, so name and importance are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationChannelInfo that = (NotificationChannelInfo) o;
        // An instance with a null id is equal only to itself, because the identity check above is
        // the only way it can match.
        if (id == null)
            return false;
        return id.equals(that.id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(importance);
    }
}
