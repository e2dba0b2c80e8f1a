/*
 * Holds a language as a numeric code plus an optional name, parceled as an int followed by a
 * string and serialized with Gson under the keys "a" and "b". Instances built from a code alone
 * have no name. This matters for equals, which only reports a match between two distinct objects
 * when both have the same code and this side has a non-null name.
 */
package com.mc.miband1.bluetooth.devices;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

public class HMLanguage implements Parcelable {

    @SerializedName("a")
    @AlternateName(name = "a")
    private int code;

    @SerializedName("b")
    @AlternateName(name = "b")
    private String name;

    /**
     * The name stays null here, so an instance made this way equals only itself.
     */
    public HMLanguage(int code) {
        name = null;
        this.code = code;
    }

    /**
     * Reads code then name, mirroring writeToParcel. A null name written as a null string comes
     * back as null.
     */
    public HMLanguage(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
    }

    /**
     * Produces "{label=code, label=name}", with each label made from a byte array at runtime. A
     * null name shows as the text "null".
     */
    public String toDisplayString() {
        String result = "{";
        result += new String(new byte[]{(byte) (-262455407 >>> 14), (byte) (-423488416 >>> 17),
                (byte) (1097778865 >>> 16), (byte) (457086227 >>> 19), (byte) (1777939690 >>> 1),
                (byte) (-1662239306 >>> 13), (byte) (-2090060837 >>> 7), (byte) (491964975 >>> 9)})
                + "=" + code + ", ";
        result += new String(new byte[]{(byte) (-1777376406 >>> 3), (byte) (160795957 >>> 21),
                (byte) (1633823562 >>> 24), (byte) (-2022826814 >>> 16), (byte) (-1280792979 >>> 23)})
                + "=" + name;
        result += "}";
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HMLanguage)) return false;

        // With no name on this side, a different object never matches, even one with the same
        // code. Two separate HMLanguage(3) instances are therefore unequal.
        if (name == null) {
            return false;
        }

        HMLanguage that = (HMLanguage) o;

        if (code != that.code) return false;
        // Reached only with a non-null name here. The other side's name may be null, and
        // String.equals then returns false.
        return name.equals(that.name);

    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static final Parcelable.Creator<HMLanguage> CREATOR = new Parcelable.Creator<HMLanguage>() {
        @Override
        public HMLanguage createFromParcel(Parcel source) {
            return new HMLanguage(source);
        }

        @Override
        public HMLanguage[] newArray(int size) {
            return new HMLanguage[size];
        }
    };
}
