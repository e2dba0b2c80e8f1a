/*
 * Handles a click on a row's vibration container by passing the row's entry to
 * launchVibrationSettings, which records it as selectedItem and opens the vibration screen.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.view.View;

import unnamed.MapsCustomIcon;

public final class ItemClickListener implements View.OnClickListener {
    public final GMapsIconActivity.IconAdapter adapter;
    public final MapsCustomIcon item;

    public ItemClickListener(GMapsIconActivity.IconAdapter adapter, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.launchVibrationSettings(this.item);
    }
}
