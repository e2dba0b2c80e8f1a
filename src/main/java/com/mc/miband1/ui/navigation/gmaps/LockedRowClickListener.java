/*
 * Bound to a whole row only when isGmapsShowPicture is on, so tapping anywhere on the row opens
 * vibration settings for that row's entry through launchVibrationSettings.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.view.View;

import unnamed.MapsCustomIcon;

public final class LockedRowClickListener implements View.OnClickListener {
    public final MapsCustomIcon item;
    public final GMapsIconActivity.IconAdapter adapter;

    public LockedRowClickListener(GMapsIconActivity.IconAdapter adapter, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.launchVibrationSettings(this.item);
    }
}
