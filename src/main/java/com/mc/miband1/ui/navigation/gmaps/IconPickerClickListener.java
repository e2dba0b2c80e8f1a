/*
 * Handles a click on a row's custom icon image by building a dialog with one image per icon that
 * NotificationIcon.getAvailableIcons returns for the current preferences, laid out in a flexbox.
 * Each image gets an ActionClickListener2 carrying the dialog, its icon and a
 * VibrationPickCallback for this row's entry. That callback stores the chosen icon code and
 * refreshes the list. Cancel only dismisses the dialog.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ActionClickListener2;
import unnamed.NotificationIcon;
import unnamed.MapsCustomIcon;

public final class IconPickerClickListener implements View.OnClickListener {
    public final MapsCustomIcon item;
    public final GMapsIconActivity.IconAdapter adapter;

    public IconPickerClickListener(GMapsIconActivity.IconAdapter adapter, MapsCustomIcon MapsCustomIcon) {
        this.item = MapsCustomIcon;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        GMapsIconActivity activity = adapter.activity;
        // One callback is shared by every icon in the dialog, since all of them update the same
        // entry.
        VibrationPickCallback vibrationPickCallback = new VibrationPickCallback(this, this.item);
        ArrayList<NotificationIcon> availableIcons = NotificationIcon.getAvailableIcons(UserPreferences.getInstance(activity));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.tasker_blurb_icon));
        // The dialog is created before the icons are inflated so each icon's listener can hold it.
        AlertDialog dialog = builder.create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_notification_icon_picker, (ViewGroup) null);
        FlexboxLayout flexboxLayout = dialogView.findViewById(R.id.flexBox);
        Iterator<NotificationIcon> it = availableIcons.iterator();
        while (it.hasNext()) {
            NotificationIcon notificationIcon = (NotificationIcon) it.next();
            View iconView = activity.getLayoutInflater().inflate(R.layout.dialog_notification_icon_imageview, null);
            // Previews load through the application context, so the Glide requests are not tied to
            // the activity's lifecycle.
            com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(notificationIcon.loadIconBitmap(activity)).into((ImageView) iconView.findViewById(R.id.imageView));
            iconView.setOnClickListener(new ActionClickListener2(dialog, vibrationPickCallback, notificationIcon, false, 11));
            flexboxLayout.addView(iconView);
        }
        dialog.setView(dialogView);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), new DismissClickListener());
        dialog.show();
    }
}
