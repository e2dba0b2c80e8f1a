/*
 * Runs on the main looper after DownloadCallback has written the file, closes the progress dialog
 * and hands the file to UpdateFirmwareActivity.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.app.ProgressDialog;
import android.content.Intent;

import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

import java.io.File;

public final class OpenInstallerRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final File file;
    public final DownloadCallback owner;

    public OpenInstallerRunnable(DownloadCallback owner, ProgressDialog dialog, File file) {
        this.dialog = dialog;
        this.file = file;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ZeppOsAppsStoreActivity.AppsAdapter adapter = owner.adapter;
        File file = this.file;
        // The dialog may already be gone, so it is dismissed only while it is showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent(adapter.context, UpdateFirmwareActivity.class);
        // The file is passed as a URI from GenericFileProvider together with extFile set to false.
        // The activity is started through the adapter's context, which is the store activity when
        // the adapter is the one built in its onCreate.
        intent.putExtra("installFromURI", GenericFileProvider.getUriForFile(adapter.context, file));
        intent.putExtra("extFile", false);
        adapter.context.startActivity(intent);
    }
}
