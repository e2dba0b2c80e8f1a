/*
 * Applies text from the rename dialog to an icon and refreshes its row. The name reaches
 * preferences only when the activity's saveAppIcons runs, as it does in onDestroy.
 */
package com.mc.miband1.ui.appsettings;

import com.mc.miband1.model.NotificationIcon;

import unnamed.TextHandler;

public final class RenameCallback extends TextHandler {
    public final int position;
    public final NotificationIcon icon;
    public final IconActionListener listener;

    public RenameCallback(IconActionListener listener, NotificationIcon icon, int position) {
        this.icon = icon;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void handleText(String name) {
        this.icon.setName(name);
        this.listener.owner.adapter.notifyItemChanged(this.position);
    }

}
