/*
 * Holds a text message for the user, together with the time it was created and whether it has been
 * dismissed, and can be passed in a Parcel.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageUser implements Parcelable {
    public long added;
    public boolean dismissed;
    public String message;

    public static final Creator<MessageUser> CREATOR = new Creator<MessageUser>() {
        @Override
        public MessageUser createFromParcel(Parcel source) {
            return new MessageUser(source);
        }

        @Override
        public MessageUser[] newArray(int size) {
            return new MessageUser[size];
        }
    };

    /**
     * A new message is stamped with the current time in milliseconds and starts out not dismissed.
     */
    public MessageUser(String message) {
        this.message = message;
        added = System.currentTimeMillis();
        dismissed = false;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them: message, then added, then
     * the dismissed flag stored as a byte.
     */
    public MessageUser(Parcel in) {
        message = in.readString();
        added = in.readLong();
        dismissed = in.readByte() != 0;
    }

    public String getMessage() {
        // A null message is replaced by an empty string and stored, so callers never get null.
        if (message == null) {
            message = "";
        }
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeLong(added);
        dest.writeByte(dismissed ? (byte) 1 : (byte) 0);
    }
}
