/*
 * Contract for items in the sortable list: a title, and whether each can be toggled, removed or
 * hidden.
 */
package com.mc.miband1.ui.helper;

import android.os.Parcelable;

public interface ISortableItem extends Parcelable {
    String getTitle();

    boolean isCheckable();

    boolean isRemovable();

    boolean isHidden();

    void setHidden(boolean isHidden);
}
