/*
 * Wraps a TransportDataItem and an integer result code as one Parcelable. The Parcel constructor
 * reads the item and then the code, in the same order writeToParcel writes them. CREATOR sends all
 * unparceling through that constructor.
 */
package com.mc.miband1.helper.pace.transport;

import android.os.Parcel;
import android.os.Parcelable;

public class DataTransportResult implements Parcelable {

    public TransportDataItem transportDataItem;
    public int resultCode;

    public DataTransportResult(Parcel in) {
        // The item is read with TransportDataItem's class loader so that its CREATOR can be
        // resolved. The result code must come after it, because that is the order writeToParcel
        // uses.
        this.transportDataItem = in.readParcelable(TransportDataItem.class.getClassLoader());
        this.resultCode = in.readInt();
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public static final Creator<DataTransportResult> CREATOR = new Creator<DataTransportResult>() {
        @Override
        public DataTransportResult createFromParcel(Parcel parcel) {
            return new DataTransportResult(parcel);
        }

        @Override
        public DataTransportResult[] newArray(int i) {
            return new DataTransportResult[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.transportDataItem + ", " + String.valueOf(this.resultCode);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.transportDataItem, i);
        parcel.writeInt(this.resultCode);
    }

}
