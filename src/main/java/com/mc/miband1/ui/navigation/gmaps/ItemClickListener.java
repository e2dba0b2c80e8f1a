package com.mc.miband1.ui.navigation.gmaps;

import android.view.View;

import unnamed.NotificationRule;

/**
 * Opens vibration settings for this row's rule; the 10152 result then marks it changed.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final GMapsIconActivity.IconAdapter adapter;
    public final NotificationRule item;

    public ItemClickListener(GMapsIconActivity.IconAdapter adapter, NotificationRule NotificationRule) {
        this.item = NotificationRule;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.launchVibrationSettings(this.item);
    }
}
