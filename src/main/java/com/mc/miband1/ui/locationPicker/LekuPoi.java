/*
 * Carries one point of interest (id, Location, title and address) across Android Parcel
 * boundaries. writeToParcel and the Parcel constructor read and write the same four fields in the
 * same order, and CREATOR rebuilds instances and arrays from a Parcel.
 */
package com.mc.miband1.ui.locationPicker;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LekuPoi implements Parcelable {

  /**
   * Android uses this factory to recreate a LekuPoi from a Parcel or to allocate a typed array of
   * the given size.
   */
  public static final Creator<LekuPoi> CREATOR = new Creator<LekuPoi>() {
    @Override
    public LekuPoi createFromParcel(Parcel in) {
      return new LekuPoi(in);
    }

    @Override
    public LekuPoi[] newArray(int size) {
      return new LekuPoi[size];
    }
  };
  public String id;
  public Location location;
  public String title;
  public String address;

  /**
   * Reads id, location, title, address in exactly the order writeToParcel writes them; reordering
   * either side would put values into the wrong fields.
   */
  public LekuPoi(Parcel in) {
    id = in.readString();
    // The Location class loader is passed so readParcelable can instantiate the Location.
    location = in.readParcelable(Location.class.getClassLoader());
    title = in.readString();
    address = in.readString();
  }

  public String getAddress() {
    return address;
  }

  public Location getLocation() {
    return location;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override public String toString() {
    return "LekuPoi{" +
        "id='" + id + '\'' +
        ", location=" + location +
        ", title='" + title + '\'' +
        ", address='" + address + '\'' +
        '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeParcelable(location, flags);
    dest.writeString(title);
    dest.writeString(address);
  }
}
