package com.mc.miband1.modelVirtual;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phone contact picked for the band: the picker's contact URI, the contact id, the display
 * name and the phone number. Stored in the preferences (band contacts, send-message buttons) and
 * passed between the screens and the service as a Parcelable.
 */
public class ContactInfo implements Parcelable {
    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    public String uri;
    public String identifier;
    public String name;
    public String phone;

    public ContactInfo(String uri, String identifier, String name, String phone) {
        this.uri = uri;
        this.identifier = identifier;
        this.name = name;
        this.phone = phone;
    }

    protected ContactInfo(Parcel in) {
        uri = in.readString();
        identifier = in.readString();
        name = in.readString();
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(phone);
    }
}
