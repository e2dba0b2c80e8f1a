/*
 * Posted after a title edit, it redraws every row of the icon list by notifying the adapter
 * reached through the title callback and its click listener.
 */
package com.mc.miband1.ui.navigation.gmaps;

public final class ChooserRefreshRunnable implements Runnable {
    public ChooserRefreshRunnable(TitleInputCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        GMapsIconActivity.IconAdapter adapter = this.owner.parent.adapter;
        adapter.notifyDataSetChanged();
    }

    public final TitleInputCallback owner;
}
