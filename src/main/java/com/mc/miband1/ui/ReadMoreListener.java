/*
 * Neutral-button handler of the update dialog; it calls MainBaseAppActivity.openWhatsNew with the
 * banner's activity.
 */
package com.mc.miband1.ui;

import android.content.DialogInterface;

import unnamed.MainBaseAppActivity;

public class ReadMoreListener implements DialogInterface.OnClickListener {
    public final UpdateDialogRunnable updateDialogRunnable;

    public ReadMoreListener(UpdateDialogRunnable updateDialogRunnable) {
        this.updateDialogRunnable = updateDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainBaseAppActivity.openWhatsNew(updateDialogRunnable.bannerListener.banner.activity);
    }
}
