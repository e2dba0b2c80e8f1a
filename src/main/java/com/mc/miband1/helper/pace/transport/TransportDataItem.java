/*
 * Holds a URI, a millisecond timestamp and a ParcelableBundle payload, and carries them through a
 * Parcel. writeToParcel writes the URI as a string, then the timestamp, then whatever
 * dataBundle.writeToParcel emits. The Parcel constructor reads the fields back in the same order.
 * Nothing is written between the timestamp and the bundle, so the int read before the bundle comes
 * from the bundle's own output.
 */
package com.mc.miband1.helper.pace.transport;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableBundle;

/**
 * A data item addressed by a URI, carrying a timestamp and a ParcelableBundle payload.
 */
public class TransportDataItem implements Parcelable {

    public Uri uri;
    public long timestamp;
    public ParcelableBundle dataBundle;

    /**
     * Leaves uri and dataBundle null. writeToParcel and getValue need both to be set before they
     * are called.
     */
    public TransportDataItem() {

    }

    public TransportDataItem(Uri uri, long timestamp, ParcelableBundle bundle) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.dataBundle = bundle;
    }

    public TransportDataItem(Uri uri, ParcelableBundle bundle) {
        this.uri = uri;
        // Stamps the item with the current wall-clock time in milliseconds.
        timestamp = System.currentTimeMillis();
        this.dataBundle = bundle;
    }

    public static final Creator<TransportDataItem> CREATOR = new Creator<TransportDataItem>() {

        @Override
        public TransportDataItem createFromParcel(Parcel parcel) {
            return new TransportDataItem(parcel);
        }

        @Override
        public TransportDataItem[] newArray(int size) {
            return new TransportDataItem[size];
        }
    };

    public TransportDataItem(Parcel in) {
        // writeToParcel always writes uri.toString(), so this string is non-null for any parcel it
        // produced.
        uri = Uri.parse(in.readString());
        timestamp = in.readLong();
        dataBundle = new ParcelableBundle(in, in.readInt());
        // The class loader is set right after reading so that values stored in the bundle can be
        // resolved to this app's classes when they are read.
        dataBundle.classLoader = getClass().getClassLoader();
    }

    /**
     * Returns the filename of the DataItem.
     */
    public String getFileName() {
        if (uri == null)
            return "";

        return uri.getLastPathSegment();
    }

    /**
     * Returns data bundle of the item.
     */
    public ParcelableBundle getDataBundle() {
        return dataBundle;
    }

    /**
     * Returns a particular value from data bundle.
     */
    public Object getValue(String str) {
        return dataBundle.get(str);
    }

    /**
     * Returns a URI of the DataItem.
     */
    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns Object's default text, the class name plus hash code; no field is included.
        return super.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uri.toString());
        parcel.writeLong(timestamp);
        dataBundle.writeToParcel(parcel, 0);
    }

}
