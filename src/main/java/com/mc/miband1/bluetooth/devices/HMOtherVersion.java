/*
 * Decodes a compact byte response into a settings record (type, language, offset, duration, mode,
 * speed, level, extra) and carries it across Parcels and Gson. fromBytes reads a fixed three-byte
 * header, then optional blocks chosen by flag bits in the second byte. Fields the response does
 * not include keep the sentinels from the no-argument constructor, and hasData tests against those
 * same sentinels. The nested resource and language objects are parceled after the int fields, but
 * equals ignores both of them.
 */
package com.mc.miband1.bluetooth.devices;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

public class HMOtherVersion implements Parcelable {
    /**
     * Left at Java's default 0 by the no-argument constructor, unlike the other ints, which get
     * explicit starting values.
     */
    @SerializedName("a")
    @AlternateName(name = "a")
    public int type;
    @SerializedName("b")
    @AlternateName(name = "b")
    private int mode;
    @SerializedName("c")
    @AlternateName(name = "c")
    private int speed;
    @SerializedName("d")
    @AlternateName(name = "d")
    private int duration;
    @SerializedName("e")
    @AlternateName(name = "e")
    private int offset;
    @SerializedName("f")
    @AlternateName(name = "f")
    private int level;
    /**
     * fromBytes never sets this, so it stays null unless the value comes from a Parcel or from
     * JSON.
     */
    @SerializedName("g")
    @AlternateName(name = "g")
    private BaseResourceInfo resource;
    @SerializedName("h")
    @AlternateName(name = "h")
    private HMLanguage language;
    @SerializedName("i")
    @AlternateName(name = "i")
    private int extra;

    /**
     * These starting values are the "not present" markers that hasData checks: 0 for mode and
     * speed, -1 for the rest, and null for resource. The language starts as code 0 with no name.
     */
    public HMOtherVersion() {
        this.mode = 0;
        this.speed = 0;
        this.duration = -1;
        this.offset = -1;
        this.level = -1;
        this.resource = null;
        this.language = new HMLanguage(0);
        this.extra = -1;
    }

    /**
     * The order must match writeToParcel exactly: six ints, resource, language, then extra. Each
     * nested object is read with its own class loader so the Parcel can instantiate it.
     */
    public HMOtherVersion(Parcel in) {
        this.type = in.readInt();
        this.mode = in.readInt();
        this.speed = in.readInt();
        this.duration = in.readInt();
        this.offset = in.readInt();
        this.level = in.readInt();
        this.resource = in.readParcelable(BaseResourceInfo.class.getClassLoader());
        this.language = in.readParcelable(HMLanguage.class.getClassLoader());
        this.extra = in.readInt();
    }

