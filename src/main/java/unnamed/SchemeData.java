package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Holds a UUID with a byte payload and can be passed in a Parcel.
 */
public class SchemeData implements Refreshable4, Parcelable {
    public final UUID uuid;
    public final byte[] data;

    public SchemeData(UUID uuid, byte[] data) {
        this.uuid = uuid;
        // The payload is copied, so later changes to the caller's array do not reach the packet. A
        // null array throws here.
        this.data = data.clone();
    }

    public SchemeData() {
        this.uuid = null;
        this.data = null;
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void release() {
    }

    public final byte[] getData() {
        if (this.data == null) {
            return null;
        }
        // Callers get a copy, so they cannot alter the stored bytes.
        return (byte[]) this.data.clone();
    }

    /**
     * Fields are read in the same order writeToParcel writes them: the UUID first, then the bytes.
     */
    public SchemeData(Parcel in) {
        this.uuid = (UUID) in.readSerializable();
        this.data = in.createByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.uuid);
        dest.writeByteArray(this.data);
    }

    public static final Creator<SchemeData> CREATOR = new ParcelCreator(6);
}
