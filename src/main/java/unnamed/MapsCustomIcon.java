/*
 * Parcel support writes and reads the six fields in one fixed order, so writeToParcel and the
 * Parcel constructor must change together. The turn is found again by scanning FaceInfo for the
 * stored id, and the getters turn a null title or icon name into an empty string.
 * getVibrationSettings creates a disabled vibration in place of a null one, while
 * isVibrationEnabled and isValid only read it.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.model.VibrationPattern;

/**
 * The user's settings for one navigation turn (a FaceInfo, stored under its id): a custom title,
 * a custom band icon (used while checked), the name of the picked app icon and a vibration that
 * plays before the turn's picture. Kept in UserPreferences.gmapsCustomIcons and edited in
 * GMapsIconActivity.
 */
public class MapsCustomIcon implements Parcelable {
    public static final Parcelable.Creator<MapsCustomIcon> CREATOR = new Parcelable.Creator<MapsCustomIcon>() {
        @Override
        public MapsCustomIcon createFromParcel(Parcel in) {
            return new MapsCustomIcon(in);
        }

        @Override
        public MapsCustomIcon[] newArray(int size) {
            return new MapsCustomIcon[size];
        }
    };

    public int key;
    public String title;
    public String iconName;
    public int iconCode;
    public boolean checked;
    public VibrationPattern vibration;

    /**
     * The context is not read; iconName stays null, iconCode 0 and checked false, so a fresh rule
     * fails isValid.
     */
    public MapsCustomIcon(Context context, FaceInfo faceInfo) {
        this.key = faceInfo.id;
        this.title = "";
        this.vibration = new VibrationPattern();
        this.vibration.setEnabled(false);
    }

    public MapsCustomIcon(Parcel in) {
        this.key = in.readInt();
        this.title = in.readString();
        this.iconName = in.readString();
        this.iconCode = in.readInt();
        this.checked = in.readByte() != 0;
        this.vibration = in.readParcelable(VibrationPattern.class.getClassLoader());
    }

    /**
     * Linear scan over FaceInfo.values(); null when no turn has the stored id.
     */
    public final FaceInfo getFaceInfo() {
        for (FaceInfo faceInfo : FaceInfo.values()) {
            if (faceInfo.id == key) {
                return faceInfo;
            }
        }
        return null;
    }

    public final Integer getKey() {
        return key;
    }

    /**
     * A rule is kept only for a known turn and when something in it differs from a fresh one.
     */
    public final boolean isValid(Context context) {
        // A null vibration rejects the rule even when it is checked. Example: unchecked, vibration
        // off, no icon name and title "" gives false; the title "Exit" alone makes it true.
        if (getFaceInfo() == null || vibration == null) {
            return false;
        }
        return checked || vibration.isEnabled() || iconName != null || (title != null && !title.isEmpty());
    }

    public final int getIconResource() {
        FaceInfo faceInfo = getFaceInfo();
        // An unknown id falls back to the BLANK turn's drawable.
        return (faceInfo == null ? FaceInfo.BLANK : faceInfo).getDrawableRes();
    }

    public final String getTitle() {
        return title == null ? "" : title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSummary() {
        return iconName == null ? "" : iconName;
    }

    public final void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public final int getIconCode() {
        return iconCode;
    }

    public final void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final VibrationPattern getVibrationSettings() {
        // Calling this getter stores a new disabled pattern in place of null, so it changes the
        // object.
        if (vibration == null) {
            vibration = new VibrationPattern();
            vibration.setEnabled(false);
        }
        return vibration;
    }

    public final VibrationPattern getVibration() {
        return getVibrationSettings();
    }

    public final boolean isVibrationEnabled() {
        return vibration != null && vibration.isEnabled();
    }

    /**
     * Only the vibration counts here, not the checked flag, the icon or the title.
     */
    public final boolean isActive() {
        return isVibrationEnabled();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(title);
        dest.writeString(iconName);
        dest.writeInt(iconCode);
        // Stored as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
        // The caller's flags are passed through; the Parcel constructor reads the pattern with
        // VibrationPattern's class loader.
        dest.writeParcelable(vibration, flags);
    }
}
