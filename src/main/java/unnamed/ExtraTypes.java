package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key data of one notification: its id, key, package name and a name/value pair. The write order
 * in writeToParcel is the order that ParcelCreator2 case 28 reads.
 */
public class ExtraTypes implements Parcelable {
    public static final Creator<ExtraTypes> CREATOR = new ParcelCreator2(28);
    public String key;
    public int id;
    public String packageName;
    public String name;
    public String value;

    public ExtraTypes(int id) {
        this.id = id;
    }

    public ExtraTypes(int id, String key, String packageName, String name, String value) {
        this.id = id;
        this.key = key;
        this.packageName = packageName;
        this.name = name;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeInt(this.id);
        parcel.writeString(this.packageName);
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }
}
