/*
 * Posted by ToggleCheckListener, it redraws every icon row so each custom image's visibility
 * follows its checkbox.
 */
package com.mc.miband1.ui.navigation.gmaps;

public final class ToggleRefreshRunnable implements Runnable {
    public ToggleRefreshRunnable(ToggleCheckListener toggleCheckListener) {
        this.owner = toggleCheckListener;
    }

    @Override
    public final void run() {
        GMapsIconActivity.IconAdapter adapter = this.owner.adapter;
        adapter.notifyDataSetChanged();
    }

    public final ToggleCheckListener owner;
}
