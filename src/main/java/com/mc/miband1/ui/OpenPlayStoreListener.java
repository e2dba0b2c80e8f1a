/*
 * Positive-button handler used when a store update is offered. It decodes a fixed Base64 base
 * address, appends the running app's package name and opens the result with an ACTION_VIEW intent.
 */
package com.mc.miband1.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import unnamed.AppUtils2;

public class OpenPlayStoreListener implements DialogInterface.OnClickListener {
    public final UpdateDialogRunnable updateDialogRunnable;

    public OpenPlayStoreListener(UpdateDialogRunnable updateDialogRunnable) {
        this.updateDialogRunnable = updateDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The decoded bytes become the prefix of the address; they are decoded again on every
        // click.
        final String baseUrl = new String(Base64.decode("aHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vYXBwcy90ZXN0aW5nLw==", Base64.DEFAULT));

        // If starting the activity throws, the stack trace is printed and a message is shown
        // instead of the app crashing.
        try {
            updateDialogRunnable.bannerListener.banner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(baseUrl + updateDialogRunnable.bannerListener.banner.activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
            // The message appends a fixed package id rather than getPackageName(), so it can
            // differ from the address that was tried.
            AppUtils2.showMessage(updateDialogRunnable.bannerListener.banner.activity, "Failed to open PlayStore, please download the app manually: " + baseUrl + "com.mc.amazfit1");
        }
    }
}
