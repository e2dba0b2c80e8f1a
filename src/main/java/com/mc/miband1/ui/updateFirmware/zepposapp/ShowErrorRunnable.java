/*
 * Runs on the main looper when a download fails: it closes the progress dialog if it is still up
 * and shows a toast with the failed string and the exception message.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

import java.io.IOException;

import unnamed.ColorMath;

public final class ShowErrorRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final IOException exception;
    public final DownloadCallback owner;

    public ShowErrorRunnable(DownloadCallback owner, ProgressDialog dialog, IOException exception) {
        this.dialog = dialog;
        this.exception = exception;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ZeppOsAppsStoreActivity.AppsAdapter adapter = owner.adapter;
        IOException exception = this.exception;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Context context = adapter.context;

        StringBuilder builder = new StringBuilder();
        // ColorMath.appendString receives the failed string resource and a newline separator. The
        // message follows, and a null message is appended as the text "null".
        ColorMath.appendString(adapter.context, R.string.failed, builder, "\n");
        builder.append(exception.getMessage());
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, builder.toString(), 1).show();
    }
}
