/*
 * Shows a long failure toast on the handler's activity. It is posted to the main thread when the
 * downloaded gallery icon cannot be decoded, scaled or rewritten.
 */
package com.mc.miband1.ui.customNotification;

import android.widget.Toast;

public class DecodeFailedToast implements Runnable {
    public final ImageDownloadHandler handler;

    public DecodeFailedToast(ImageDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Toast.makeText(handler.activity, "Unable download image", Toast.LENGTH_LONG).show();
    }
}