    /**
     * Layout: byte 0 is type, byte 1 holds flags, byte 2 is the language code. Flag bit 0 adds a
     * little-endian int offset plus a one-byte duration. Bit 1 adds a little-endian int mode plus
     * speed bytes. Bit 2 adds a signed level byte, and bit 3 adds a little-endian int extra. For
     * example, {2, 3, 5, 16,0,0,0, 7, 1,0,0,0, 9} gives type 2, language 5, offset 16, duration 7,
     * mode 1 and speed 9.
     */
    public static HMOtherVersion fromBytes(byte[] resp) {
        HMOtherVersion notificationVersion = new HMOtherVersion();
        int bit = 0;
        // The header and the bit 0 and bit 1 blocks read without length checks, so an array
        // shorter than they need throws ArrayIndexOutOfBoundsException.
        notificationVersion.setType(resp[bit++] & 0xff);
        // flags telling which optional blocks follow the language byte
        int usedBits = resp[bit++];
        notificationVersion.setLanguage(new HMLanguage(resp[bit++] & 0xff));
        int offset = -1;
        int duration = -1;
        if ((usedBits & 1) == 1) {
            offset = (resp[bit++] & 0xff) |
                    ((resp[bit++] & 0xff) << 8) |
                    ((resp[bit++] & 0xff) << 16) |
                    ((resp[bit++] & 0xff) << 24);
            duration = (resp[bit++] & 0xff);
            notificationVersion.setOffset(offset);
            notificationVersion.setDuration(duration);
        }
        if (((usedBits >> 1) & 1) == 1) {
            int mode = (resp[bit++] & 0xff) |
                    ((resp[bit++] & 0xff) << 8) |
                    ((resp[bit++] & 0xff) << 16) |
                    ((resp[bit++] & 0xff) << 24);

            notificationVersion.setMode(mode);

            // For type 1, each of mode bits 0 and 1 consumes one speed byte. When both are set,
            // the second byte overwrites the first. Type 0 reads no speed byte at all.
            if (notificationVersion.type == 1) {
                if ((mode & 1) != 0) {
                    int speed = (resp[bit++] & 0xff);
                    notificationVersion.setSpeed(speed);
                }
                if ((mode & 2) != 0) {
                    int speed = (resp[bit++] & 0xff);
                    notificationVersion.setSpeed(speed);
                }
            } else if (notificationVersion.type >= 2) {
                int speed = (resp[bit++] & 0xff);
                notificationVersion.setSpeed(speed);
            }
        }
        if (((usedBits >> 2) & 1) == 1) {
            // Reads the level only if at least one byte remains. The byte is stored signed, so
            // 0xFF becomes -1, which is the same as the "absent" sentinel.
            if (bit + 1 <= resp.length) {
                notificationVersion.setLevel(resp[bit++]);
            }
        }
        if (((usedBits >> 3) & 1) == 1) {
            // Requires at least four remaining bytes. With fewer, extra stays -1 and the trailing
            // bytes are ignored.
            if (bit + 3 < resp.length) {
                notificationVersion.setExtra((resp[bit++] & 0xff)
                        | ((resp[bit++] & 0xff) << 8)
                        | ((resp[bit++] & 0xff) << 16)
                        | ((resp[bit++] & 0xff) << 24));
            }
        }

        return notificationVersion;
    }

