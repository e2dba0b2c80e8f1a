/*
 * Receives the value chosen in the custom icon dialog and stores it on the entry as its icon code.
 * It then posts an IconRefreshRunnable so the row's preview reloads on the UI thread.
 */
package com.mc.miband1.ui.navigation.gmaps;

import unnamed.MapsCustomIcon;
import unnamed.ResultHandler;

public final class VibrationPickCallback extends ResultHandler {
    public final MapsCustomIcon item;
    public final IconPickerClickListener owner;

    public VibrationPickCallback(IconPickerClickListener iconPickerClickListener, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.owner = iconPickerClickListener;
    }

    @Override
    public final void handle(Object obj) {
        // The argument must be a non-null Integer; anything else throws on the cast or the
        // unboxing.
        this.item.setIconCode((Integer) obj);
        this.owner.adapter.activity.recyclerView.post(new IconRefreshRunnable(this));
    }
}
