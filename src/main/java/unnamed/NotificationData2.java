/*
 * Carries a parsed navigation notification through an Android Parcel. writeToParcel writes the
 * title, then the icon, then the face's numeric id. The Parcel constructor reads them back in that
 * same order and turns the id back into a FaceInfo constant. The nested parts round-trip as empty
 * objects, so writing or reading them uses no parcel data.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a parser reads from a navigation notification: its title, its direction icon and the turn
 * found for that icon. It travels in parcels (ParcelUtils resolves it and its parts by name), so
 * it and its nested parts carry a CREATOR.
 */
public final class NotificationData2 implements Parcelable {
    public String title;
    public Bitmap icon;
    /**
     * Stored in the parcel as its int id, not as the constant itself; a null face is written as
     * -1.
     */
    public FaceInfo face;

    /**
     * Android's unparceling finds this field by reflection, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<NotificationData2> CREATOR = new Creator<NotificationData2>() {
        @Override
        public NotificationData2 createFromParcel(Parcel in) {
            return new NotificationData2(in);
        }

        @Override
        public NotificationData2[] newArray(int size) {
            return new NotificationData2[size];
        }
    };

    public NotificationData2() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value and misreads the parcel.
     */
    public NotificationData2(Parcel in) {
        title = in.readString();
        // A null icon round-trips as null, since writeParcelable accepts null and readParcelable
        // returns it.
        icon = in.readParcelable(Bitmap.class.getClassLoader());
        int faceId = in.readInt();
        // Scans every constant with no break, so if two constants shared an id the last one would
        // win. An id that matches none leaves face null, which is how a null face written as -1
        // comes back, as long as no constant uses -1.
        for (FaceInfo faceInfo : FaceInfo.values()) {
            if (faceInfo.id == faceId) {
                face = faceInfo;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(icon, flags);
        // The int is always written, even without a face, so the read side stays aligned with the
        // three values.
        dest.writeInt(face != null ? face.id : -1);
    }

    /**
     * The parts below are named by ParcelUtils only; nothing reads or writes content of theirs, so
     * they carry none.
     */
    public static final class Part implements Parcelable {
        public static final Creator<Part> CREATOR = new Creator<Part>() {
            @Override
            public Part createFromParcel(Parcel in) {
                // Reads nothing, matching the empty writeToParcel below, so a Part takes no space
                // in the parcel.
                return new Part();
            }

            @Override
            public Part[] newArray(int size) {
                return new Part[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static final class Item implements Parcelable {
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item();
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static final class Detail implements Parcelable {
        public static final Creator<Detail> CREATOR = new Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel in) {
                return new Detail();
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