    /**
     * Joins "label=value" pairs for the six ints, each label made from a byte array at runtime,
     * with no enclosing braces. The language and resource entries appear only when non-null, and
     * extra is always last.
     */
    public String toDisplayString() {

        String result = "";
        result += new String(new byte[]{(byte) (820859723 >>> 17), (byte) (697676180 >>> 2),
                (byte) (1097283877 >>> 7), (byte) (999837605 >>> 19), (byte) (1160823206 >>> 2),
                (byte) (1485699392 >>> 13), (byte) (5879580 >>> 7)}) + "=" + type + ", ";
        result += new String(new byte[]{(byte) (-698246507 >>> 10), (byte) (977039264 >>> 8),
                (byte) (-1683225540 >>> 22), (byte) (355062532 >>> 10), (byte) (-1013682921 >>> 12),
                (byte) (1082435274 >>> 4), (byte) (1847086468 >>> 2), (byte) (-343113009 >>> 1)})
                + "=" + mode + ", ";
        result += new String(new byte[]{(byte) (1571783884 >>> 1), (byte) (-910712801 >>> 15),
                (byte) (2066146481 >>> 12), (byte) (1746735249 >>> 14), (byte) (-2126632147 >>> 7),
                (byte) (-615729804 >>> 13), (byte) (418267482 >>> 13), (byte) (316462262 >>> 14),
                (byte) (-777631629 >>> 18), (byte) (-2069813026 >>> 1), (byte) (1889328533 >>> 9)})
                + "=" + speed + ", ";
        result += new String(new byte[]{(byte) (-218056343 >>> 7), (byte) (569162721 >>> 13),
                (byte) (-1138723906 >>> 8), (byte) (710786837 >>> 10), (byte) (1671956471 >>> 19),
                (byte) (-1069748792 >>> 2), (byte) (1383937591 >>> 4), (byte) (-964061748 >>> 10),
                (byte) (1873758555 >>> 2), (byte) (-1295281276 >>> 23), (byte) (1524484983 >>> 10),
                (byte) (-1466454417 >>> 5), (byte) (2067043370 >>> 15), (byte) (-663793206 >>> 16),
                (byte) (1937240608 >>> 19)}) + "=" + duration + ", ";
        result += new String(new byte[]{(byte) (1767480448 >>> 6), (byte) (-545892460 >>> 12),
                (byte) (657720275 >>> 20), (byte) (-438576287 >>> 14), (byte) (501052916 >>> 14),
                (byte) (980604810 >>> 16), (byte) (-412634723 >>> 7), (byte) (-1785096320 >>> 10),
                (byte) (861246564 >>> 4), (byte) (1240610323 >>> 7), (byte) (500721392 >>> 14),
                (byte) (-1260786136 >>> 14)}) + "=" + offset + ", ";
        result += new String(new byte[]{(byte) (-227809077 >>> 1), (byte) (-1055650380 >>> 2),
                (byte) (-302503447 >>> 21), (byte) (1691608750 >>> 4), (byte) (-1329538441 >>> 6),
                (byte) (1792627767 >>> 21), (byte) (241531829 >>> 16), (byte) (1148359837 >>> 16),
                (byte) (582589898 >>> 15), (byte) (726538270 >>> 19), (byte) (1276573189 >>> 12),
                (byte) (-152399287 >>> 20)}) + "=" + level;

        if (language != null) result += ", " + new String(new byte[]{(byte) (317556395 >>> 13),
                (byte) (-543587092 >>> 10), (byte) (-905045061 >>> 6), (byte) (1427728354 >>> 8),
                (byte) (-103525374 >>> 18), (byte) (-1536579901 >>> 1), (byte) (2031732241 >>> 14),
                (byte) (-303021366 >>> 1)}) + "=" + language.toDisplayString();
        if (resource != null) result += ", " + new String(new byte[]{(byte) (624000702 >>> 15),
                (byte) (907196123 >>> 20), (byte) (2138791112 >>> 6), (byte) (848498939 >>> 23),
                (byte) (228400458 >>> 2), (byte) (987320211 >>> 14), (byte) (1945396877 >>> 24),
                (byte) (1818998710 >>> 7), (byte) (48980806 >>> 17), (byte) (1923255430 >>> 24),
                (byte) (1714588669 >>> 20), (byte) (-491992530 >>> 9), (byte) (1955847512 >>> 17),
                (byte) (1002794517 >>> 8), (byte) (-781832245 >>> 16), (byte) (1089175247 >>> 11)})
                + "=" + resource.toDisplayString();

        result += ", " + new String(new byte[]{(byte) (1343864383 >>> 14), (byte) (-1010909956 >>> 19),
                (byte) (69576904 >>> 5), (byte) (-891605610 >>> 14), (byte) (650337980 >>> 17),
                (byte) (-1754848931 >>> 16)}) + "=" + extra;

        return result;
    }

    public int getSpeed() {
        return speed;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Resource may be null here. writeParcelable writes a null marker for it, and readParcelable
     * in the Parcel constructor turns that back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.mode);
        dest.writeInt(this.speed);
        dest.writeInt(this.duration);
        dest.writeInt(this.offset);
        dest.writeInt(this.level);
        dest.writeParcelable(this.resource, flags);
        dest.writeParcelable(this.language, flags);
        dest.writeInt(this.extra);
    }

    /**
     * True when any field differs from its constructor sentinel. Type and language are not
     * checked, so a response carrying only the three-byte header yields false.
     */
    public boolean hasData() {
        return this.mode != 0 || this.speed != 0 || this.duration != -1 || this.offset != -1 || this.level != -1 || this.resource != null || extra != -1;
    }

    /**
     * Compares only the seven int fields. Two records that differ just in language or resource are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HMOtherVersion)) return false;

        HMOtherVersion that = (HMOtherVersion) o;

        if (type != that.type) return false;
        if (mode != that.mode) return false;
        if (speed != that.speed) return false;
        if (duration != that.duration) return false;
        if (offset != that.offset) return false;
        if (level != that.level) return false;
        return extra == that.extra;

    }

    /**
     * Both the -1 "absent" value and an explicit 0 count as no duration.
     */
    public boolean hasDuration() {
        return getDuration() > 0;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setLanguage(HMLanguage language) {
        this.language = language;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<HMOtherVersion> CREATOR = new Parcelable.Creator<HMOtherVersion>() {
        @Override
        public HMOtherVersion createFromParcel(Parcel source) {
            return new HMOtherVersion(source);
        }

        @Override
        public HMOtherVersion[] newArray(int size) {
            return new HMOtherVersion[size];
        }
    };

}
