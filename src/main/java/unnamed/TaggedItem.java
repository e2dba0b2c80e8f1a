/*
 * A parcelable holder for a key, a label and an array of string values, written to a Parcel as
 * key, then label, then values. getLabel returns the constant StringConstants.textV.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class TaggedItem implements Parcelable, Labeled {
    public static final Parcelable.Creator<TaggedItem> CREATOR = new ParcelCreator3(7);
    public String[] values;
    public String label;
    public String key;

    public TaggedItem() {
    }

    /**
     * The int argument is ignored and all fields stay null.
     */
    public TaggedItem(int i) {
    }

    public TaggedItem(String[] values, String label, String key) {
        this.values = values;
        this.label = label;
        this.key = key;
    }

    @Override
    public final String getLabel() {
        return StringConstants.textV;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any reader has to take the fields in this same order.
        dest.writeString(this.key);
        dest.writeString(this.label);
        dest.writeStringArray(this.values);
    }
}
