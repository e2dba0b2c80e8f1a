/*
 * Turns a bitmap into the stored custom icon for one row of the notification icons list.
 * IconActionListener installs it as the activity's pending callback before it opens the app
 * picker. The activity's app-picker result branch then passes the app's icon bitmap to handle.
 * handle scales that bitmap, saves it through the NotificationIcon and refreshes the row.
 */
package com.mc.miband1.ui.appsettings;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationIcon;

import unnamed.ResourceUtils;
import unnamed.ResultHandler;
import unnamed.ViewLayoutSpec;

public final class AppIconCallback extends ResultHandler {
    public final int position;
    public final NotificationIcon icon;
    public final Context context;
    public final IconActionListener listener;

    public AppIconCallback(IconActionListener listener, NotificationIcon icon, Context context, int position) {
        this.icon = icon;
        this.context = context;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void handle(Object result) {
        Bitmap input = (Bitmap) result;
        ViewLayoutSpec spec = listener.owner.adapter.activity.iconProvider.findItemById(this.icon.getIcon());
        NotificationIconsBuilderActivity.NotificationIconsAdapter adapter = this.listener.owner.adapter;
        // With no size spec for this icon id nothing is saved, and only a failure toast appears.
        if (spec == null) {
            Toast.makeText(adapter.activity, adapter.activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
        } else {
            Bitmap out = ResourceUtils.scaleBitmapWithBackground(input, ContextCompat.getColor(adapter.activity, R.color.black), spec.width, spec.height);
            this.icon.saveBitmap(this.context, out);
            adapter.notifyItemChanged(this.position);
        }
    }

}
