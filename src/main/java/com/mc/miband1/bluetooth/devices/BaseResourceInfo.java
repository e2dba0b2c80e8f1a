/*
 * Holds a four-part numeric version (major, minor, revision, build) that can be parceled between
 * Android components and serialized with Gson under the short keys "a" to "d". Each part is -1
 * until set, so an all -1 instance stands for a version that was never filled in. Parcel reads and
 * writes use the same field order, and equals compares all four numbers.
 */
package com.mc.miband1.bluetooth.devices;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

public class BaseResourceInfo implements Parcelable {

    /**
     * Gson reads and writes this field under the JSON key "a", and the other parts use "b", "c"
     * and "d", so renaming the Java fields leaves stored JSON compatible.
     */
    @SerializedName("a")
    @AlternateName(name = "a")
    private int major;
    @SerializedName("b")
    @AlternateName(name = "b")
    private int minor;
    @SerializedName("c")
    @AlternateName(name = "c")
    private int revision;
    @SerializedName("d")
    @AlternateName(name = "d")
    private int build;

    /**
     * Every part starts at -1 rather than Java's default 0, so a fresh instance is not taken for a
     * real version 0.0.0.0.
     */
    public BaseResourceInfo() {
        this.major = -1;
        this.minor = -1;
        this.revision = -1;
        this.build = -1;
    }

    /**
     * Reads the ints in exactly the order writeToParcel writes them. Reordering either side would
     * silently swap the parts, for example major into minor.
     */
    public BaseResourceInfo(Parcel in) {
        this.major = in.readInt();
        this.minor = in.readInt();
        this.revision = in.readInt();
        this.build = in.readInt();
    }

    /**
     * Builds "{label=value, ...}" from the four parts in the same order as the fields. Each label
     * is made from a byte array at runtime. Build is the last entry and has no trailing comma.
     */
    public String toDisplayString() {
        String result = "{";
        result += new String(new byte[]{(byte) (1667077644 >>> 14), (byte) (1697616445 >>> 24),
                (byte) (-1184037251 >>> 23), (byte) (37461479 >>> 11), (byte) (-2142133178 >>> 10),
                (byte) (-690258476 >>> 11), (byte) (304995190 >>> 3)}) + "=" + major + ", ";
        result += new String(new byte[]{(byte) (-1771426597 >>> 20), (byte) (81315744 >>> 17),
                (byte) (319054251 >>> 8), (byte) (1974622671 >>> 6)}) + "=" + minor + ", ";
        result += new String(new byte[]{(byte) (1128722149 >>> 1), (byte) (-137300400 >>> 4),
                (byte) (-293846722 >>> 21), (byte) (454134096 >>> 14), (byte) (1119120416 >>> 8),
                (byte) (1274119652 >>> 10), (byte) (930689933 >>> 7)}) + "=" + revision + ", ";
        result += new String(new byte[]{(byte) (-1648650281 >>> 11), (byte) (-1986600377 >>> 18),
                (byte) (868694516 >>> 7), (byte) (-95856185 >>> 10), (byte) (853835145 >>> 23),
                (byte) (-2052427214 >>> 8), (byte) (2110523376 >>> 18), (byte) (-1058009800 >>> 5),
                (byte) (-776129174 >>> 18), (byte) (1874273872 >>> 15)}) + "=" + build;
        result += "}";
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.major);
        dest.writeInt(this.minor);
        dest.writeInt(this.revision);
        dest.writeInt(this.build);
    }

    @Override
    public boolean equals(Object o) {
        // A different subclass of this type can still compare equal here, because the check uses
        // instanceof rather than an exact class match.
        if (this == o) return true;
        if (!(o instanceof BaseResourceInfo)) return false;

        BaseResourceInfo that = (BaseResourceInfo) o;

        if (major != that.major) return false;
        if (minor != that.minor) return false;
        if (revision != that.revision) return false;
        return build == that.build;

    }

    @Override
    public String toString() {
        // Gives Object's default class-and-hash text. Use toDisplayString for the field values.
        return super.toString();
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<BaseResourceInfo> CREATOR = new Parcelable.Creator<BaseResourceInfo>() {
        @Override
        public BaseResourceInfo createFromParcel(Parcel source) {
            return new BaseResourceInfo(source);
        }

        @Override
        public BaseResourceInfo[] newArray(int size) {
            return new BaseResourceInfo[size];
        }
    };
}
