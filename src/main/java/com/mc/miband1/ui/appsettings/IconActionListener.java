/*
 * Handles the choice made in a row's action dialog, whose entries are indexed 0 to 4 in the order
 * IconItemClickListener adds them. Renaming goes through a text input dialog. Each of the three
 * image sources stores a matching result handler in the activity's single pendingCallback slot and
 * starts an activity for result, so onActivityResult can pass the picked image on. Restoring the
 * default clears the icon's cache.
 */
package com.mc.miband1.ui.appsettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationIcon;
import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;

import unnamed.UiHelper;

public final class IconActionListener implements DialogInterface.OnClickListener {
    public final int position;
    public final IconItemClickListener owner;

    public final Context context;
    public final NotificationIcon item;

    public IconActionListener(IconItemClickListener owner, Context context, NotificationIcon item, int position) {
        this.context = context;
        this.item = item;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NotificationIconsBuilderActivity.NotificationIconsAdapter adapter = this.owner.adapter;
        Context context = this.context;
        int position = this.position;
        NotificationIcon item = this.item;
        if (which == 0) {
            UiHelper.KIND_24.showTextInputDialog(context, context.getString(R.string.change_name),
                    "", item.getName(), new RenameCallback(this, item, position));
        } else if (which == 1) {
            // The callback must be stored before the launch; a later choice overwrites it, so only
            // the most recently stored handler is used by onActivityResult.
            adapter.activity.pendingCallback = new AppIconCallback(this, item, context, position);
            Intent i = new Intent(context, AddAppActivity.class);
            // Each request code matches a branch in the activity's onActivityResult: 10154 here,
            // 10053 for the gallery and 10155 for the image picker.
            adapter.activity.startActivityForResult(i, 10154);
        } else if (which == 2) {
            adapter.activity.pendingCallback = new GalleryIconCallback(this, item, context, position);
            Intent i = new Intent(adapter.activity, IconsGalleryActivity.class);
            adapter.activity.startActivityForResult(i, 10053);
        } else if (which == 3) {
            adapter.activity.pendingCallback = new PickedImageCallback(this, item, context, position);
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType("image/*");
            adapter.activity.startActivityForResult(i, 10155);
        } else if (which == 4) {
            item.clearCache(context);
            adapter.notifyItemChanged(position);
        }
        adapter.notifyItemChanged(position);
        dialog.dismiss();
    }
}
