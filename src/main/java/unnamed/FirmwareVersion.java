package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Version of the band's second firmware part (its resource and font package), as the band service
 * hands it to the firmware screen: major and minor number and the build code. Unset parts are 0.
 */
public final class FirmwareVersion implements Parcelable {

    public static final Parcelable.Creator<FirmwareVersion> CREATOR = new ParcelCreator2(11);

    private int major;
    private int minor;
    private int code;

    public FirmwareVersion() {
    }

    /**
     * Reads the three numbers in the order writeToParcel writes them.
     */
    public FirmwareVersion(Parcel in) {
        this.major = in.readInt();
        this.minor = in.readInt();
        this.code = in.readInt();
    }

    public final int getMajor() {
        return major;
    }

    public final int getMinor() {
        return minor;
    }

    public final int getCode() {
        return code;
    }

    /**
     * The version as text, "major.minor", for example "2.5".
     */
    public final String getVersion() {
        return major + "." + minor;
    }

    /**
     * False until the band has reported any part of the version.
     */
    public final boolean isSet() {
        return major > 0 || minor > 0 || code > 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeInt(code);
    }
}
