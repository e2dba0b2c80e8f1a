package unnamed;

import android.os.Parcelable;

/**
 * An item of a settings list: whether it shows, whether it can be checked and is, and the text
 * it shows. Parcelable so whole lists can be kept in the preferences parcel.
 */
public interface AlarmItem extends Parcelable {
    boolean isVisible();

    boolean isCheckable();

    boolean isChecked();

    void setChecked(boolean checked);

    String getText();
}
