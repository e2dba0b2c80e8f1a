/*
 * Shows a long failure toast on the handler's activity. ImageDownloadHandler posts it to the main
 * thread when the gallery icon download itself fails.
 */
package com.mc.miband1.ui.customNotification;

import android.widget.Toast;

public class DownloadFailedToast implements Runnable {
    public final ImageDownloadHandler handler;

    public DownloadFailedToast(ImageDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Toast.makeText(handler.activity,"Unable download image",Toast.LENGTH_LONG).show();
    }
}
