/*
 * Receives the result of an HTTP download and writes the body to a file. Transport failures,
 * unsuccessful responses and write errors all go through reportError, which logs the error and
 * posts a ShowErrorRunnable to the main looper. A complete write posts an OpenInstallerRunnable
 * instead. Both runnables read the adapter from this object to get their Context.
 */
package com.mc.miband1.ui.updateFirmware.zepposapp;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import unnamed.CopyableMarker;
import unnamed.ErrorHandler;
import unnamed.HttpResponse;

public final class DownloadCallback implements ErrorHandler {
    public final File file;
    public final ProgressDialog dialog;
    public final ZeppOsAppsStoreActivity.AppsAdapter adapter;

    public DownloadCallback(ZeppOsAppsStoreActivity.AppsAdapter adapter, File file, ProgressDialog dialog) {
        this.file = file;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(CopyableMarker call, IOException e) {
        reportError(e);
    }

    public final void reportError(IOException e) {
        e.printStackTrace();
        new Handler(Looper.getMainLooper()).post(new ShowErrorRunnable(this, dialog, e));
    }

    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) {
        // An unsuccessful response becomes an IOException whose message carries the status code,
        // so a 404 reads "HTTP 404" in the toast, and the body is not written.
        if (!response.isSuccessful()) {
            IOException error = new IOException("HTTP " + response.code);
            reportError(error);
            return;
        }
        // Try-with-resources closes both sinks, which flushes the buffer. On a write error the
        // method returns, so the installer is not opened.
        try (Sink source = Okio.sink(file);
             BufferedSink sink = Okio.buffer(source)) {
            sink.writeAll(response.body.source());
        } catch (IOException e) {
            reportError(e);
            return;
        }

        new Handler(Looper.getMainLooper()).post(new OpenInstallerRunnable(this, dialog, file));
    }
}
