package com.mc.miband1.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;

import unnamed.AppUtils2;

/**
 * Shows the new-version dialog of the lite screen (showNewVersionDialog posts it to the UI
 * thread): the version's title and message, an update button that opens its address, and a cancel
 * button unless the update is forced. A highlighted version also shows the drawer badge.
 */
public class NewVersionRunnable implements Runnable {
    public final MainAppActivityLite activity;
    public final String title;
    public final String url;
    public final boolean highlighted;
    public final boolean forced;
    public final String message;

    public NewVersionRunnable(MainAppActivityLite activity, String title, String url, boolean highlighted, boolean forced, String message) {
        this.activity = activity;
        this.title = title;
        this.url = url;
        this.highlighted = highlighted;
        this.forced = forced;
        this.message = message;
    }

    @Override
    public void run() {
        if (highlighted) {
            View badge = activity.findViewById(R.id.textViewBadgeDrawer);
            if (badge != null) {
                badge.setVisibility(View.VISIBLE);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
                .setTitle(TextUtils.isEmpty(title) ? activity.getString(R.string.dialog_new_version_title) : title)
                .setMessage(message)
                .setCancelable(!forced);
        if (!TextUtils.isEmpty(url)) {
            builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppUtils2.openUrl(activity, url);
                }
            });
        }
        if (!forced) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }
}
