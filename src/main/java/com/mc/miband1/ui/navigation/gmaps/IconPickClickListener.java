/*
 * Handles a click on a row's icon container. It records the row's entry as the activity's
 * selectedItem, then opens IconUPickerActivity with request code 10063. onActivityResult copies
 * the returned icon name into that entry.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.appsettings.IconUPickerActivity;

import unnamed.MapsCustomIcon;

public final class IconPickClickListener implements View.OnClickListener {
    public final GMapsIconActivity.IconAdapter adapter;
    public final MapsCustomIcon item;

    public IconPickClickListener(GMapsIconActivity.IconAdapter adapter, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        GMapsIconActivity activity = adapter.activity;
        activity.selectedItem = this.item;
        activity.startActivityForResult(new Intent(adapter.activity, IconUPickerActivity.class), 10063);
    }
}
