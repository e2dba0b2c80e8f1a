/*
 * Holds ten public fields describing one item and flattens them into an Android Parcel. CREATOR is
 * the Parcelable factory that the platform looks up, a ParcelCreator3 built with 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelablePayload implements Parcelable, Labeled {
    public String title;
    public String subtitle;
    public byte[] payload;
    public int type;
    public boolean enabled;
    public String label;
    public CoreTypes extra;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public static final Creator<ParcelablePayload> CREATOR = new ParcelCreator3(22);

    public ParcelablePayload(String title, String subtitle, byte[] payload, int type, boolean enabled, String label, CoreTypes extra, String primaryText, String secondaryText, String tertiaryText) {
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
        this.type = type;
        this.enabled = enabled;
        this.label = label;
        this.extra = extra;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public final String getLabel() {
        // Returns a fixed constant; the label field does not affect it.
        return StringConstants.textT;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.primaryText);
        parcel.writeInt(this.type);
        parcel.writeString(this.secondaryText);
        parcel.writeString(this.label);
        parcel.writeString(this.title);
        CoreTypes extra = this.extra;
        ParcelUtils.writeParcelable(parcel, extra, extra);
        parcel.writeString(this.subtitle);
        parcel.writeByteArray(this.payload);
        // A boolean is stored as int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.tertiaryText);
    }

    public ParcelablePayload() {
    }

    /**
     * The int argument is not read; all fields keep their defaults.
     */
    public ParcelablePayload(int ignored) {
    }
}
