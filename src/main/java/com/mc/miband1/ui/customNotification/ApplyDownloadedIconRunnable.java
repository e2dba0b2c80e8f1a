/*
 * Runs on the main thread after a gallery icon download: it switches the activity to icon type 1,
 * stores the downloaded file name as iconPath and redraws the icon preview.
 */
package com.mc.miband1.ui.customNotification;

public class ApplyDownloadedIconRunnable implements Runnable {
    public final ImageDownloadHandler handler;

    public ApplyDownloadedIconRunnable(ImageDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.iconType = 1;
        handler.activity.iconPath = handler.fileName;
        handler.activity.refreshIconPreview();
    }
}
