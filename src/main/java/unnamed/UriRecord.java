/*
 * Parcelable record of a Uri, a timestamp in milliseconds and a ParcelableBundle of extras.
 * Constructors that lack a time use the current clock, and the one without extras creates an empty
 * bundle. writeToParcel writes the Uri as a string, then the timestamp, then the bundle, and the
 * Parcel constructor reads them back in the same order. The no-argument constructor leaves uri and
 * extras null, and getExtra and writeToParcel need both set.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UriRecord implements Parcelable {

    public static final Creator<UriRecord> CREATOR = new ParcelCreator3(27);
    public Uri uri;
    public long timestamp;
    public ParcelableBundle extras;

    public UriRecord(String packageName, ParcelableBundle extras) {
        Uri.Builder builder = new Uri.Builder();
        CallbackDispatcher dispatcher = StringConstants.cipher;
        // The scheme comes from QueryKind(4).toString(), and the authority is the trimmed package
        // name, so a null packageName throws NullPointerException.
        QueryKind schemeKind = new QueryKind(4);
        builder.scheme(schemeKind.toString());
        builder.authority(packageName.trim());
        this.uri = builder.build();
        this.timestamp = System.currentTimeMillis();
        this.extras = extras;
    }

    public UriRecord() {
    }

    public UriRecord(Uri uri, long times) {
        this.uri = uri;
        this.timestamp = times;
        this.extras = new ParcelableBundle();
    }

    public UriRecord(Uri uri, ParcelableBundle extras) {
        this.uri = uri;
        this.timestamp = System.currentTimeMillis();
        this.extras = extras;
    }

    public UriRecord(Uri uri, long timestamp, ParcelableBundle extras) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.extras = extras;
    }

    public final String getName() {
        Uri uri = this.uri;
        // A Uri without a path, such as one from the package-name constructor, makes
        // getLastPathSegment return null rather than an empty string.
        if (uri == null) {
            return "";
        }
        return uri.getLastPathSegment();
    }

    public final Object getExtra(String key) {
        return this.extras.values.get(key);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri.toString());
        dest.writeLong(this.timestamp);
        this.extras.writeToParcel(dest, 0);
    }

    public UriRecord(Parcel parcel) {
        this.uri = Uri.parse(parcel.readString());
        this.timestamp = parcel.readLong();
        // The bundle is read from the parcel after the timestamp, using an int read just before
        // it.
        this.extras = new ParcelableBundle(parcel, parcel.readInt());
        this.extras.classLoader = this.getClass().getClassLoader();
    }
}
