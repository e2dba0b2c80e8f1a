package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app event (a new version or a notice) that the service hands to the open screen. The fields
 * are written in the order ParcelCreator2 reads them back: timestamp (the event id), type, title,
 * count (the latest version code), text (the version name), subText (the notes or message),
 * value (mandatory flag), extra (the download url), flags (the second mandatory or the
 * dismissible flag) and status (the payload kept in the preferences).
 */
public final class ParcelableEvent implements Parcelable {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new ParcelCreator2(-1);

    public long timestamp;
    public int type;
    public String title;
    public int count;
    public String text;
    public String subText;
    public int value;
    public String extra;
    public int flags;
    public int status;

    /** An empty event; ParcelCreator2 fills its fields from the parcel. */
    public ParcelableEvent(int unused) {
    }

    public ParcelableEvent(long timestamp, int type, String title, int count, String text, String subText, int value, String extra, int flags, int status) {
        this.timestamp = timestamp;
        this.type = type;
        this.title = title;
        this.count = count;
        this.text = text;
        this.subText = subText;
        this.value = value;
        this.extra = extra;
        this.flags = flags;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelFlags) {
        dest.writeLong(this.timestamp);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeInt(this.count);
        dest.writeString(this.text);
        dest.writeString(this.subText);
        dest.writeInt(this.value);
        dest.writeString(this.extra);
        dest.writeInt(this.flags);
        dest.writeInt(this.status);
    }
}
