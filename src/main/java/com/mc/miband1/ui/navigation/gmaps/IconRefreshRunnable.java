/*
 * Posted after a custom icon code is chosen, it redraws every row of the icon list through the
 * adapter reached via the callback and its picker listener.
 */
package com.mc.miband1.ui.navigation.gmaps;

public final class IconRefreshRunnable implements Runnable {
    public IconRefreshRunnable(VibrationPickCallback vibrationPickCallback) {
        this.owner = vibrationPickCallback;
    }

    @Override
    public final void run() {
        GMapsIconActivity.IconAdapter adapter = this.owner.owner.adapter;
        adapter.notifyDataSetChanged();
    }

    public final VibrationPickCallback owner;
}
