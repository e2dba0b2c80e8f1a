/*
 * Handles the custom icon checkbox by writing the new state into the entry. The list refresh is
 * posted rather than run inline, so the adapter is not changed while RecyclerView may still be
 * laying out or binding the row that fired.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.widget.CompoundButton;

import unnamed.MapsCustomIcon;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MapsCustomIcon item;
    public final GMapsIconActivity.IconAdapter adapter;

    public ToggleCheckListener(GMapsIconActivity.IconAdapter adapter, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.setChecked(isChecked);
        this.adapter.activity.recyclerView.post(new ToggleRefreshRunnable(this));
    }
}
