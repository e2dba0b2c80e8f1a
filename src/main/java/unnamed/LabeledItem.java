/*
 * Parcelable menu item with a label, plus a key and value that can be set.
 */
package unnamed;

import android.os.Parcelable;

public interface LabeledItem extends Parcelable,MenuItem2 {

    String getLabel();

    String getKey();

    void setValue(String value);

    void setKey(String key);
}
