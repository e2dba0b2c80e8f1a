/*
 * Bound to a row's title only when isGmapsShowPicture is on. It replaces the title editor and,
 * like the vibration container, opens vibration settings for the row's entry.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.view.View;

import unnamed.MapsCustomIcon;

public final class LockedItemClickListener implements View.OnClickListener {
    public final MapsCustomIcon item;
    public final GMapsIconActivity.IconAdapter adapter;

    public LockedItemClickListener(GMapsIconActivity.IconAdapter adapter, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.launchVibrationSettings(this.item);
    }
}
