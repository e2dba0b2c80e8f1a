/*
 * Holds one payload write: a byte array aimed at a target named by a UUID, which can be passed
 * between Android components as a Parcelable. Subclasses fix the UUID and the payload in their
 * constructors. attachContext and release are empty Refreshable4 hooks that subclasses may
 * override. The parcel holds the UUID as a Serializable, then the bytes, and the Parcel
 * constructor reads them back in that order.
 */
package com.mc.miband1.bluetooth.action;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Refreshable4;

import java.util.UUID;

public class WriteAction implements Refreshable4, Parcelable {
    public final UUID uuid;
    public final byte[] data;

    /**
     * Leaves uuid and data null, for subclasses that write nothing to the band.
     */
    public WriteAction() {
        uuid = null;
        data = null;
    }

    /**
     * Must read in the same order writeToParcel writes: the UUID first, then the byte array.
     */
    public WriteAction(Parcel in) {
        uuid = (UUID) in.readSerializable();
        data = in.createByteArray();
    }

    /**
     * Always rebuilds a plain WriteAction, so a parceled subclass comes back as the base type
     * without its own fields.
     */
    public static final Creator<WriteAction> CREATOR = new Creator<WriteAction>() {
        @Override
        public WriteAction createFromParcel(Parcel in) {
            return new WriteAction(in);
        }

        @Override
        public WriteAction[] newArray(int size) {
            return new WriteAction[size];
        }
    };

    public WriteAction(UUID uuid, byte[] data) {
        this.uuid = uuid;
        // Cloning keeps later changes to the caller's array out of this action; a null array
        // throws NullPointerException here.
        this.data = data.clone();
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void release() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public byte[] getData() {
        // Returns the internal array itself, not a copy.
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.uuid);
        dest.writeByteArray(data);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
