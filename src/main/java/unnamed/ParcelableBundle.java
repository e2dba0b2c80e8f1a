/*
 * Holds string-keyed values that can be written to and rebuilt from a Parcel, decoding them
 * lazily. A bundle built from a Parcel keeps only a private copy of its bytes in parcelledData and
 * leaves values unset. Every accessor and writeToParcel first calls unparcel, which decodes that
 * copy once and releases it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A map of values that travels in a Parcel. One read from a Parcel keeps its raw data until a
 * value is first needed; unparcel (or ensureValues) then fills values. The layout is the byte
 * length, then the count and each key with its value in Parcel.writeValue form.
 */
public class ParcelableBundle implements Parcelable {
    public static final Creator<ParcelableBundle> CREATOR = new ParcelCreator2(0);
    public HashMap values;
    public ClassLoader classLoader;
    /**
     * Non-null only between the Parcel constructor and the first unparcel; while it is set, values
     * is still null.
     */
    public Parcel parcelledData;

    public ParcelableBundle() {
        this.values = new HashMap();
    }

    public ParcelableBundle(int capacity) {
        this.values = new HashMap(capacity);
    }

    public ParcelableBundle(Map map) {
        this.values = new HashMap(map);
    }

    public ParcelableBundle(Parcel parcel, int length) {
        // A length of 0 is what writeToParcel writes for an empty map, so nothing follows it and
        // no copy is made.
        if (length == 0) {
            this.values = new HashMap();
            return;
        }
        int start = parcel.dataPosition();
        Parcel data = Parcel.obtain();
        data.appendFrom(parcel, start, length);
        data.setDataPosition(0);
        // Moves the source past the block without decoding it, so the caller's next reads start
        // after this bundle.
        parcel.setDataPosition(start + length);
        this.parcelledData = data;
    }

    public final void unparcel() {
        Parcel data = this.parcelledData;
        if (data == null) {
            if (this.values == null) {
                this.values = new HashMap();
            }
            return;
        }
        int count = data.readInt();
        HashMap map = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String key = data.readString();
            // Values are decoded with whatever classLoader holds at this moment, so a loader for
            // custom classes must be set before the first access.
            map.put(key, ParcelUtils.readValue(data, this, this.classLoader));
        }
        // Recycling and clearing the field make later calls take the early return instead of
        // reading a spent parcel.
        data.recycle();
        this.parcelledData = null;
        this.values = map;
    }

    public final void ensureValues() {
        unparcel();
    }

    public final int size() {
        unparcel();
        return this.values.size();
    }

    public final Object get(String key) {
        unparcel();
        return this.values.get(key);
    }

    public final void put(String key, Object value) {
        unparcel();
        this.values.put(key, value);
    }

    public final void putString(String key, String value) {
        unparcel();
        this.values.put(key, value);
    }

    /**
     * The value comes before the key in this method's arguments.
     */
    public final void putInt(int value, String key) {
        unparcel();
        this.values.put(key, Integer.valueOf(value));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        unparcel();
        if (this.values.isEmpty()) {
            dest.writeInt(0);
            return;
        }
        Parcel data = Parcel.obtain();
        data.writeInt(this.values.size());
        for (Object entry : this.values.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            data.writeString((String) item.getKey());
            data.writeValue(item.getValue());
        }
        // For example, one entry gives a block of the count int, the key string and the tagged
        // value; its byte size goes first so a reader can copy or skip the block whole.
        int length = data.dataSize();
        dest.writeInt(length);
        dest.appendFrom(data, 0, length);
        data.recycle();
    }
}
