/*
 * Parcelable card of a home or fitness list that carries a type id, a title and a hidden flag
 * across a Parcel. Identity is the id alone, since equals and hashCode both use only it. Two items
 * with the same id but different titles or hidden flags therefore count as the same card in sets,
 * maps and list lookups.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card of the home or fitness list: its type id, its title and whether it is hidden.
 */
public class FitnessItem implements Parcelable {

    public static final Creator<FitnessItem> CREATOR = new ParcelCreator2(15);

    public int id;
    public String title;
    public boolean hidden;

    public FitnessItem(int id, String title, boolean hidden) {
        this.id = id;
        this.title = title;
        this.hidden = hidden;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: int, string, then byte. Any byte
     * other than 0 counts as hidden.
     */
    public FitnessItem(Parcel in) {
        id = in.readInt();
        title = in.readString();
        hidden = in.readByte() != 0;
    }

    public final int getId() {
        return id;
    }

    public final int getType() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isEnabled() {
        return hidden;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object o) {
        // Items of one list are told apart by their type only.
        return o instanceof FitnessItem && ((FitnessItem) o).id == id;
    }

    @Override
    public final int hashCode() {
        // Returning the id keeps hashCode consistent with equals, which compares ids only.
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeByte(hidden ? (byte) 1 : (byte) 0);
    }

    @Override
    public final String toString() {
        return title;
    }
}
