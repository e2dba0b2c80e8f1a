/*
 * Positive-button handler used when an app-page update is offered; it passes the banner's activity
 * and a fixed package id to UiFormatter.openPlayStore.
 */
package com.mc.miband1.ui;

import android.content.DialogInterface;

import unnamed.UiFormatter;

public class OpenAppPageListener implements DialogInterface.OnClickListener {
    public final UpdateDialogRunnable updateDialogRunnable;

    public OpenAppPageListener(UpdateDialogRunnable updateDialogRunnable) {
        this.updateDialogRunnable = updateDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UiFormatter.openPlayStore(updateDialogRunnable.bannerListener.banner.activity, "com.mc.amazfit1");
    }
}
