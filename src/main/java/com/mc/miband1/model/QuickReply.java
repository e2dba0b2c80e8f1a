/*
 * Holds the text of one quick reply as a sortable list item. It is written to a Parcel as its
 * title alone. It cannot be checked, can be removed, and is never hidden.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.ui.helper.ISortableItem;

/**
 * The title is stored by Gson under the key "a", so that key must stay the same for saved replies
 * to load.
 */
public class QuickReply implements ISortableItem {
    @SerializedName("a")
    @AlternateName(name = "a")
    private String title;

    public static final Parcelable.Creator<QuickReply> CREATOR = new Parcelable.Creator<QuickReply>() {
        @Override
        public QuickReply createFromParcel(Parcel source) {
            return new QuickReply(source);
        }

        @Override
        public QuickReply[] newArray(int size) {
            return new QuickReply[size];
        }
    };

    /**
     * The no-argument constructor below leaves the title null.
     */
    public QuickReply(String title) {
        this.title = title;
    }

    public QuickReply(Parcel in) {
        title = in.readString();
    }

    public QuickReply() {

    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    public String getTitle3() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same value as getTitle3.
     */
    @Override
    public String getTitle() {
        return getTitle3();
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * Does nothing, so isHidden stays false whatever is passed in.
     */
    @Override
    public void setHidden(boolean hidden) {

    }

    /**
     * Only the title is written, and the Parcel constructor reads just that one string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
