package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The options handed to the crop screen under "CROP_IMAGE_EXTRA_OPTIONS": guideline mode and
 * the aspect ratio, fixed or free.
 */
public class CropOptions implements Parcelable {
    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            CropOptions options = new CropOptions();
            options.guidelines = TouchMode.values()[in.readInt()];
            options.fixAspectRatio = in.readByte() != 0;
            options.aspectRatioX = in.readInt();
            options.aspectRatioY = in.readInt();
            return options;
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };

    public TouchMode guidelines = TouchMode.ON_TOUCH;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;

    /**
     * Throws IllegalArgumentException when a side of the aspect ratio is not positive.
     */
    public void validate() {
        if (this.aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (this.aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.guidelines.ordinal());
        parcel.writeByte((byte) (this.fixAspectRatio ? 1 : 0));
        parcel.writeInt(this.aspectRatioX);
        parcel.writeInt(this.aspectRatioY);
    }
}
