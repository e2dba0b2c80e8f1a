package com.mc.miband1.ui.navigation.gmaps;

import android.view.View;

import unnamed.NotificationRule;

/**
 * Used in picture mode for the whole row; a click opens vibration settings for this rule.
 */
public final class LockedRowClickListener implements View.OnClickListener {
    public final NotificationRule item;
    public final GMapsIconActivity.IconAdapter adapter;

    public LockedRowClickListener(GMapsIconActivity.IconAdapter adapter, NotificationRule NotificationRule) {
        this.item = NotificationRule;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.launchVibrationSettings(this.item);
    }
}
