/*
 * Positive-button handler used for the manual download route; it opens the banner's
 * manualDownloadUrl with an ACTION_VIEW intent, letting the system choose the app that handles it.
 */
package com.mc.miband1.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class OpenManualDownloadListener implements DialogInterface.OnClickListener {
    public final UpdateDialogRunnable updateDialogRunnable;

    public OpenManualDownloadListener(UpdateDialogRunnable updateDialogRunnable) {
        this.updateDialogRunnable = updateDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // UpdateDialogRunnable installs this listener only when manualDownloadUrl is not empty,
        // and either branch parses that same string as it stands.
        final Uri uri = updateDialogRunnable.bannerListener.banner.manualDownloadUrl.isEmpty() ? Uri.parse(updateDialogRunnable.bannerListener.banner.manualDownloadUrl) :
                Uri.parse(updateDialogRunnable.bannerListener.banner.manualDownloadUrl);

        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        updateDialogRunnable.bannerListener.banner.activity.startActivity(intent);
    }
}
