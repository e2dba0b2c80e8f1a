/*
 * Holds one entry in an ordered list of home items that can be hidden. Each entry has an integer
 * id, a title and a disabled flag, is stored through Gson short names and is passed between
 * components by Parcel. The sortable-item methods map hidden to the disabled flag, report every
 * item as checkable but not removable, and expose the title. Equality uses only id.
 */
package com.mc.miband1.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.ui.helper.ISortableItem;

public class HomeOrderItem implements ISortableItem {

    @SerializedName("a")
    @AlternateName(name = "a")
    private String title;
    @SerializedName("b")
    @AlternateName(name = "b")
    private int id;
    @SerializedName("c")
    @AlternateName(name = "c")
    private boolean disabled;

    public HomeOrderItem(int id, String title, boolean disabled) {
        this.id = id;
        this.title = title;
        this.disabled = disabled;
    }

    /**
     * Leaves title null and disabled false. Because equals compares only id, such an item can
     * still match a full entry in list lookups.
     */
    public HomeOrderItem(int id) {
        this.id = id;
    }

    public HomeOrderItem() {


    }

    public HomeOrderItem(Parcel in) {
        title = in.readString();
        id = in.readInt();
        disabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HomeOrderItem> CREATOR = new Parcelable.Creator<HomeOrderItem>() {
        @Override
        public HomeOrderItem createFromParcel(Parcel in) {
            return new HomeOrderItem(in);
        }

        @Override
        public HomeOrderItem[] newArray(int size) {
            return new HomeOrderItem[size];
        }
    };

    /**
     * Hidden and disabled are the same flag, so hiding an item sets disabled, which is saved under
     * the key "c".
     */
    @Override
    public boolean isHidden() {
        return disabled;
    }

    @Override
    public void setHidden(boolean hidden) {
        disabled = hidden;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }


    public int getId() {
        return id;
    }


    public String getTitle2() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares only id, so items with the same id are equal even when titles or flags differ. For
     * example, new HomeOrderItem(3) matches a stored item with id 3.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomeOrderItem that = (HomeOrderItem) o;

        if (id != that.id) return false;

        return true;
    }

    @Override
    public boolean isCheckable() {
        return true;
    }


    @Override
    public String getTitle() {
        return getTitle2();
    }


    /**
     * Must write title, then id, then the disabled byte, the same order the Parcel constructor
     * reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(id);
        dest.writeByte((byte) (disabled ? 1 : 0));
    }
}
