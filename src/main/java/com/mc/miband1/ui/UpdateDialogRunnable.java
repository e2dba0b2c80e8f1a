/*
 * Builds and shows the new-version dialog from the banner that BannerClickListener holds. The
 * dialog always has a cancel button and a read-more button, and at most one positive button. Each
 * button listener receives this runnable and reaches the banner and activity through it.
 */
package com.mc.miband1.ui;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;

import unnamed.ThemeHelper;

public class UpdateDialogRunnable implements Runnable {
    public final BannerClickListener bannerListener;

    public UpdateDialogRunnable(BannerClickListener listener) {
        this.bannerListener = listener;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(bannerListener.banner.activity, R.style.MyAlertDialogStyle)
                .setMessage(this.bannerListener.banner.message)
                .setTitle(this.bannerListener.banner.activity.getString(R.string.dialog_new_version_title))
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setNegativeButton(android.R.string.cancel, new DismissListener(this))
                .setNeutralButton(this.bannerListener.banner.activity.getString(R.string.read_more), new ReadMoreListener(this));

        // Branches are checked in order: the Play Store route first, then the app page, both only
        // for store installs. The manual download button is added only for non-store installs with
        // a non-empty address. If no branch matches, there is no positive button. Example: a
        // non-store install with playStoreUpdateAvailable true and an address still gets the
        // manual button.
        if (bannerListener.banner.playStoreUpdateAvailable && ThemeHelper.isStoreInstall(bannerListener.banner.activity.getApplicationContext(), false)) {
            builder.setPositiveButton(R.string.update, new OpenPlayStoreListener(this));
        } else if (bannerListener.banner.appPageUpdateAvailable && ThemeHelper.isStoreInstall(bannerListener.banner.activity.getApplicationContext(), false)) {
            builder.setPositiveButton(R.string.update, new OpenAppPageListener(this));
        } else if (!TextUtils.isEmpty(this.bannerListener.banner.manualDownloadUrl) && !ThemeHelper.isStoreInstall(bannerListener.banner.activity.getApplicationContext(), false)) {
            builder.setPositiveButton(R.string.new_version_manual_download, new OpenManualDownloadListener(this));
        }

        builder.show();
    }
}
