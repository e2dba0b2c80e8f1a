package unnamed;

import android.os.Parcelable;

/**
 * A row of a reorderable menu list: its text, and the flags the list shows and toggles.
 */
public interface MenuItem2 extends Parcelable {

    boolean isDirty();

    void setDirty(boolean dirty);

    String getText();

    boolean isPending();

    boolean isRepeating();
}
