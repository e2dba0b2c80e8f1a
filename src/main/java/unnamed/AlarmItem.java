package unnamed;

import com.mc.miband1.ui.helper.ISortableItem;

/**
 * An item of a settings list: whether it shows, whether it can be checked and is, and the text
 * it shows. Parcelable so whole lists can be kept in the preferences parcel. It is the sortable
 * list item under other names, so the ordering screens (MenuOrderActivity2) take it as one.
 */
public interface AlarmItem extends ISortableItem {
    boolean isVisible();

    boolean isCheckable();

    boolean isChecked();

    void setChecked(boolean checked);

    String getText();

    default String getTitle() {
        return getText();
    }

    default boolean isRemovable() {
        return isVisible();
    }

    default boolean isHidden() {
        return isChecked();
    }

    default void setHidden(boolean hidden) {
        setChecked(hidden);
    }
}
