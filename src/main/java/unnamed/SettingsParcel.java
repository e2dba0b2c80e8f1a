/*
 * Holds six int values and writes them to a Parcel in declaration order. Its CREATOR is a
 * ParcelCreator3 built with selector 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsParcel implements Parcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator3(4);
    public int rank;
    public int level;
    public int score;
    public int width;
    public int offsetX;
    public int offsetY;

    public SettingsParcel() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is rank, level, score, width, offsetX, offsetY, and whatever reads the
        // parcel must follow the same order.
        parcel.writeInt(this.rank);
        parcel.writeInt(this.level);
        parcel.writeInt(this.score);
        parcel.writeInt(this.width);
        parcel.writeInt(this.offsetX);
        parcel.writeInt(this.offsetY);
    }

    /**
     * The int argument is ignored, so every field stays 0, as with the no-argument constructor.
     */
    public SettingsParcel(int i) {
    }
}
