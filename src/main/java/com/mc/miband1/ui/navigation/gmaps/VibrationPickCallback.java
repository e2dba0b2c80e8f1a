package com.mc.miband1.ui.navigation.gmaps;

import unnamed.NotificationRule;
import unnamed.ResultHandler;

public final class VibrationPickCallback extends ResultHandler {
    public final NotificationRule item;
    public final IconPickerClickListener owner;

    public VibrationPickCallback(IconPickerClickListener iconPickerClickListener, NotificationRule NotificationRule) {
        this.item = NotificationRule;
        this.owner = iconPickerClickListener;
    }

    @Override
    public final void handle(Object obj) {
        // The picked value arrives as an Integer icon code; any other type fails the cast.
        this.item.setIconCode((Integer) obj);
        this.owner.adapter.activity.recyclerView.post(new IconRefreshRunnable(this));
    }
}
