/*
 * Reloads the notification icon list from user preferences and the activity's icon provider, then
 * redraws the list.
 */
package com.mc.miband1.ui.appsettings;

import com.mc.miband1.model.NotificationIcon;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundTask2;
import unnamed.ResultCallback3;

public final class ReloadIconsTask implements Runnable {
    public final UserPreferences preferences;
    public final ResultCallback3 host;

    public ReloadIconsTask(ResultCallback3 host, UserPreferences preferences) {
        this.preferences = preferences;
        this.host = host;
    }

    @Override
    public final void run() {
        // The host's arg2 must be a BackgroundTask2 whose target is the icons activity; any other
        // type fails the cast.
        BackgroundTask2 owner = (BackgroundTask2) host.arg2;
        NotificationIconsBuilderActivity activity = (NotificationIconsBuilderActivity) owner.target;
        NotificationIconsBuilderActivity.NotificationIconsAdapter adapter = activity.adapter;
        ArrayList<NotificationIcon> icons = NotificationIcon.getNotificationIcons(preferences, activity.iconProvider);
        List data = adapter.icons;
        // The list is refilled in place because the adapter keeps this same list in a final field.
        // Since run changes adapter data, it belongs on the main thread.
        data.clear();
        data.addAll(icons);

        ((NotificationIconsBuilderActivity) owner.target).adapter.notifyDataSetChanged();
    }
}
