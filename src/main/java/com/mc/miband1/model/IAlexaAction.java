/*
 * Interface for a named action with a text value that can be passed in a Parcel and shown as a
 * sortable list item.
 */
package com.mc.miband1.model;

import android.os.Parcelable;

import com.mc.miband1.ui.helper.ISortableItem;

public interface IAlexaAction extends Parcelable, ISortableItem {
    String getName();

    String getValue();

    void setName(String name);

    void setValue(String value);
}
